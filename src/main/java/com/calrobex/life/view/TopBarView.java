/*
 * A title bar inflated from view_topbar, with a back icon on the left, a title, and a right-hand
 * action shown as either text or an icon. The back icon calls onBackPressed when the bar sits in
 * an Activity. The right text starts invisible and appears on any setMore call. setMoreImage and
 * the two-argument setMore each hide the other right-hand view, so only one of them shows at a
 * time.
 */
package com.calrobex.life.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrobex.life.R;

public class TopBarView extends LinearLayout {


	ImageView iv_back;
    TextView tv_back;
	TextView tv_more;
	ImageView iv_more;
	TextView tv_title;

	Context context;

	public TopBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public TopBarView(Context context) {
		super(context);
		this.context = context;
		init();
	}

	private void init() {

		LayoutInflater from = LayoutInflater.from(context);
		// Inflates straight into this layout, so the findViewById calls below find children of
		// this bar.
		from.inflate(R.layout.view_topbar, this);
		tv_title = (TextView)findViewById(R.id.home_title);
		iv_back = (ImageView)findViewById(R.id.home_back);
        tv_back = (TextView)findViewById(R.id.home_left_tv);
        tv_more = (TextView)findViewById(R.id.home_more);
		iv_more =(ImageView)findViewById(R.id.home_more_iv);
		// INVISIBLE still reserves the text's space in the layout.
		tv_more.setVisibility(View.INVISIBLE);
		iv_back.setOnClickListener(new OnClickListener() {
		    //点击返回键关闭当前界面
			@Override
			public void onClick(View view) {
				// Uses the context passed to the constructor; when it is not an Activity, tapping
				// back does nothing.
				if (context instanceof Activity) {
					((Activity)context).onBackPressed();
				}
			}
		});
	}

	public void setTitle(int title) {
		// Resource ids are positive, so 0 or a negative value leaves the title unchanged.
		if (title > 0)
			tv_title.setText(title);
	}

	public void setTitle(CharSequence title) {
			tv_title.setText(title);
	}


	/**
	 * 设置右侧的文字
	 * @param more
	 */
	public void setMore(int more) {
		// The view is shown even when the id is skipped, so setMore(0) shows empty or earlier
		// text.
		tv_more.setVisibility(View.VISIBLE);
		if (more > 0)
			tv_more.setText(more);
	}

	public void setMore(String more) {
		tv_more.setVisibility(View.VISIBLE);
		tv_more.setText(more);
	}
	/*
	  * 设置详情页右侧的更多的点击监听器
	  * */
	public void setMoreImage(int id,OnClickListener onClickListener) {
		iv_more.setVisibility(View.VISIBLE);
		tv_more.setVisibility(View.GONE);
		// An id of 0 keeps the layout's own image, but the icon is still shown and the listener
		// still set.
		if (id!=0)
		iv_more.setImageResource(id);
		iv_more.setOnClickListener(onClickListener);
	}
    /*
     *设置左侧返回键的样式
     * */
	public void SetBackImage(int value){
		iv_back.setImageResource(value);
	}

	public void setMore(String more,OnClickListener onClickListener) {
		tv_more.setVisibility(View.VISIBLE);
		iv_more.setVisibility(View.GONE);
		// A null text keeps the previous text; the listener is set either way.
		if (more != null)
			tv_more.setText(more);
		tv_more.setOnClickListener(onClickListener);
	}

	/**
	 * Only swaps the listener; visibility is left as it is.
	 */
	public void setMoreListener(OnClickListener listener){
		tv_more.setOnClickListener(listener);
	}

}
