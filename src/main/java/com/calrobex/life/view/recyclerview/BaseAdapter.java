package com.calrobex.life.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that keeps its own list of items. Subclasses only create and bind holders.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> mData = new ArrayList<>();

    public T getItem(int position) {
        return mData.get(position);
    }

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

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public LayoutInflater getLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
