/*
 * Starts the Lockscreen activity in a new task whenever this receiver gets a broadcast, ignoring
 * the intent's action and extras.
 */
package com.quasaro.photo.keypad.lock.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AirplaneModeReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent arg1) {
		Intent intent = new Intent(context, Lockscreen.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
