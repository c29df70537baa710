package com.calrobex.life.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

/**
 * A RecyclerView inside a SwipyRefreshLayout. Pulling from the top calls onRefresh, pulling from
 * the bottom calls onLoadMore. By default only the top pull is on and auto-load is on, so
 * scrolling to the last row also calls onLoadMore. Callers end both indicators with
 * stopRefreshAndLoadMore.
 */
public class XRecyclerView extends FrameLayout {

    public interface XRecyclerViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private SwipyRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private XRecyclerViewListener mListener;
    private boolean mAutoLoadEnable = true;
    /**
     * True from an auto-load until stopRefreshAndLoadMore, so one scroll loads only one page.
     */
    private boolean mLoadingMore;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRefreshLayout = new SwipyRefreshLayout(context);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshLayout.setDirection(SwipyRefreshLayoutDirection.TOP);
        mRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                if (mListener == null) {
                    return;
                }
                if (direction == SwipyRefreshLayoutDirection.BOTTOM) {
                    mListener.onLoadMore();
                } else {
                    mListener.onRefresh();
                }
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (mAutoLoadEnable && !mLoadingMore && mListener != null && dy > 0
                        && !recyclerView.canScrollVertically(1)) {
                    mLoadingMore = true;
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setDirection(SwipyRefreshLayoutDirection direction) {
        mRefreshLayout.setDirection(direction);
    }

    /**
     * With auto-load on, reaching the bottom while scrolling calls onLoadMore.
     */
    public void setAutoLoadEnable(boolean enable) {
        mAutoLoadEnable = enable;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mRecyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setXRecyclerViewListener(XRecyclerViewListener listener) {
        mListener = listener;
    }

    /**
     * Hides the pull indicator and allows the next auto-load.
     */
    public void stopRefreshAndLoadMore() {
        mRefreshLayout.setRefreshing(false);
        mLoadingMore = false;
    }
}
