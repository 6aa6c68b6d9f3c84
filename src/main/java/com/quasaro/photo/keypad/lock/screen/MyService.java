package com.quasaro.photo.keypad.lock.screen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import receiver.LockScreenReceiver;

/**
 * Keeps the lock screen armed: screen-off and screen-on broadcasts reach only receivers registered
 * at run time, so LockScreenReceiver is registered for them while this service runs.
 */
public class MyService extends Service {
	BroadcastReceiver mReceiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		mReceiver = new LockScreenReceiver();
		registerReceiver(mReceiver, filter);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mReceiver);
		super.onDestroy();
	}
}
