package com.calrobex.life.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView adapter that keeps its own list of items. Subclasses only implement getView.
 */
public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {

    private final List<T> mData = new ArrayList<>();

    /**
     * Replaces the items when replace is true, otherwise appends them. A null list adds nothing.
     */
    public void setData(List<T> data, boolean replace) {
        if (replace) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
