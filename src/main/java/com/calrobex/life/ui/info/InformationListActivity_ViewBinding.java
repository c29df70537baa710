/*
 * Assigns three fields of InformationListActivity: the category control, a tab bar and a pager,
 * all found by id under a root view. unbind nulls them once. Without a root argument, the window's
 * decor view is searched, so setContentView must come first.
 */
package com.calrobex.life.ui.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.androidkun.xtablayout.XTabLayout;

/**
 * Binds the view fields of InformationListActivity in the form ButterKnife 8.8.1 generates, as its
 * annotation processor is not run. unbind() clears them and may run only once.
 */
public class InformationListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second unbind then throws.
   */
  private InformationListActivity target;

  @UiThread
  public InformationListActivity_ViewBinding(InformationListActivity target) {
    // Views exist under the decor view only after the content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationListActivity_ViewBinding(InformationListActivity target, View source) {
    this.target = target;

    // The field named as an image is bound to the categoryMoreLayout id and typed as plain View,
    // so any view type with that id passes the check.
    target.categoryMoreImage = Utils.findRequiredViewAsType(source, R.id.categoryMoreLayout, "field 'categoryMoreImage'", View.class);
    // XTabLayout comes from the com.androidkun library. A view of another type makes the helper
    // throw IllegalStateException naming the field.
    target.mTabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tabPageIndicator, "field 'mTabPageIndicator'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the field before the target's fields makes a second call fail at the check.
    InformationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryMoreImage = null;
    target.mTabPageIndicator = null;
    target.mViewPager = null;
  }
}
