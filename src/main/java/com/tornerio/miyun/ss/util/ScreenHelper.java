/*
 * Estimates the physical screen diagonal in inches from pixel counts and per-axis dots per inch.
 */
package com.tornerio.miyun.ss.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenHelper {

	/** The diagonal of the screen in inches. */
	public static double getScreenSize(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		double width = metrics.widthPixels / metrics.xdpi;
		double height = metrics.heightPixels / metrics.ydpi;
		// E.g. 720 px at 320 dpi is 2.25 in and 1280 px is 4 in, so the diagonal is about 4.59.
		return Math.sqrt(width * width + height * height);
	}
}
