/*
 * Binds a list of items to RecyclerView rows that all inflate the same layout. onCreateViewHolder
 * builds a ViewHolder from mLayoutId, and onBindViewHolder passes the item at each position to the
 * subclass's convert. updata, addAllItem and clearItems change mDatas in place and then call
 * notifyDataSetChanged, so every visible row is rebound from the new contents.
 */
package com.calrobex.life.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.calrobex.life.view.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter with one row layout. Subclasses fill each row in convert.
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;

    /**
     * A null list starts the adapter empty.
     */
    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        // A non-null list is kept as given, not copied, so later changes made through this adapter
        // also change the caller's list.
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * Replaces all items with datas (null clears the list).
     */
    public void updata(List<T> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends datas after the current items.
     */
    public void addAllItem(List<T> datas) {
        if (datas != null) {
            mDatas.addAll(datas);
        }
        // The notify runs even when datas is null, so a null call still makes RecyclerView rebind
        // its rows.
        notifyDataSetChanged();
    }

    public void clearItems() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
