// Stand-in for com.bigkoo.svprogresshud.SVProgressHUD: a plain progress overlay. showWithStatus()
// lays a full-screen layer with a spinner and the status text (hidden when empty) over the
// activity's content; the layer takes all touches until dismiss() removes it.
package com.bigkoo.svprogresshud;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds the overlay once in the constructor and shows it without animation; dismiss() removes it
 * at once, so isShowing() turns false immediately, whereas the library fades the box out first.
 */
public class SVProgressHUD {
    private final Activity mActivity;
    private final FrameLayout mOverlay;
    private final TextView mStatus;

    public SVProgressHUD(Context context) {
        mActivity = (Activity) context;
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        box.setBackground(background);
        box.addView(new ProgressBar(context));
        mStatus = new TextView(context);
        mStatus.setTextColor(Color.WHITE);
        mStatus.setPadding(0, padding / 2, 0, 0);
        box.addView(mStatus);

        mOverlay = new FrameLayout(context);
        mOverlay.setClickable(true);
        mOverlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showWithStatus(String status) {
        mStatus.setText(status);
        mStatus.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        if (!isShowing()) {
            ViewGroup content = (ViewGroup) mActivity.findViewById(android.R.id.content);
            content.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return mOverlay.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        }
    }
}
