/*
 * Robolectric tests for Lockscreen. Each test sets default preferences, opens a fresh activity
 * through open(), which runs the lifecycle and drains the main looper, then drives the pager, the
 * dial pad, the panel toggles and the buttons. The assertions cover finishing, preferences, system
 * settings, shown drawables and started intents. Static fields on Lockscreen and
 * LockScreenReceiver outlive a single activity, so tests set them by hand where a test depends on
 * them.
 */
package com.quasaro.photo.keypad.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import receiver.LockScreenReceiver;

@RunWith(RobolectricTestRunner.class)
public class LockscreenTest {
	Application app = RuntimeEnvironment.getApplication();
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
	/**
	 * Holds the controller of the activity last opened, so a test can pause, stop, destroy or
	 * recreate that instance.
	 */
	ActivityController<Lockscreen> controller;

	@Before
	public void deviceWithCamera() {
		// Every test starts on a device that reports a camera; the swipe test switches the feature
		// off for its second pass.
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
	}

	/**
	 * setup() runs create, start and resume, visible() attaches the window, and idle() runs posted
	 * tasks so the views show their final state; each call replaces controller.
	 */
	Lockscreen open() {
		controller = Robolectric.buildActivity(Lockscreen.class).setup().visible();
		idle();
		return controller.get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Returns the resource id the image's drawable was loaded from, so tests can compare it with
	 * R.drawable ids.
	 */
	static int shown(View image) {
		return shadowOf(((ImageView) image).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Clicks the views in the given order, like tapping keys one after another.
	 */
	static void press(Lockscreen a, int... keys) {
		for (int key : keys) {
			a.findViewById(key).performClick();
		}
	}

	@Test
	public void swipingToEitherEndUnlocksWithSoundAndVibration() {
		// Gives the shadow media player a 500 ms length for the unlock sound, so playing it
		// succeeds and isPlaying() reports true.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
				Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.unlock)),
				new ShadowMediaPlayer.MediaInfo(500, 0));
		prefs.edit().putBoolean("activateSound", true).putBoolean("activateVibration", true).commit();
		// Pages 0 and 4 are the two ends of the five-page pager, which opens on page 2, the
		// middle.
		for (int end : new int[] { 0, 4 }) {
			// the second device has no camera
			shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, end == 0);
			// A non-null lockScreenIntent marks a pending lock screen; unlocking must set it back
			// to null.
			LockScreenReceiver.lockScreenIntent = new Intent();
			Lockscreen a = open();
			assertEquals(5, a.myPager.getAdapter().getCount());
			assertEquals(2, a.myPager.getCurrentItem());
			// The "home" flag "c" is true while the lock screen is up and false once it unlocks.
			assertTrue(app.getSharedPreferences("home", Context.MODE_PRIVATE).getBoolean("c", false));
			assertFalse(a.isFinishing());

			a.myPager.setCurrentItem(end, false);
			idle();
			assertTrue(a.isFinishing());
			assertNull(LockScreenReceiver.lockScreenIntent);
			assertFalse(app.getSharedPreferences("home", Context.MODE_PRIVATE).getBoolean("c", true));
			assertTrue(a.player.isPlaying());
			// The vibrator shadow records the length of the last vibration, here 100 ms.
			assertEquals(100, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		}
	}

