/*
 * Lets the user assign a picture to each of ten keypad slots and keeps those pictures across
 * launches. onCreate loads each slot's saved Base64 PNG text from the "MyPrefs" preferences, or a
 * bundled drawable when none is saved, into the public static bitmaps. Tapping a slot records its
 * number in selected and opens a chooser of gallery or camera. onActivityResult sends a gallery
 * pick through the system cropper, then stores the returned bitmap in the slot named by selected.
 * selected must survive any recreation of the activity between the tap and the result, so it is
 * kept in the instance state.
 */
package com.quasaro.photo.keypad.lock.screen;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class MainActivity extends Activity implements View.OnClickListener {

	/**
	 * Slot views 1 to 10 match preference keys "one" to "ten", strings strng_1 to strng_10 and
	 * bitmaps img_1_btm to img_10_btm by number.
	 */
	ImageView picView_1, picView_2, picView_3, picView_4, picView_5, picView_6,
			picView_7, picView_8, picView_9, picView_10, Exit_btn;
	private Uri picUri;
	final int CAMERA_CAPTURE = 1;
	final int PIC_CROP = 2;
	/**
	 * Slot that the next crop result is stored into: "default" before any slot is tapped,
	 * otherwise "1" to "10".
	 */
	String selected = "default";
	/**
	 * Request code for the chooser started in selectImage; PIC_CROP marks the result from
	 * performCrop.
	 */
	private static final int SELECT_PICTURE = 1;
	GraphicsUtil graphicUtil;
	/**
	 * Base64 text last loaded or saved for each slot; stays empty until that slot has a saved
	 * picture.
	 */
	String strng_1 = "", strng_2 = "", strng_3 = "", strng_4 = "",
			strng_5 = "", strng_6 = "", strng_7 = "", strng_8 = "",
			strng_9 = "", strng_10 = "";
	SharedPreferences sharedpreferencess;
	/**
	 * Current picture for each slot, public static so it is reachable without this activity
	 * instance. onCreate sets every one, and a slot whose saved text fails to decode is left null.
	 */
	public static Bitmap img_1_btm, img_2_btm, img_3_btm, img_4_btm,
			img_5_btm, img_6_btm, img_7_btm, img_8_btm, img_9_btm, img_10_btm;
	/**
	 * Preferences file holding one Base64 PNG string per slot under the keys below.
	 */
	public static final String My_PREFERENCES = "MyPrefs";
	public static final String pref_key_1 = "one";
	public static final String pref_key_2 = "two";
	public static final String pref_key_3 = "three";
	public static final String pref_key_4 = "four";
	public static final String pref_key_5 = "five";
	public static final String pref_key_6 = "six";
	public static final String pref_key_7 = "seven";
	public static final String pref_key_8 = "eight";
	public static final String pref_key_9 = "nine";
	public static final String pref_key_10 = "ten";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		graphicUtil = new GraphicsUtil();
		// On recreation, restores which slot the pending pick belongs to, so a result that arrives
		// after the activity was rebuilt still lands in the right slot.
		if (savedInstanceState != null) {
			selected = savedInstanceState.getString("selected");
		}
		sharedpreferencess = getSharedPreferences(My_PREFERENCES,
				Context.MODE_PRIVATE);

		picView_1 = (ImageView) findViewById(R.id.iv_photo);
		picView_2 = (ImageView) findViewById(R.id.iv_photo_two);
		picView_3 = (ImageView) findViewById(R.id.iv_photo_three);
		picView_4 = (ImageView) findViewById(R.id.iv_photo_four);
		picView_5 = (ImageView) findViewById(R.id.iv_photo_five);
		picView_6 = (ImageView) findViewById(R.id.iv_photo_six);
		picView_7 = (ImageView) findViewById(R.id.iv_photo_seven);
		picView_8 = (ImageView) findViewById(R.id.iv_photo_eight);
		picView_9 = (ImageView) findViewById(R.id.iv_photo_nine);
		picView_10 = (ImageView) findViewById(R.id.iv_photo_ten);

		// One listener serves all twelve clickable views and dispatches on the view id.
		picView_1.setOnClickListener(this);
		picView_2.setOnClickListener(this);
		picView_3.setOnClickListener(this);
		picView_4.setOnClickListener(this);
		picView_5.setOnClickListener(this);
		picView_6.setOnClickListener(this);
		picView_7.setOnClickListener(this);
		picView_8.setOnClickListener(this);
		picView_9.setOnClickListener(this);
		picView_10.setOnClickListener(this);

		img_3_btm = BitmapFactory.decodeResource(getResources(),
				R.drawable.three);
		img_4_btm = BitmapFactory.decodeResource(getResources(), R.drawable.four);
		img_5_btm = BitmapFactory.decodeResource(getResources(), R.drawable.five);
		img_6_btm = BitmapFactory.decodeResource(getResources(), R.drawable.six);
		img_7_btm = BitmapFactory.decodeResource(getResources(),
				R.drawable.seven);
		img_8_btm = BitmapFactory.decodeResource(getResources(),
				R.drawable.eight);
		img_9_btm = BitmapFactory.decodeResource(getResources(), R.drawable.nine);
		img_10_btm = BitmapFactory.decodeResource(getResources(), R.drawable.zeero);
		// Each of the ten blocks below follows one pattern. If a picture was saved for the slot,
		// it is decoded and, if that works, its circular version becomes the view's background. If
		// nothing was saved, the slot's bitmap is the bundled drawable and the view keeps its
		// layout image. Saved text that fails to decode leaves the bitmap null and the view
		// unchanged.
		if (sharedpreferencess.contains(pref_key_1)) {

			strng_1 = sharedpreferencess.getString(pref_key_1, "");

			img_1_btm = StringToBitMap(strng_1);


			if(img_1_btm!=null){
				// The second argument 16 is the same for every slot here and in onActivityResult,
				// so saved and newly picked pictures are drawn alike.
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_1_btm, 16));
				// Startup sets the saved picture as the background, while onActivityResult sets it
				// as the image content, which an ImageView draws over its background.
				picView_1.setBackgroundDrawable(d);
			}

		}

		else {
			img_1_btm = BitmapFactory.decodeResource(getResources(), R.drawable.one);

		}

		if (sharedpreferencess.contains(pref_key_2)) {

			strng_2 = sharedpreferencess.getString(pref_key_2, "");

			img_2_btm = StringToBitMap(strng_2);

			if(img_2_btm!=null){
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_2_btm, 16));

				picView_2.setBackgroundDrawable(d);
			}

		}

		else {
			img_2_btm = BitmapFactory.decodeResource(getResources(), R.drawable.two);

		}

		if (sharedpreferencess.contains(pref_key_3)) {

			strng_3 = sharedpreferencess.getString(pref_key_3, "");

			img_3_btm = StringToBitMap(strng_3);
			if(img_3_btm!=null){
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_3_btm, 16));
				picView_3.setBackgroundDrawable(d);
			}

		}

		else {
			img_3_btm = BitmapFactory.decodeResource(getResources(),
					R.drawable.three);

		}

		if (sharedpreferencess.contains(pref_key_4)) {

			strng_4 = sharedpreferencess.getString(pref_key_4, "");

			img_4_btm = StringToBitMap(strng_4);

			if(img_4_btm!=null){
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_4_btm, 16));
				picView_4.setBackgroundDrawable(d);
			}

		}

		else {
			img_4_btm = BitmapFactory.decodeResource(getResources(), R.drawable.four);

		}

		if (sharedpreferencess.contains(pref_key_5)) {

			strng_5 = sharedpreferencess.getString(pref_key_5, "");

			img_5_btm = StringToBitMap(strng_5);

			if(img_5_btm!=null){
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_5_btm, 16));

				picView_5.setBackgroundDrawable(d);
			}

		}

		else {
			img_5_btm = BitmapFactory.decodeResource(getResources(), R.drawable.five);

		}

		if (sharedpreferencess.contains(pref_key_6)) {

			strng_6 = sharedpreferencess.getString(pref_key_6, "");

			img_6_btm = StringToBitMap(strng_6);

			if(img_6_btm!=null){
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_6_btm, 16));
				picView_6.setBackgroundDrawable(d);
			}

		}

		else {
			img_6_btm = BitmapFactory.decodeResource(getResources(), R.drawable.six);

		}

		if (sharedpreferencess.contains(pref_key_7)) {

			strng_7 = sharedpreferencess.getString(pref_key_7, "");

			img_7_btm = StringToBitMap(strng_7);

			if(img_7_btm!=null){
			Drawable d = new BitmapDrawable(getResources(),
					graphicUtil.getCircleBitmap(img_7_btm, 16));
			picView_7.setBackgroundDrawable(d);
		}

		}

		else {
			img_7_btm = BitmapFactory.decodeResource(getResources(),
					R.drawable.seven);

		}

		if (sharedpreferencess.contains(pref_key_8)) {

			strng_8 = sharedpreferencess.getString(pref_key_8, "");

			img_8_btm = StringToBitMap(strng_8);
			if (img_8_btm != null) {
				Drawable d = new BitmapDrawable(getResources(),
						graphicUtil.getCircleBitmap(img_8_btm, 16));
				picView_8.setBackgroundDrawable(d);
			}

		}

		else {
			img_8_btm = BitmapFactory.decodeResource(getResources(),
					R.drawable.eight);

		}

		if (sharedpreferencess.contains(pref_key_9)) {

			strng_9 = sharedpreferencess.getString(pref_key_9, "");

			img_9_btm = StringToBitMap(strng_9);
			if(img_9_btm!=null){
			Drawable d = new BitmapDrawable(getResources(),
					graphicUtil.getCircleBitmap(img_9_btm, 16));
			picView_9.setBackgroundDrawable(d);
		}

		}

		else {
			img_9_btm = BitmapFactory.decodeResource(getResources(), R.drawable.nine);

		}

		if (sharedpreferencess.contains(pref_key_10)) {

			strng_10 = sharedpreferencess.getString(pref_key_10, "");

			img_10_btm = StringToBitMap(strng_10);
			if(img_10_btm!=null){
			Drawable d = new BitmapDrawable(getResources(),
					graphicUtil.getCircleBitmap(img_10_btm, 16));
			picView_10.setBackgroundDrawable(d);
		}

		}

		else {
			// Slot 10 falls back to the drawable zeero, as also decoded earlier in this method.
			img_10_btm = BitmapFactory.decodeResource(getResources(),
					R.drawable.zeero);

		}

		// Besides the ten slots, only these two views use this listener: one opens Lockscreen, the
		// other closes this screen.
		ImageView captureBtn = (ImageView) findViewById(R.id.capture_btn);
		Exit_btn = (ImageView) findViewById(R.id.exit_btn);
		captureBtn.setOnClickListener(this);
		Exit_btn.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		// The ids are distinct, so only one of these separate ifs matches a given view. Example:
		// tapping iv_photo_three sets selected to "3", and the later crop result goes to
		// img_3_btm, picView_3 and key "three".
		if (v.getId() == R.id.iv_photo) {
			selected = "1";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_two) {
			selected = "2";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_three) {
			selected = "3";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_four) {
			selected = "4";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_five) {
			selected = "5";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_six) {
			selected = "6";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_seven) {
			selected = "7";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_eight) {
			selected = "8";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_nine) {
			selected = "9";
			selectImage();

		}
		if (v.getId() == R.id.iv_photo_ten) {
			selected = "10";
			selectImage();

		}
		if (v.getId() == R.id.capture_btn) {

			// Started from an activity, so no NEW_TASK flag is needed, unlike in
			// AirplaneModeReceiver.
			Intent i = new Intent(MainActivity.this, Lockscreen.class);
			startActivity(i);
		}
		if (v.getId() == R.id.exit_btn) {

			MainActivity.this.finish();

		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Needed because the chooser, camera or cropper may lead to this activity being destroyed
		// before onActivityResult runs.
		outState.putString("selected", selected);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed pick changes nothing: no slot, view or preference is touched.
		if (resultCode == RESULT_OK) {
			// Request code 1 comes from selectImage for both the gallery and camera choices. A
			// gallery URI goes to the cropper and is never stored directly. The camera gives no URI,
			// only its picture in the "data" extra, which is stored as a cropped one would be.
			if (requestCode == SELECT_PICTURE && data.getData() == null) {
				requestCode = PIC_CROP;
			}
			if (requestCode == SELECT_PICTURE) {

				// Kept in a field because performCrop reads the URI from there rather than from a
				// parameter.
				picUri = data.getData();
				performCrop();

			} else if (requestCode == PIC_CROP) {

				Bundle extras = data.getExtras();

				// With return-data set in performCrop, the cropper returns the picture itself in
				// the "data" extra, just as the camera does when it is given no output file.
				Bitmap thePic = extras.getParcelable("data");

				// "default" means no slot was tapped since the screen was opened, so the crop
				// lands in slot 1. The branches are separate ifs, but selected holds one value, so
				// at most one slot is written.
				if (selected.equals("default") || selected.equals("1")) {
					img_1_btm = thePic;
					picView_1.setImageBitmap(graphicUtil.getCircleBitmap(
							img_1_btm, 16));

					// Encoded and committed right away, so the next onCreate rebuilds this slot
					// from key "one" even if the activity is killed.
					strng_1 = BitMapToString(img_1_btm);

					BitmapSettings(pref_key_1, strng_1);
				}
				// Slots 2 to 10 repeat the slot-1 steps with their own bitmap, view, string and
				// key.
				if (selected.equals("2")) {
					img_2_btm = thePic;
					picView_2.setImageBitmap(graphicUtil.getCircleBitmap(
							img_2_btm, 16));

					strng_2 = BitMapToString(img_2_btm);

					BitmapSettings(pref_key_2, strng_2);
				}

				if (selected.equals("3")) {
					img_3_btm = thePic;
					picView_3.setImageBitmap(graphicUtil.getCircleBitmap(
							img_3_btm, 16));

					strng_3 = BitMapToString(img_3_btm);

					BitmapSettings(pref_key_3, strng_3);
				}

				if (selected.equals("4")) {
					img_4_btm = thePic;
					picView_4.setImageBitmap(graphicUtil.getCircleBitmap(
							img_4_btm, 16));

					strng_4 = BitMapToString(img_4_btm);

					BitmapSettings(pref_key_4, strng_4);
				}

				if (selected.equals("5")) {
					img_5_btm = thePic;
					picView_5.setImageBitmap(graphicUtil.getCircleBitmap(
							img_5_btm, 16));

					strng_5 = BitMapToString(img_5_btm);

					BitmapSettings(pref_key_5, strng_5);
				}

				if (selected.equals("6")) {
					img_6_btm = thePic;
					picView_6.setImageBitmap(graphicUtil.getCircleBitmap(
							img_6_btm, 16));

					strng_6 = BitMapToString(img_6_btm);

					BitmapSettings(pref_key_6, strng_6);
				}

				if (selected.equals("7")) {
					img_7_btm = thePic;
					picView_7.setImageBitmap(graphicUtil.getCircleBitmap(
							img_7_btm, 16));

					strng_7 = BitMapToString(img_7_btm);

					BitmapSettings(pref_key_7, strng_7);
				}

				if (selected.equals("8")) {
					img_8_btm = thePic;
					picView_8.setImageBitmap(graphicUtil.getCircleBitmap(
							img_8_btm, 16));

					strng_8 = BitMapToString(img_8_btm);

					BitmapSettings(pref_key_8, strng_8);
				}
				if (selected.equals("9")) {
					img_9_btm = thePic;
					picView_9.setImageBitmap(graphicUtil.getCircleBitmap(
							img_9_btm, 16));

					strng_9 = BitMapToString(img_9_btm);

					BitmapSettings(pref_key_9, strng_9);
				}
				if (selected.equals("10")) {
					img_10_btm = thePic;
					picView_10.setImageBitmap(graphicUtil.getCircleBitmap(
							img_10_btm, 16));

					strng_10 = BitMapToString(img_10_btm);

					BitmapSettings(pref_key_10, strng_10);
				}

			}
		}
	}

	/**
	 * Asks an activity that handles the CROP action for a square cut of picUri, scaled to 256 by
	 * 256 pixels and returned as a bitmap in the "data" extra rather than as a file. If no such
	 * activity exists, a toast is shown and the picked picture is dropped, while selected stays as
	 * it was.
	 */
	private void performCrop() {
		try {
			Intent cropIntent = new Intent("com.android.camera.action.CROP");
			cropIntent.setDataAndType(picUri, "image/*");
			cropIntent.putExtra("crop", "true");
			cropIntent.putExtra("aspectX", 1);
			cropIntent.putExtra("aspectY", 1);
			cropIntent.putExtra("outputX", 256);
			cropIntent.putExtra("outputY", 256);
			cropIntent.putExtra("return-data", true);
			startActivityForResult(cropIntent, PIC_CROP);
		} catch (ActivityNotFoundException anfe) {
			String errorMessage = "Whoops - your device doesn't support the crop action!";
			Toast toast = Toast
					.makeText(MainActivity.this, errorMessage, Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	/**
	 * Builds one chooser whose main entry is any openable image from GET_CONTENT and whose extra
	 * entry is the camera. Both come back with request code SELECT_PICTURE, and onActivityResult
	 * tells them apart by whether the result carries a URI.
	 */
	public void selectImage() {
		Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, null);
		galleryIntent.setType("image/*");
		galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);

		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		Intent chooser = new Intent(Intent.ACTION_CHOOSER);
		chooser.putExtra(Intent.EXTRA_INTENT, galleryIntent);
		chooser.putExtra(Intent.EXTRA_TITLE, "Select image from");

		Intent[] intentArray = { cameraIntent };
		chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

		startActivityForResult(chooser, SELECT_PICTURE);

	}

	/**
	 * Encodes as PNG, which is lossless and ignores the quality value 100, then as Base64 so the
	 * bytes fit in a string preference. Example: a 256 by 256 crop becomes one PNG byte array,
	 * then a Base64 string about four thirds its length.
	 */
	public String BitMapToString(Bitmap bitmap) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
		byte[] b = baos.toByteArray();
		return Base64.encodeToString(b, Base64.DEFAULT);
	}

	/**
	 * Reverses BitMapToString. It returns null rather than throwing when the text is not valid
	 * Base64, because the exception is caught, or when the bytes are not a decodable image,
	 * because decodeByteArray then returns null. Callers must therefore check for null.
	 */
	public Bitmap StringToBitMap(String encodedString) {
		Bitmap bitmap = null;
		try {
			byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);

			bitmap = BitmapFactory.decodeByteArray(encodeByte, 0,
					encodeByte.length);
			return bitmap;
		} catch (Exception e) {
			e.getMessage();

			return bitmap;
		}
	}

	/**
	 * commit writes synchronously on the calling thread, so the value is persisted before
	 * onActivityResult returns.
	 */
	public void BitmapSettings(String key, String value) {
		SharedPreferences.Editor editor = sharedpreferencess.edit();
		editor.putString(key, value);
		editor.commit();
	}

}
