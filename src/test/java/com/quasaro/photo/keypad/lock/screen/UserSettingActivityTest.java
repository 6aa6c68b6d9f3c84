/*
 * Tests the settings screen opened through the launcher intent. Opening it starts MyService and
 * sets "activatekey"; unticking stops the service and ticking starts it again. A passcode is cut
 * to four characters and shorter ones are refused, "changecode2" opens the photo slots, a
 * wallpaper value other than "1" or "2" is refused, and back asks before closing.
 */
package com.quasaro.photo.keypad.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.EditTextPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserSettingActivityTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/** Opens the settings the way the launcher does. */
	static UserSettingActivity open() {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Uses the launcher's intent, so the activity sees exactly what a launch from the home
		// screen gives it.
		ActivityController<UserSettingActivity> c = Robolectric.buildActivity(UserSettingActivity.class, launch);
		return c.setup().get();
	}

	/** Taps the row of the preference with this key in the settings list. */
	static void tap(UserSettingActivity a, String key) {
		// Finds the row whose adapter item is the same Preference object as the key's, clicks it
		// and drains the looper; a missing key fails the test.
		ListView list = a.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getAdapter().getItem(i) == a.findPreference(key)) {
				list.performItemClick(null, i, i);
				shadowOf(android.os.Looper.getMainLooper()).idle();
				return;
			}
		}
		throw new AssertionError("no row " + key);
	}

	@Test
	public void openingStartsTheServiceAndUntickingStopsIt() {
		UserSettingActivity a = open();
		// Opening alone starts the service and stores "activatekey" as true.
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertTrue(prefs.getBoolean("activatekey", false));

		// Each tap flips the checkbox, and the service stops or starts to match.
		tap(a, "activatekey");
		assertFalse(prefs.getBoolean("activatekey", true));
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		tap(a, "activatekey");
		assertEquals(MyService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	private void enterCode(UserSettingActivity a, String code) {
		// Opens the preference's text dialog, types the code and presses OK, which runs the change
		// listener.
		tap(a, "changecode");
		((EditTextPreference) a.findPreference("changecode")).getEditText().setText(code);
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	@Test
	public void aPasscodeIsCutToFourAndShorterThanFourIsRefused() {
		UserSettingActivity a = open();
		assertNull(ShadowToast.getLatestToast());
		// Five characters are cut to the first four, so "98765" is saved as "9876".
		enterCode(a, "98765");
		assertEquals("9876", prefs.getString("changecode", null));
		// Resets toasts so the next one can only come from the refused code.
		ShadowToast.reset();
		enterCode(a, "123");
		assertEquals("Can't change passcode. Please enter four digits. ", ShadowToast.getTextOfLatestToast());
		// A refused code leaves the earlier one in place.
		assertEquals("9876", prefs.getString("changecode", null));
	}

	@Test
	public void changecode2OpensThePhotoSlots() {
		UserSettingActivity a = open();
		tap(a, "changecode2");
		assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void aWallpaperOtherThanOneOrTwoIsRefused() {
		UserSettingActivity a = open();
		ListPreference lp = (ListPreference) a.findPreference("listwallpaper");
		// The listener refuses "3", so it is not saved, and accepts "1", which starts no activity.
		assertFalse(lp.getOnPreferenceChangeListener().onPreferenceChange(lp, "3"));
		assertTrue(lp.getOnPreferenceChangeListener().onPreferenceChange(lp, "1"));
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	@Test
	public void backAsksBeforeExit() {
		UserSettingActivity a = open();
		// Back opens an "Exit Settings" dialog instead of closing; its positive button finishes
		// the screen.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Exit Settings", shadowOf(dialog).getTitle().toString());
		assertFalse(a.isFinishing());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(a.isFinishing());
	}
}
