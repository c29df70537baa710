package com.calrobex.life.screening;

import android.content.Context;

import java.util.List;

/**
 * Right list of the category popup: the child categories of the chosen parent. The selected row
 * is highlighted.
 */
public class MyAdapterSon extends CategoryListAdapter<Son> {

    public MyAdapterSon(Context context, List<Son> list) {
        super(context, list);
    }

    @Override
    String getName(Son item) {
        return item.getName();
    }
}
