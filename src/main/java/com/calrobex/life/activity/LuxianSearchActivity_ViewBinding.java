/*
 * Assigns LuxianSearchActivity's RecyclerView field from a required view with the given id. The
 * lookup uses a given root or, by default, the window's decor view. unbind clears both the field
 * and the stored target.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

public class LuxianSearchActivity_ViewBinding implements Unbinder {
  private LuxianSearchActivity target;

  @UiThread
  public LuxianSearchActivity_ViewBinding(LuxianSearchActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuxianSearchActivity_ViewBinding(LuxianSearchActivity target, View source) {
    this.target = target;

    target.idRecyclerview = Utils.findRequiredViewAsType(source, R.id.id_recyclerview, "field 'idRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuxianSearchActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idRecyclerview = null;
  }
}
