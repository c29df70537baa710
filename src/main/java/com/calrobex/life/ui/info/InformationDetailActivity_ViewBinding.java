/*
 * Assigns InformationDetailActivity's text fields, banner and list from views found by id under a
 * root view, and nulls them again in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView.
 */
package com.calrobex.life.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.youth.banner.Banner;

/**
 * Binds the view fields of InformationDetailActivity in the form ButterKnife 8.8.1 generates, as
 * its annotation processor is not run. unbind() clears them and may run only once.
 */
public class InformationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second call finds null and throws IllegalStateException.
   */
  private InformationDetailActivity target;

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target) {
    // The decor view contains the content views once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailActivity_ViewBinding(InformationDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is of another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
    // The banner is checked against the Banner class of the com.youth.banner library, so the
    // layout view must be that widget or a subclass.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    // The id is used as spelled in the resources, recycleView, while the field is named
    // mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled before the target's fields are cleared.
    InformationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAddress = null;
    target.mTime = null;
    target.mNumber = null;
    target.mDesc = null;
    target.mBanner = null;
    target.mRecyclerView = null;
  }
}
