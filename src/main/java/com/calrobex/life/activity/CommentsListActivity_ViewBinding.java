/*
 * ButterKnife view binding for CommentsListActivity. The constructors look up five views by id and
 * store them in the activity's fields. unbind clears those fields once and rejects a second call.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.calrobex.life.view.XRecyclerView;

public class CommentsListActivity_ViewBinding implements Unbinder {
  private CommentsListActivity target;

  @UiThread
  public CommentsListActivity_ViewBinding(CommentsListActivity target) {
    // The one-argument form binds against the window's decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsListActivity_ViewBinding(CommentsListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has another type, so a
    // layout lacking any of these five views fails at bind time.
    target.rbtnLeft = Utils.findRequiredViewAsType(source, R.id.rbtn_left, "field 'rbtnLeft'", RadioButton.class);
    target.rbtnMid = Utils.findRequiredViewAsType(source, R.id.rbtn_mid, "field 'rbtnMid'", RadioButton.class);
    target.rbtnRight = Utils.findRequiredViewAsType(source, R.id.rbtn_right, "field 'rbtnRight'", RadioButton.class);
    target.rgroupType = Utils.findRequiredViewAsType(source, R.id.rgroup_type, "field 'rgroupType'", RadioGroup.class);
    target.xrecycleview = Utils.findRequiredViewAsType(source, R.id.xrecycleview, "field 'xrecycleview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.rbtnLeft = null;
    target.rbtnMid = null;
    target.rbtnRight = null;
    target.rgroupType = null;
    target.xrecycleview = null;
  }
}
