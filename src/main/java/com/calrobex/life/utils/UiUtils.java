/*
 * Static helpers for short toasts and for dp-to-pixel conversion from the context's display
 * metrics.
 */
package com.calrobex.life.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class UiUtils {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 3dp at density
        // 1.5 is 4.5 + 0.5, which gives 5.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
