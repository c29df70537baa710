package com.calrobex.life.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out in rows, each child at the width given in its layout params. With equal
 * widths (as InformationListActivity gives, a quarter of the screen each) the rows form a grid.
 */
public class GridViewGroup extends FlowLayout {

    public GridViewGroup(Context context) {
        super(context);
    }

    public GridViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
