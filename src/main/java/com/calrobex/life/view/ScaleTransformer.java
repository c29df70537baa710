package com.calrobex.life.view;

import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

/**
 * Squeezes ViewPager pages vertically by their distance from the centre: neighbours shrink
 * linearly, and pages beyond 0.8 of a page stay at 0.9 height. Each view's tag must be an Integer;
 * tag 1 at position 0 is held at 0.9.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

	private static final float MIN_SCALE = 0.9f;
	private static final String TAG = "ScaleTransformer";

	@Override
	public void transformPage(View view, float position) {
		Log.d(TAG, "transformPage --- view = " + view.getTag() + "  position = " + position);
		if ((int)view.getTag() == 1 && position == 0) {
			view.setScaleY(MIN_SCALE);
		} else if (position < -0.8f || position > 0.8f) {
			view.setScaleY(MIN_SCALE);
		} else if (position < 0) {
			// Example: position -0.5 gives 1 + 0.3 * -0.5 = 0.85.
			float scale = Math.min(1 + 0.3f * position, 1);
			view.setScaleY(scale);
		} else {
			float scale = Math.min(1 - 0.3f * position, 1);
			view.setScaleY(scale);
		}
	}
}
