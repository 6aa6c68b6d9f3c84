/*
 * Reacts to screen-off, screen-on and boot broadcasts by building one shared Intent for the
 * Lockscreen activity, starting it only on screen-off or boot. The static lockScreenIntent acts as
 * a once-only latch for the process, and wasScreenOn records whether the last screen event was on
 * or off.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quasaro.photo.keypad.lock.screen.Lockscreen;

public class LockScreenReceiver extends BroadcastReceiver {
    /**
     * Static, so it outlives each receiver instance and is shared by every broadcast this process
     * handles.
     */
    public static Intent lockScreenIntent = null;
    /**
     * Starts true before any screen event arrives.
     */
    public static boolean wasScreenOn = true;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
            wasScreenOn = false;
            // Lockscreen starts only while lockScreenIntent is null, and nothing here resets it, so
            // only the first screen-off or boot event starts it.
            if (lockScreenIntent == null) {
                lockScreenIntent = new Intent(context, Lockscreen.class);
                // Required because a receiver's Context is not an Activity, so startActivity would
                // otherwise be rejected.
                lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Bundle bundle = new Bundle();
                // The bundle is empty, so no extras reach Lockscreen.
                lockScreenIntent.putExtras(bundle);

                context.startActivity(lockScreenIntent);
            }

        } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON )) {
            wasScreenOn = true;

            // Only prepares the intent; the lock screen is not started here.
            if (lockScreenIntent == null) {
                // If screen-on comes first, the intent is built here, and a later screen-off finds
                // it non-null and starts nothing.
                lockScreenIntent = new Intent(context, Lockscreen.class);

                Bundle bundle = new Bundle();
                lockScreenIntent.putExtras(bundle);
                lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

        } else if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            // Follows the same latch as screen-off.
            if (lockScreenIntent == null) {
                lockScreenIntent = new Intent(context, Lockscreen.class);
                lockScreenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Bundle bundle = new Bundle();
                lockScreenIntent.putExtras(bundle);

                context.startActivity(lockScreenIntent);
            }
        }
    }
}
