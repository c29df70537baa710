/*
 * View binder for ViolationListActivity that assigns its RecyclerView from the source view by id,
 * and clears that field when unbound.
 */
package com.calrobex.life.ui.violation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

public class ViolationListActivity_ViewBinding implements Unbinder {
  private ViolationListActivity target;

  @UiThread
  public ViolationListActivity_ViewBinding(ViolationListActivity target) {
    // Falls back to the window's decor view, which holds the layout once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationListActivity_ViewBinding(ViolationListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
