/*
 * Connects FindingActivity's five view fields to their layout ids for ButterKnife. The constructor
 * finds each view under the given root with a type check and assigns it to the activity. unbind
 * nulls the same five fields and clears target, after which the binding cannot be used again.
 */
package com.calrobex.life.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.calrobex.life.view.XRecyclerView;

public class FindingActivity_ViewBinding implements Unbinder {
    private FindingActivity target;

    @UiThread
    public FindingActivity_ViewBinding(FindingActivity target) {
        // Defaults the search root to the window's decor view, which holds the layout set by
        // setContentView, so this constructor works only after that call.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindingActivity_ViewBinding(FindingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the quoted field name identifies which binding failed.
        target.rbtnLeft = Utils.findRequiredViewAsType(source, R.id.rbtn_left, "field 'rbtnLeft'", RadioButton.class);
        target.rbtnMid = Utils.findRequiredViewAsType(source, R.id.rbtn_mid, "field 'rbtnMid'", RadioButton.class);
        target.rbtnRight = Utils.findRequiredViewAsType(source, R.id.rbtn_right, "field 'rbtnRight'", RadioButton.class);
        target.rgroupType = Utils.findRequiredViewAsType(source, R.id.rgroup_type, "field 'rgroupType'", RadioGroup.class);
        target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindingActivity target = this.target;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rbtnLeft = null;
        target.rbtnMid = null;
        target.rbtnRight = null;
        target.rgroupType = null;
        target.xrecycleview = null;
    }
}
