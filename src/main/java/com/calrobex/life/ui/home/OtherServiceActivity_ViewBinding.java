package com.calrobex.life.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields of OtherServiceActivity in the form ButterKnife 8.8.1 generates, as its
 * annotation processor is not run. unbind() clears them and may run only once.
 */
public class OtherServiceActivity_ViewBinding implements Unbinder {
  private OtherServiceActivity target;

  @UiThread
  public OtherServiceActivity_ViewBinding(OtherServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherServiceActivity_ViewBinding(OtherServiceActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
