/*
 * ListView with a pull-to-refresh header. The header is measured once and hidden by a negative top
 * padding equal to its height, and dragging at the top of the list pulls it into view. onScroll
 * records the first visible item so a drag is counted only while the list is at its top.
 * onTouchEvent moves between pull, release and done states, and updateHeaderState redraws the
 * header for each state. Releasing past the threshold enters refreshing and calls the listener;
 * the caller must then call onRefreshComplete to hide the header. Touch handling is active only
 * after setonRefreshListener.
 */
package com.tornerio.miyun.ss.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.Date;

/**
 * 功能说明 对listview的扩展,实现下拉刷新功能
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	private static final String TAG = "XListView";
	private static final int STATE_RELEASE = 0;
	private static final int STATE_PULL = 1;
	private static final int STATE_REFRESHING = 2;
	private static final int STATE_DONE = 3;
	/**
	 * Shares the value 3 with STATE_DONE, so every check treats idle and done as the same state.
	 */
	private static final int STATE_IDLE = 3;
	private static final int STATE_MORE = 4;
	private LayoutInflater inflater;
	private LinearLayout headerView;
	private TextView tipsText;
	private TextView lastUpdatedText;
	private ImageView arrowImage;
	private ProgressBar progressBar;
	private RotateAnimation arrowUpAnimation;
	private RotateAnimation arrowDownAnimation;

	private int headerWidth;
	private int headerHeight; // 顶部布局文件的高度

	private int firstVisibleItem;

	/**
	 * True once a start point is taken for the current gesture; cleared on ACTION_UP.
	 */
	private boolean startRecorded;
	private int startY; // 用于记录手指按下时的当前Y坐标

	/**
	 * Set when entering STATE_RELEASE, so the next STATE_PULL plays the down rotation to turn the
	 * arrow back.
	 */
	private boolean rotated;
	private int state; // 用于记录空件当前的所处在状态
	private OnRefreshListener refreshListener; // 正在刷新的事件监听
	/**
	 * 标识是否可以下拉刷新的标志
	 */
	private boolean canRefresh;

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attr) {
		super(context, attr);
		init(context);
	}

	private void init(Context context) {
		setCacheColorHint(context.getResources().getColor(
				android.R.color.transparent));
		inflater = LayoutInflater.from(context);
		headerView = (LinearLayout) inflater.inflate(
				R.layout.view_listview_head, null);

		arrowImage = (ImageView) headerView
				.findViewById(R.id.head_arrowImageView);
		arrowImage.setMinimumWidth(70);
		arrowImage.setMinimumHeight(50);
		progressBar = (ProgressBar) headerView
				.findViewById(R.id.head_progressBar);
		tipsText = (TextView) headerView.findViewById(R.id.head_tipsTextView);
		lastUpdatedText = (TextView) headerView
				.findViewById(R.id.head_lastUpdatedTextView);
		// Measured before any layout pass so its height is known in time to hide it.
		measureView(headerView);
		headerHeight = headerView.getMeasuredHeight();
		headerWidth = headerView.getMeasuredWidth();
		// A top padding of minus the height pushes the whole header above the list top; a 60 px
		// header gets -60.
		headerView.setPadding(0, -1 * headerHeight, 0, 0);
		headerView.invalidate();
		Log.v("size", "width:" + headerWidth + " height:" + headerHeight);
		// Added as a non-selectable header, so list position 0 is the header and firstVisibleItem
		// 0 means the top is reached.
		addHeaderView(headerView, null, false);
		setOnScrollListener(this);

		// Turns 180 degrees about the arrow's centre; fill-after keeps the final angle.
		arrowUpAnimation = new RotateAnimation(0, -180,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		arrowUpAnimation.setInterpolator(new LinearInterpolator());
		arrowUpAnimation.setDuration(250);
		arrowUpAnimation.setFillAfter(true);

		arrowDownAnimation = new RotateAnimation(-180, 0,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		arrowDownAnimation.setInterpolator(new LinearInterpolator());
		arrowDownAnimation.setDuration(200);
		arrowDownAnimation.setFillAfter(true);
		state = STATE_IDLE;
		canRefresh = false;

	}

	private void measureView(View view) {
		ViewGroup.LayoutParams p = view.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		// The width spec comes from a zero parent size and the view's own width value. Height is
		// exact only for a positive fixed height and otherwise unspecified, so wrap_content
		// reports its natural height.
		int width = ViewGroup.getChildMeasureSpec(0, 0, p.width);
		int height;
		int tempHeight = p.height;
		if (tempHeight > 0) {
			height = MeasureSpec.makeMeasureSpec(tempHeight,
					MeasureSpec.EXACTLY);
		} else {
			height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		}
		view.measure(width, height);
	}

	private void updateHeaderState() {
		switch (state) {
		case STATE_RELEASE: // 当前状态最为松开刷新
			arrowImage.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			tipsText.setVisibility(View.VISIBLE);
			lastUpdatedText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.startAnimation(arrowUpAnimation);
			tipsText.setText("松开刷新");
			Log.v(TAG, "当前状态，松开刷新");
			break;
		case STATE_PULL: // 当前状态下拉刷新
			progressBar.setVisibility(View.GONE);
			tipsText.setVisibility(View.VISIBLE);
			lastUpdatedText.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.VISIBLE);
			// The arrow rotates back down only when coming from STATE_RELEASE; a fresh pull leaves
			// it as it is.
			if (rotated) {
				rotated = false;
				arrowImage.clearAnimation();
				arrowImage.startAnimation(arrowDownAnimation);
				tipsText.setText("下拉刷新");
			} else {
				tipsText.setText("下拉刷新");
			}
			Log.v(TAG, "当前状态，下拉刷新");
			break;
		case STATE_REFRESHING: // 正在刷新状态
			// Zero padding shows the full header while refreshing, wherever the finger left it.
			headerView.setPadding(0, 0, 0, 0);
			progressBar.setVisibility(View.VISIBLE);
			arrowImage.clearAnimation();
			arrowImage.setVisibility(View.GONE);
			tipsText.setText("正在刷新...");
			lastUpdatedText.setVisibility(View.VISIBLE);
			Log.v(TAG, "当前状态,正在刷新...");
			break;
		case STATE_DONE: // 刷新完成状态
			headerView.setPadding(0, -1 * headerHeight, 0, 0);
			progressBar.setVisibility(View.GONE);
			arrowImage.clearAnimation();
			// Restores the arrow image, which was hidden during the refresh.
			arrowImage.setImageResource(R.drawable.arrow_up);
			tipsText.setText("下拉刷新");
			lastUpdatedText.setVisibility(View.VISIBLE);
			Log.v(TAG, "当前状态，done");
			break;
		}
	}

	private void notifyRefresh() { // 通知监听者刷新
		if (refreshListener != null)
			refreshListener.onRefresh();
	}

	public void onRefreshComplete() {
		state = STATE_DONE;
		// Date.toLocaleString formats the time in the device's default locale.
		lastUpdatedText.setText("最近更新:" + new Date().toLocaleString());
		updateHeaderState();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		this.firstVisibleItem = firstVisibleItem;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// 只有设置了刷新监听时才处理下拉刷新
		if (canRefresh) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 按下的时候，当前的移动状态达到最顶端
				if (firstVisibleItem == 0 && !startRecorded) {
					startRecorded = true;
					startY = (int) ev.getY();
					Log.v(TAG, "在down时候记录当前位置‘");
				}
				break;
			case MotionEvent.ACTION_UP:
				// 抬起，同时问题状态不是正在刷新和正在加载的情况下
				if (state != STATE_REFRESHING && state != STATE_MORE) {
					if (state == STATE_PULL) {
						state = STATE_DONE;
						updateHeaderState();
						Log.v(TAG, "由下拉刷新状态，到done状态");
					}
					if (state == STATE_RELEASE) {
						state = STATE_REFRESHING;
						updateHeaderState();
						notifyRefresh();
						Log.v(TAG, "由松开刷新状态，到done状态");
					}
				}
				// Reset on every release so the next gesture records a new start point.
				startRecorded = false;
				rotated = false;
				break;

			case MotionEvent.ACTION_MOVE:
				int tempY = (int) ev.getY();
				// A drag that began lower in the list starts counting from the first move after
				// the list reaches its top.
				if (!startRecorded && firstVisibleItem == 0) {
					Log.v(TAG, "在move时候记录下位置");
					startRecorded = true;
					startY = tempY;
				}
				if (state != STATE_REFRESHING && startRecorded
						&& state != STATE_MORE) {

					// 这里顺序不能乱了
					if (state == STATE_RELEASE) {
						// Keeps the list pinned at its top while the header is being dragged.
						setSelection(0);
						// Finger travel is divided by 3, so the header moves a third as far as the
						// finger. With a 60 px header, 120 px of travel gives 40, below 60, so the
						// state drops back to pull.
						int distance = (tempY - startY) / 3;
						if (distance < headerHeight
								&& tempY - startY > 0) {
							state = STATE_PULL;
							updateHeaderState();

							Log.v(TAG, "由松开刷新状态转变到下拉刷新状态");
						} else if (tempY - startY <= 0) { // 一下子推到顶了
							state = STATE_DONE;
							updateHeaderState();
							Log.v(TAG, "由松开刷新状态转变到done状态");
						}
					}
					// Checked after the release branch so a state set there is handled in the same
					// event. With a 60 px header, 180 px of travel gives 60 and enters release.
					if (state == STATE_PULL) {
						setSelection(0);
						int distance = (tempY - startY) / 3;
						if (tempY - startY <= 0) {
							state = STATE_DONE;
							updateHeaderState();
							Log.v(TAG, "由DOne或者下拉刷新状态转变到done状态");
						} else if (distance >= headerHeight) {
							state = STATE_RELEASE;
							rotated = true;
							updateHeaderState();
							Log.v(TAG, "由done或者下拉刷新状态转变到松开刷新");
						}
					}

					// From done, any downward travel re-enters pull in the same event, so the
					// padding below applies at once.
					if (state == STATE_DONE) {
						if (tempY - startY > 0) {
							state = STATE_PULL;
							updateHeaderState();
						}
					}

					if (state == STATE_PULL) {
						// The header top follows a third of the travel: 120 px on a 60 px header
						// gives padding -20, leaving 20 px of header visible.
						headerView.setPadding(0, -1 * headerHeight
								+ (tempY - startY) / 3, 0, 0);
					}

					if (state == STATE_RELEASE) {
						// Same formula; at or past the threshold the padding is zero or positive,
						// showing the whole header with space above it.
						headerView.setPadding(0, (tempY - startY) / 3
								- headerHeight, 0, 0);
					}
				}
				break;
			}
		}
		// The event always continues to ListView, so normal scrolling still happens during a pull.
		return super.onTouchEvent(ev);
	}

	/**
	 * Overloads setAdapter for BaseAdapter arguments, so calls whose argument has that static type
	 * also stamp the update time.
	 */
	public void setAdapter(BaseAdapter adapter) {
		// 更新时间
		lastUpdatedText.setText("最近更新:" + new Date().toLocaleString());
		super.setAdapter(adapter);
	}

	public void setonRefreshListener(OnRefreshListener refreshlistener) {
		refreshListener = refreshlistener;
		// Turns on the touch handling in onTouchEvent; without a listener the list never pulls.
		canRefresh = true;
	}

	// 下拉刷新数据的监听接口
	public interface OnRefreshListener {
		public void onRefresh();
	}
}
