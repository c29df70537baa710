package com.calrobex.life.view.recyclerview.base;

/**
 * 条目视图接口
 */
public interface ItemViewDelegate<T> {
    /**
     * 获取当前条目视图布局
     * @return 返回条目视图布局id
     */
    int getItemViewLayoutId();

    /**
     * 判断该条目是否属于当前的视图类型
     * @param item 当前条目对象
     * @param position 当前条目位置
     * @return 当前条目属于当前条目视图类型
     */
    boolean isForViewType(T item, int position);

    /**
     * 将数据绑定到视图
     *
     * @param holder   viewholder
     * @param t        data
     * @param position position
     */
    void convert(ViewHolder holder, T t, int position);
}
