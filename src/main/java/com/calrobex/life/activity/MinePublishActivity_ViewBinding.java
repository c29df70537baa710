/*
 * Assigns MinePublishActivity's two fields, the publish-title LinearLayout and the XRecyclerView,
 * from required views with their ids. The lookup uses a given root or, by default, the window's
 * decor view. unbind nulls both fields and the stored target.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.calrobex.life.view.XRecyclerView;

public class MinePublishActivity_ViewBinding implements Unbinder {
  private MinePublishActivity target;

  @UiThread
  public MinePublishActivity_ViewBinding(MinePublishActivity target) {
    // The decor view is the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePublishActivity_ViewBinding(MinePublishActivity target, View source) {
    this.target = target;

    target.publishTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'publishTitle'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'recycleView'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MinePublishActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishTitle = null;
    target.recycleView = null;
  }
}
