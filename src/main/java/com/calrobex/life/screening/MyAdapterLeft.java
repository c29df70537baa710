package com.calrobex.life.screening;

import android.content.Context;

import java.util.List;

/**
 * Left list of the category popup: the parent categories. The selected row is highlighted.
 */
public class MyAdapterLeft extends CategoryListAdapter<Father> {

    public MyAdapterLeft(Context context, List<Father> list) {
        super(context, list);
    }

    @Override
    String getName(Father item) {
        return item.getName();
    }
}
