package com.calrobex.life.screening;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calrobex.life.R;

import java.util.List;

/**
 * Left list of the category popup: the parent categories. The selected row is highlighted.
 */
public class MyAdapterLeft extends BaseAdapter {

    private final Context context;
    private final List<Father> list;
    private int selectItem = -1;

    /**
     * A null list shows no rows.
     */
    public MyAdapterLeft(Context context, List<Father> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Father getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_pop_category, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.pop_name);
        name.setText(getItem(position).getName());
        convertView.setBackgroundColor(ContextCompat.getColor(context,
                position == selectItem ? R.color.click : R.color.defult));
        return convertView;
    }
}
