package com.calrobex.life.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The LinearLayout used for each filter tab of the recruitment list (see
 * RecruitmentListActivity_ViewBinding). It adds no behaviour of its own.
 */
public class PartialityLinearLayout extends LinearLayout {

    public PartialityLinearLayout(Context context) {
        super(context);
    }

    public PartialityLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartialityLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
