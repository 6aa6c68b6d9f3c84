/*
 * Tests how LockScreenReceiver starts Lockscreen. While MyService runs, screen-off starts it once
 * in a new task and not again until an unlock clears the pending intent; after the service is
 * destroyed, screen-off starts nothing. Boot completed and an airplane mode change start the lock
 * screen even without creating the service.
 */
package com.quasaro.photo.keypad.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import receiver.LockScreenReceiver;

@RunWith(RobolectricTestRunner.class)
public class MyServiceTest {
	Application app = RuntimeEnvironment.getApplication();

	@Before
	public void noLockScreenPending() {
		// The static field outlives each test; null means no lock screen is pending.
		LockScreenReceiver.lockScreenIntent = null;
	}

	/** Broadcasts the action as the system does and returns the activity it started, if any. */
	Intent broadcast(String action) {
		// Idling delivers the broadcast and runs the receiver before the started activity is read.
		app.sendBroadcast(new Intent(action));
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	static void assertLockScreen(Intent started) {
		assertEquals(Lockscreen.class.getName(), started.getComponent().getClassName());
		// The start comes from outside an activity, so the intent must carry
		// FLAG_ACTIVITY_NEW_TASK.
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Test
	public void whileTheServiceRunsScreenOffLocksOnceUntilUnlocked() {
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		Intent started = broadcast(Intent.ACTION_SCREEN_OFF);
		assertLockScreen(started);
		// Screen-on starts nothing, and a second screen-off starts nothing while a lock screen is
		// pending.
		assertNull(broadcast(Intent.ACTION_SCREEN_ON));
		assertNull(broadcast(Intent.ACTION_SCREEN_OFF));

		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		// Builds the lock screen from the intent the receiver started; swiping to page 4 unlocks
		// it and clears the pending intent, so the next screen-off locks again.
		ActivityController<Lockscreen> lock = Robolectric.buildActivity(Lockscreen.class, started).setup();
		lock.get().myPager.setCurrentItem(4, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(lock.get().isFinishing());
		assertLockScreen(broadcast(Intent.ACTION_SCREEN_OFF));

		// Clears the pending intent first, so the final null shows the receiver is unregistered
		// rather than a lock already pending.
		LockScreenReceiver.lockScreenIntent = null;
		service.destroy();
		assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
	}

	@Test
	public void bootCompletedStartsTheLockScreen() {
		assertLockScreen(broadcast(Intent.ACTION_BOOT_COMPLETED));
	}

	@Test
	public void anAirplaneModeChangeStartsTheLockScreen() {
		assertLockScreen(broadcast(Intent.ACTION_AIRPLANE_MODE_CHANGED));
	}
}
