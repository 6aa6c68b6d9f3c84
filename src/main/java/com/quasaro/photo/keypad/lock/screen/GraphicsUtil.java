package com.quasaro.photo.keypad.lock.screen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Cuts photos to a circle for the photo slots and the dial pad keys.
 */
public class GraphicsUtil {

	/**
	 * Returns a square copy of the bitmap's centre cut to a circle, ringed in white with a
	 * border of the given width in pixels; outside the circle is transparent.
	 */
	public Bitmap getCircleBitmap(Bitmap bitmap, int pixels) {
		int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
		Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		float radius = size / 2f;
		canvas.drawCircle(radius, radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f,
				(size - bitmap.getHeight()) / 2f, paint);

		Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
		border.setColor(Color.WHITE);
		border.setStyle(Paint.Style.STROKE);
		border.setStrokeWidth(Math.min(pixels, radius));
		canvas.drawCircle(radius, radius, radius - border.getStrokeWidth() / 2, border);
		return output;
	}
}
