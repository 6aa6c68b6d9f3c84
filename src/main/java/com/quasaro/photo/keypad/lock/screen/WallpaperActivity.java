/*
 * Shows the eleven backgrounds in a swipeable pager, one centre-cropped full-screen image per
 * page. The adapter builds an ImageView when the pager asks for a page and removes it when the
 * pager releases it, so a view exists only for pages the pager is holding. When the choose button
 * is clicked, the current page's one-based number is saved and the screen closes.
 */
package com.quasaro.photo.keypad.lock.screen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * The wallpaper chooser that the settings open with "android.intent.action.wallpaper". It stores
 * the shown background's number, "1" to "11", under "position", which Lockscreen reads.
 */
public class WallpaperActivity extends Activity implements View.OnClickListener {
	/**
	 * Order matters: index i is shown as page i and stored as number i + 1, so reordering or
	 * inserting entries changes which background an already stored number means.
	 */
	static final int[] backgrounds = { R.drawable.onebg, R.drawable.twobg, R.drawable.threebg,
			R.drawable.fourbg, R.drawable.fivebg, R.drawable.sixbg, R.drawable.sevenbg,
			R.drawable.eightbg, R.drawable.ninebg, R.drawable.tenbg, R.drawable.elevenbg };
	ViewPager myPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ioswallpaper);
		myPager = (ViewPager) findViewById(R.id.view_pager);
		myPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return backgrounds.length;
			}

			@Override
			public boolean isViewFromObject(View arg0, Object arg1) {
				return arg0 == arg1;
			}

			// The returned view is also the page's key object, which is why isViewFromObject can
			// compare by identity.
			public Object instantiateItem(View container, int position) {
				ImageView image = new ImageView(WallpaperActivity.this);
				image.setScaleType(ImageView.ScaleType.CENTER_CROP);
				// position runs from 0 to getCount() - 1, so it always indexes backgrounds within
				// range.
				image.setImageResource(backgrounds[position]);
				((ViewPager) container).addView(image, 0);
				return image;
			}

			public void destroyItem(View collection, int position, Object view) {
				((ViewPager) collection).removeView((View) view);
			}
		});
		Button choose = (Button) findViewById(R.id.button1);
		choose.setOnClickListener(this);
	}

	public void onClick(View v) {
		// Keys off the default preferences, the same store Lockscreen reads at start.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
		// Stored as a one-based string; for example, the third page (item 2) is saved as "3".
		editor.putString("position", String.valueOf(myPager.getCurrentItem() + 1));
		// commit() writes before returning, so the value is on disk before finish() closes the
		// screen.
		editor.commit();
		finish();
	}
}
