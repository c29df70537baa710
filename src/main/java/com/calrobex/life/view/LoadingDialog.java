/*
 * A modal loading dialog showing a spinning image, a tip text and an optional close row. Every
 * constructor runs init, which builds the view once, and show attaches and starts an endless
 * rotation before the dialog appears. setCancelable also toggles the close row, so a
 * non-cancelable dialog hides its close button. The close button cancels the dialog, which fires
 * any cancel listener passed to the constructor.
 */
package com.calrobex.life.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrobex.life.R;

public class LoadingDialog extends Dialog {

	private TextView mLoadingTipText;
	private ImageView mCloseBtn;
	private ImageView mLoadingImg;
	private LinearLayout mCloseLoadView;
	private RotateAnimation mAnimation;
	private String mLoadingText;

	public LoadingDialog(Context context) {
		super(context);
		init();
	}

	public LoadingDialog(Context context, int resStyle) {
		super(context, resStyle);
		init();
	}

	public LoadingDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		init();
	}

	private void init() {
		// requestWindowFeature must run before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCanceledOnTouchOutside(false);
		Window window = this.getWindow();
		if (null != window) {
			// A transparent background drops the default dialog frame so only the layout's own
			// drawing shows.
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setContentView(R.layout.layout_loading_dialog);
		mLoadingTipText = (TextView) this.findViewById(R.id.tv_loading_tip);
		mCloseBtn = (ImageView) this.findViewById(R.id.img_close);
		mLoadingImg = (ImageView) this.findViewById(R.id.iv_loading);
		mCloseLoadView = (LinearLayout) this.findViewById(R.id.ll_load_close);
		// Built once here and reused on every show.
		mAnimation = getRotateAnimation();
		mCloseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				LoadingDialog.this.cancel();
			}
		});
		// During construction mLoadingText has not been set yet, so the default loading string is
		// shown; setLoadingText replaces it later.
		if (!TextUtils.isEmpty(mLoadingText)) {
			mLoadingTipText.setText(mLoadingText);
		} else {
			mLoadingTipText.setText(R.string.loading);
		}
	}

	@Override
	public void show() {
		// Any exception from these steps is swallowed, so a failed show leaves no dialog and
		// reports no error.
		try {
			mLoadingImg.setAnimation(mAnimation);
			mAnimation.startNow();
			super.show();
		} catch (Exception e) {
		}

	}

	@Override
	public void setCancelable(boolean flag) {
		super.setCancelable(flag);
		// The close row is visible only while the dialog is cancelable.
		if (flag) {
			mCloseLoadView.setVisibility(View.VISIBLE);
		} else {
			mCloseLoadView.setVisibility(View.GONE);
		}
	}

	public void setLoadingText(String loadingText) {
		mLoadingText = loadingText;
		if (mLoadingTipText != null) {
			mLoadingTipText.setText(mLoadingText);
		}
	}

	public void setLoadingText(int loadingText) {
		// Resolves the resource id through the context; an unknown id throws
		// Resources.NotFoundException.
		mLoadingText = getContext().getString(loadingText);
		if (mLoadingTipText != null) {
			mLoadingTipText.setText(mLoadingText);
		}
	}

	/**
	 * Spins a full turn about the view's centre (0.5 of its own width and height) every 1000 ms,
	 * repeating forever (-1 is Animation.INFINITE) at constant speed.
	 */
	private RotateAnimation getRotateAnimation() {
		RotateAnimation animation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setDuration(1000);
		animation.setRepeatCount(-1);
		animation.setInterpolator(new LinearInterpolator());
		return animation;
	}

}