	@Test
	public void theDialPadUnlocksWithTheStoredCodeOnly() {
		// With the passcode key on, the pager has two pages; with no stored "changecode", 1234
		// unlocks.
		prefs.edit().putBoolean("activatepasscodekey", true).commit();
		Lockscreen a = open();
		assertEquals(2, a.myPager.getAdapter().getCount());
		press(a, R.id.oneId, R.id.twoId, R.id.threeId, R.id.fourId);
		assertTrue(a.isFinishing());

		// Once 9870 is stored, 1234 fails: the third key fills the third dot with circlepress, and
		// the fourth shows a toast and empties all the dots.
		prefs.edit().putString("changecode", "9870").commit();
		a = open();
		press(a, R.id.oneId, R.id.twoId, R.id.threeId);
		assertEquals(R.drawable.circlepress, shown(a.findViewById(R.id.valuethree)));
		press(a, R.id.fourId);
		assertEquals("Wrong pin!", ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		for (int dot : new int[] { R.id.valueone, R.id.valuetwo, R.id.valuethree }) {
			assertEquals(R.drawable.circle, shown(a.findViewById(dot)));
		}
		press(a, R.id.nineId, R.id.eightId, R.id.sevenId, R.id.zeroId);
		assertTrue(a.isFinishing());
	}

	@Test
	public void cancelClearsAndWithNothingTypedGoesToTheSlidePage() {
		prefs.edit().putBoolean("activatepasscodekey", true).commit();
		Lockscreen a = open();
		// Starts from page 0, the dial pad, so both cancel cases can be told apart by the page
		// number.
		a.myPager.setCurrentItem(0, false);
		press(a, R.id.fiveId, R.id.cancelid);
		assertEquals(R.drawable.circle, shown(a.findViewById(R.id.valueone)));
		assertEquals(0, a.myPager.getCurrentItem());
		press(a, R.id.cancelid);
		// Cancel with nothing typed moves to page 1, the slide page.
		assertEquals(1, a.myPager.getCurrentItem());
		press(a, R.id.oneId, R.id.twoId, R.id.threeId, R.id.fourId);
		assertTrue("the typed digits were cleared", a.isFinishing());
	}

	@Test
	public void theSlidePageShowsMessageDateAndClockWithoutSecondsInTwelveOrTwentyFourHours() {
		prefs.edit().putString("changemessage", "Hello there").commit();
		Lockscreen a = open();
		assertEquals("Hello there", ((TextView) a.findViewById(R.id.pagen)).getText().toString());
		assertEquals(new SimpleDateFormat("EEE MMM dd yyyy", Locale.getDefault()).format(new Date()),
				((TextView) a.findViewById(R.id.date)).getText().toString());
		String clock = ((TextView) a.findViewById(R.id.digitalClock1)).getText().toString();
		// No seconds in either format; 12-hour text may end in AM or PM.
		assertTrue(clock, clock.matches("\\d{1,2}:\\d\\d( [AP]M)?"));
		Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
		TextView clockView = (TextView) open().findViewById(R.id.digitalClock1);
		clock = clockView.getText().toString();
		assertTrue(clock, clock.matches("\\d\\d:\\d\\d"));
		// Setting text with seconds shows it without them: "9:05:33" becomes "9:05".
		clockView.setText("9:05:33");
		assertEquals("9:05", clockView.getText().toString());

		// A message of only a space falls back to the default "slide to unlock".
		prefs.edit().putString("changemessage", " ").commit();
		a = open();
		assertEquals("slide to unlock", ((TextView) a.findViewById(R.id.pagen)).getText().toString());
	}

	/**
	 * Opens a new lock screen and returns the resource id of its background drawable.
	 */
	int background() {
		return shadowOf(open().findViewById(R.id.relativeTextview).getBackground()).getCreatedFromResId();
	}

	@Test
	public void theBackgroundFollowsTheWallpaperSetting() {
		// listwallpaper "1" shows the plain bg and ignores position; "2" uses position, so "3"
		// gives threebg, and "12", past the eleven backgrounds, falls back to bg.
		prefs.edit().putString("listwallpaper", "1").putString("position", "3").commit();
		assertEquals(R.drawable.bg, background());
		prefs.edit().putString("listwallpaper", "2").commit();
		assertEquals(R.drawable.threebg, background());
		prefs.edit().putString("position", "12").commit();
		assertEquals(R.drawable.bg, background());
	}

	/**
	 * Parallel arrays: toggle i shows on[i] when set and off[i] when cleared.
	 */
	static final int[] toggles = { R.id.planid, R.id.wifiId, R.id.bluethhotid, R.id.moonId, R.id.lockId };
	static final int[] on = { R.drawable.flightwhite, R.drawable.wifiwhit, R.drawable.blutooth, R.drawable.moonwht, R.drawable.undowht };
	static final int[] off = { R.drawable.flightblk, R.drawable.wifiblk, R.drawable.blutoothblk, R.drawable.moonblk, R.drawable.undoblk };

	static void assertIcons(Lockscreen a, int[] icons) {
		for (int i = 0; i < toggles.length; i++) {
			assertEquals(icons[i], shown(a.findViewById(toggles[i])));
		}
	}

	/** The toggles show their on or off icons, and airplane mode, Wi-Fi, Bluetooth and silent match. */
	void assertToggles(Lockscreen a, boolean enabled) {
		assertIcons(a, enabled ? on : off);
		// Airplane mode is stored as an int, 1 for on and 0 for off.
		assertEquals(enabled ? 1 : 0, Settings.System.getInt(app.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0));
		assertEquals(enabled, ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
		assertEquals(enabled, BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals(enabled ? AudioManager.RINGER_MODE_SILENT : AudioManager.RINGER_MODE_NORMAL,
				((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode());
	}

	@Test
	public void panelTogglesChangeIconsAndSystemStateAndComeBackOnTheNextStart() {
		Lockscreen a = open();
		assertIcons(a, off);
		// Taps each of the five toggles once, turning them all on.
		press(a, toggles);
		assertToggles(a, true);

		// Destroys the screen and clears the static flags, so the icons can only come back from
		// saved preferences.
		controller.pause().stop().destroy();
		// a new process: only the saved preferences remain
		Lockscreen.stateplan = Lockscreen.statewifi = Lockscreen.stateblue = Lockscreen.statemoon = Lockscreen.statelock = false;
		a = open();
		assertIcons(a, on);
		// closed untouched, the next lock screen still shows them on
		controller.pause().stop().destroy();
		a = open();
		assertIcons(a, on);
		// A second tap on each toggle turns it off and restores airplane mode, Wi-Fi, Bluetooth
		// and the normal ringer.
		press(a, toggles);
		assertToggles(a, false);
	}

	@Test
	public void theSliderSetsBrightnessNeverBelowTwenty() throws Exception {
		Lockscreen a = open();
		SeekBar bar = (SeekBar) a.findViewById(R.id.seekbarid);
		// Progress 5 is raised to the floor of 20; the window brightness is the value over 255, so
		// 20 / 255 is about 0.078.
		bar.setProgress(5);
		assertEquals(20, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(20 / 255f, a.getWindow().getAttributes().screenBrightness, 0.0001);
		bar.setProgress(200);
		assertEquals(200, Settings.System.getInt(app.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(200 / 255f, a.getWindow().getAttributes().screenBrightness, 0.0001);
	}

	@Test
	public void panelButtonsDriveTorchCameraCalculatorAndBrowser() throws Exception {
		Lockscreen a = open();
		// The first tap opens the camera with torch flash mode and starts the preview; the second
		// releases it.
		press(a, R.id.alarmId);
		// The camera field is private, so it is read by reflection.
		Field field = Lockscreen.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(a);
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());
		press(a, R.id.alarmId);
		assertTrue(shadowOf(camera).isReleased());
		// the screen stops with the torch on; back on it, one tap lights it again
		press(a, R.id.alarmId);
		controller.pause().stop().restart().resume();
		press(a, R.id.alarmId);
		// Reads the field again, since the new tap opened a new Camera instance.
		assertTrue(shadowOf((Camera) field.get(a)).isPreviewing());

		// torchid starts image capture and mapId opens the web page in a browser.
		press(a, R.id.torchid);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivity().getAction());
		press(a, R.id.mapId);
		Intent browser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.google.com", browser.getDataString());
		press(a, R.id.calculaterId);
		// With no calculator installed, only a toast shows and no activity starts.
		assertEquals("Your device doesn't have calculator ", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// These buttons must not close the lock screen.
		press(a, R.id.brightid, R.id.brightlargeid, R.id.alarmId2);
		assertFalse(a.isFinishing());

		// Installs a package with a launcher main activity; a fresh lock screen then starts that
		// component from the calculator button.
		PackageInfo calculator = new PackageInfo();
		calculator.packageName = "com.example.calculator";
		calculator.applicationInfo = new ApplicationInfo();
		calculator.applicationInfo.packageName = calculator.packageName;
		shadowOf(app.getPackageManager()).installPackage(calculator);
		ComponentName main = new ComponentName(calculator.packageName, calculator.packageName + ".Main");
		IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
		filter.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
		a = open();
		press(a, R.id.calculaterId);
		assertEquals(main, shadowOf(a).getNextStartedActivity().getComponent());
	}

	@Test
	public void backDoesNothingAndHomeBringsTheLockScreenBack() {
		Lockscreen a = open();
		// Both the back key and onBackPressed are ignored.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		a.onBackPressed();
		assertFalse(a.isFinishing());
		// The home key starts Lockscreen again.
		a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_HOME));
		assertEquals(Lockscreen.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void anExpandedPanelStaysExpandedAcrossARecreateWithTheActionBarHidden() {
		Lockscreen a = open();
		SlidingUpPanelLayout panel = (SlidingUpPanelLayout) a.findViewById(R.id.sliding_layout);
		// expandPane() only starts the slide, so the loop advances 16 ms frames and calls
		// computeScroll(), up to 100 frames (1.6 s), until the panel reports expanded.
		assertTrue(panel.expandPane());
		for (int frame = 0; frame < 100 && !panel.isExpanded(); frame++) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
			panel.computeScroll();
		}
		// Recreate rebuilds the activity; the panel must come back expanded.
		controller.recreate();
		idle();
		a = controller.get();
		assertTrue(((SlidingUpPanelLayout) a.findViewById(R.id.sliding_layout)).isExpanded());
		// The platform's action bar container has no public id, so it is looked up by name.
		int actionBar = a.getResources().getIdentifier("action_bar_container", "id", "android");
		assertEquals(View.GONE, a.getWindow().getDecorView().findViewById(actionBar).getVisibility());
	}
}
