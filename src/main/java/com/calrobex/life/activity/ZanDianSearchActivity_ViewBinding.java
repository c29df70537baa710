/*
 * Connects the activity's idRecyclerview field to its view and clears it on unbind; unbinding
 * twice throws.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

public class ZanDianSearchActivity_ViewBinding implements Unbinder {
  private ZanDianSearchActivity target;

  @UiThread
  public ZanDianSearchActivity_ViewBinding(ZanDianSearchActivity target) {
    // Searches for views from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZanDianSearchActivity_ViewBinding(ZanDianSearchActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists under source or it is not a RecyclerView.
    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZanDianSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind hit the exception above.
    this.target = null;

    target.idRecyclerview = null;
  }
}
