/*
 * Subclasses give only the display name of an item. This base inflates item_pop_category rows,
 * reusing convertView, and paints the one selected position with R.color.click and all others with
 * R.color.defult.
 */
package com.calrobex.life.screening;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calrobex.life.R;
import com.calrobex.life.view.recyclerview.BaseListAdapter;

import java.util.List;

/**
 * A list of the category popup: one name per row, the selected row highlighted.
 */
abstract class CategoryListAdapter<T> extends BaseListAdapter<T> {

    private final Context context;
    /**
     * -1 matches no position, so no row is highlighted before setSelectItem.
     */
    private int selectItem = -1;

    /**
     * A null list shows no rows.
     */
    CategoryListAdapter(Context context, List<T> list) {
        this.context = context;
        setData(list, true);
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        // Redraws all rows so the previous highlight is cleared too.
        notifyDataSetChanged();
    }

    abstract String getName(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getLayoutInflater(context).inflate(R.layout.item_pop_category, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.pop_name);
        name.setText(getName(getItem(position)));
        // Every row's background is set on each bind because a reused view may still carry the
        // highlight.
        convertView.setBackgroundColor(ContextCompat.getColor(context,
                position == selectItem ? R.color.click : R.color.defult));
        return convertView;
    }
}
