package com.tornerio.miyun.ss.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/** Bitmap scaling and rounding. */
public class BitmapUtil {

	/** The longest side a bitmap shown full screen keeps. */
	public static final int DISPLAY_MAX_SIDE = 800;

	/** The bitmap scaled to width w and height h. */
	public static Bitmap zoomBitmap(Bitmap bitmap, float w, float h) {
		Matrix matrix = new Matrix();
		matrix.postScale(w / bitmap.getWidth(), h / bitmap.getHeight());
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}

	/** The bitmap scaled down, keeping its shape, so no side exceeds DISPLAY_MAX_SIDE. */
	public static Bitmap zoomDriverBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (side <= DISPLAY_MAX_SIDE) {
			return bitmap;
		}
		float scale = (float) DISPLAY_MAX_SIDE / side;
		return zoomBitmap(bitmap, bitmap.getWidth() * scale, bitmap.getHeight() * scale);
	}

	/** A copy of the bitmap with its corners rounded by the radius in pixels. */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}
}
