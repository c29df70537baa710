/*
 * Binds and clears the guide list screen's recycler view for ButterKnife. The constructor looks up
 * R.id.recycleView under the given root and stores it in the activity's field, and unbind nulls
 * that field.
 */
package com.calrobex.life.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.calrobex.life.view.XRecyclerView;

public class GuideListActivity_ViewBinding implements Unbinder {
    private GuideListActivity target;

    @UiThread
    public GuideListActivity_ViewBinding(GuideListActivity target) {
        // With no root given, the window's decor view is searched, which holds the layout set by
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuideListActivity_ViewBinding(GuideListActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuideListActivity target = this.target;
        // target serves as a one-shot flag: after the first unbind it is null, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
