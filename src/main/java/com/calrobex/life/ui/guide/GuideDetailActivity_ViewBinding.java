/*
 * Assigns GuideDetailActivity's four text fields from views found by id under a root view, and
 * nulls them again in unbind. Without a root argument, the window's decor view is searched, so
 * construction must follow setContentView.
 */
package com.calrobex.life.ui.guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields of GuideDetailActivity in the form ButterKnife 8.8.1 generates, as its
 * annotation processor is not run. unbind() clears them and may run only once.
 */
public class GuideDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second unbind then finds null and throws.
   */
  private GuideDetailActivity target;

  @UiThread
  public GuideDetailActivity_ViewBinding(GuideDetailActivity target) {
    // The decor view holds the content views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideDetailActivity_ViewBinding(GuideDetailActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view is not a
    // TextView.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'mDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before the target's fields, so a repeat call fails fast.
    GuideDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mAddress = null;
    target.mTime = null;
    target.mDesc = null;
  }
}
