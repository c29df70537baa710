// Stands in for android-viewflow's ViewFlow (org.taptwo.android.widget), which no registry serves:
// shows one view of its adapter at a time; a horizontal swipe moves to the next or previous one,
// telling the switch listener and the flow indicator.
package org.taptwo.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Holds one child at a time: setSelection clamps the position to the adapter, replaces the child
 * with a fresh getView result and tells the listener and indicator, or shows nothing for a null or
 * empty adapter. A release more than a quarter-width from the press steps one position.
 */
public class ViewFlow extends FrameLayout {

    public interface ViewSwitchListener {
        void onSwitched(View view, int position);
    }

    private Adapter adapter;
    private int position;
    private View current;
    private ViewSwitchListener listener;
    private FlowIndicator indicator;
    private float downX;

    public ViewFlow(Context context) {
        super(context);
    }

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (indicator != null) {
            indicator.setViewFlow(this);
        }
        setSelection(0);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        this.indicator = indicator;
        indicator.setViewFlow(this);
    }

    public void setOnViewSwitchListener(ViewSwitchListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemPosition() {
        return position;
    }

    public View getSelectedView() {
        return current;
    }

    /** Shows the view at the position and tells the listener and the indicator. */
    public void setSelection(int position) {
        removeAllViews();
        current = null;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        this.position = Math.max(0, Math.min(position, adapter.getCount() - 1));
        current = adapter.getView(this.position, null, this);
        addView(current);
        if (listener != null) {
            listener.onSwitched(current, this.position);
        }
        if (indicator != null) {
            indicator.onSwitched(current, this.position);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        }
        return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > getWidth() / 8f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                int next = position + (dx < 0 ? 1 : -1);
                if (adapter != null && next >= 0 && next < adapter.getCount()) {
                    setSelection(next);
                }
            }
        }
        return true;
    }
}
