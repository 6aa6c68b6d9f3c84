/*
 * Tests the photo slot screen with real pixels under native graphics. Tapping a slot starts a
 * chooser for images, a picked URI leads to a crop request, and the cropped bitmap is shown cut to
 * a circle and saved in "MyPrefs" under the slot's name. A later start shows it again, and the
 * lock screen puts it on the matching key.
 */
package com.quasaro.photo.keypad.lock.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
	Application app = RuntimeEnvironment.getApplication();
	/**
	 * Photos are saved here under slot names such as "one" and "two".
	 */
	SharedPreferences slots = app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
	/**
	 * Returned as the picked image; the crop request must carry it as its data.
	 */
	Uri picked = Uri.parse("content://media/external/images/media/7");

	static MainActivity open() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** A red photo that fills the circle's centre. */
	static Bitmap photo() {
		// A 64 by 64 all-red photo, so after the circle cut the centre is red and the corners are
		// transparent.
		Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		return photo;
	}

	/** The drawable shows the red photo cut to a circle: red centre, transparent corner. */
	static void assertCircledPhoto(Drawable drawable) {
		Bitmap shown = ((BitmapDrawable) drawable).getBitmap();
		// (32, 32) lies at the centre, inside the circle; (0, 0) is a corner outside it.
		assertEquals(Color.RED, shown.getPixel(32, 32));
		assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
	}

	/** Taps the second slot and answers the chooser with a picked image; returns the next request. */
	Intent pickForSecondSlot(MainActivity a) {
		a.findViewById(R.id.iv_photo_two).performClick();
		Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent gallery = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
		assertEquals("image/*", gallery.getType());
		shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
		ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
		// Returns null when the picked result started nothing further.
		return next == null ? null : next.intent;
	}

	@Test
	public void aPickedAndCroppedPhotoIsShownCircledStoredAndShownAgain() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		Intent crop = pickForSecondSlot(controller.get());
		// The crop request names the picked URI and asks for the bitmap back as data.
		assertEquals("com.android.camera.action.CROP", crop.getAction());
		assertEquals(picked, crop.getData());
		assertTrue(crop.getBooleanExtra("return-data", false));
		// the screen is recreated while the cropper is open
		MainActivity a = controller.recreate().get();

		// The crop result reaches the recreated activity, so the slot being filled must survive
		// the recreate.
		shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", photo()));
		assertCircledPhoto(((ImageView) a.findViewById(R.id.iv_photo_two)).getDrawable());
		// Only the tapped slot, "two", is saved.
		assertTrue(slots.contains("two"));
		assertFalse(slots.contains("one"));

		MainActivity again = open();
		// On a fresh start the saved photo is set as the slot's background; an empty slot has
		// none.
		assertCircledPhoto(again.findViewById(R.id.iv_photo_two).getBackground());
		assertNull(again.findViewById(R.id.iv_photo).getBackground());
	}

	@Test
	public void withoutACropHandlerTheSlotStaysAndAToastTells() {
		MainActivity a = open();
		// the device has the system's chooser and nothing that answers the crop action
		ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
		IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
		filter.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(chooser);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(chooser, filter);
		// With activity checks on, starting an intent that nothing resolves fails, so the crop
		// request cannot start.
		shadowOf(app).checkActivities(true);
		// The crop request found no handler, so no further request was recorded.
		assertNull(pickForSecondSlot(a));
		assertEquals("Whoops - your device doesn't support the crop action!", ShadowToast.getTextOfLatestToast());
		// Nothing is saved for any slot.
		assertTrue(slots.getAll().isEmpty());
	}

	@Test
	public void captureOpensTheLockScreenAndExitCloses() {
		MainActivity a = open();
		// Capture starts the lock screen and leaves this screen open; exit closes it.
		a.findViewById(R.id.capture_btn).performClick();
		assertEquals(Lockscreen.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertFalse(a.isFinishing());
		a.findViewById(R.id.exit_btn).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void theLockScreenKeyForASlotShowsItsPhotoCircled() {
		MainActivity a = open();
		a.findViewById(R.id.iv_photo_two).performClick();
		// the chooser's camera entry hands back its picture without a URI
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
				new Intent().putExtra("data", photo()));
		// The passcode key brings up the dial pad, and the camera feature is set as the Lockscreen
		// tests do.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("activatepasscodekey", true).commit();
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		Lockscreen lock = Robolectric.buildActivity(Lockscreen.class).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();

		// Key two gets the circled photo as its background, while its image, and key one's, stay
		// the stock digit drawables.
		assertCircledPhoto(lock.findViewById(R.id.twoId).getBackground());
		assertEquals(R.drawable.one, LockscreenTest.shown(lock.findViewById(R.id.oneId)));
		assertEquals(R.drawable.two, LockscreenTest.shown(lock.findViewById(R.id.twoId)));
	}
}
