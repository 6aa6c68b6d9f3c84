/*
 * Follows a wallpaper choice from start to finish. The settings list item at index 1 saves "2" and
 * starts "android.intent.action.wallpaper", which resolves to WallpaperActivity. Choosing page 2
 * there saves position "3", and a new lock screen then shows threebg.
 */
package com.quasaro.photo.keypad.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WallpaperActivityTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Test
	public void choosingTheThirdBackgroundPutsItOnTheLockScreen() {
		UserSettingActivity settings = UserSettingActivityTest.open();
		UserSettingActivityTest.tap(settings, "listwallpaper");
		// Item index 1 carries the value "2", the setting that makes the lock screen use the
		// chosen background.
		shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("2", prefs.getString("listwallpaper", null));
		Intent open = shadowOf(settings).getNextStartedActivity();
		assertEquals("android.intent.action.wallpaper", open.getAction());
		// Resolving the action through the package manager checks that it reaches
		// WallpaperActivity.
		assertEquals(WallpaperActivity.class.getName(),
				app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

		WallpaperActivity chooser = Robolectric.buildActivity(WallpaperActivity.class, open).setup().visible().get();
		ViewPager pager = (ViewPager) chooser.findViewById(R.id.view_pager);
		assertEquals(11, pager.getAdapter().getCount());
		// Page index 2 is saved as the one-based "3".
		pager.setCurrentItem(2, false);
		chooser.findViewById(R.id.button1).performClick();
		assertEquals("3", prefs.getString("position", null));
		assertTrue(chooser.isFinishing());

		// The camera feature is set as in the other Lockscreen tests before the lock screen opens.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Lockscreen lock = Robolectric.buildActivity(Lockscreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.threebg, shadowOf(lock.findViewById(R.id.relativeTextview).getBackground()).getCreatedFromResId());
	}
}
