package com.calrobex.life.view;

import android.support.v4.view.ViewPager;

/**
 * Extends OnPageChangeListener, so an implementation can be handed to the pager as its listener
 * and receive scroll and selection callbacks.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * 绑定一个ViewPager 并设置初始化位置
     * 
     * @param view
     * @param initialPosition
     */
    void setViewPager(ViewPager view, int initialPosition);

    /*
     * 绑定一个ViewPager
     */
    void setViewPager(ViewPager view);

    /**
     * 设置当前的ViewPager项
     * 
     * @param item
     */
    void setCurrentItem(int item);

    /**
     * 设置OnPageChangeListener
     * 
     * @param listener
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    /**
     * 数据适配器刷新后的通知
     */
    void notifyDataSetChanged();

}
