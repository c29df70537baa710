/*
 * Looks up each required view of the comments screen inside the source view and stores it in the
 * matching field of CommentsActivity. Taps on submit_pre go to the activity's no-argument
 * onClick(). The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. The instance keeps the target and the tapped view until unbind(), which nulls
 * the fields and detaches the listener.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields and click handlers of CommentsActivity in the form ButterKnife 8.8.1
 * generates, as its annotation processor is not run. unbind() clears them and may run only once.
 */
public class CommentsActivity_ViewBinding implements Unbinder {
  private CommentsActivity target;

  /**
   * Held only so unbind() can remove the listener set on it.
   */
  private View viewSubmitPre;

  @UiThread
  public CommentsActivity_ViewBinding(CommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentsActivity_ViewBinding(final CommentsActivity target, View source) {
    this.target = target;

    View view;
    target.rbInfoMain = Utils.findRequiredViewAsType(source, R.id.rb_info_main, "field 'rbInfoMain'", RatingBar.class);
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    target.submitNor = Utils.findRequiredViewAsType(source, R.id.submit_nor, "field 'submitNor'", Button.class);
    // The untyped lookup comes first because this one view is both stored and given a listener; a
    // missing id throws with this description in its message.
    view = Utils.findRequiredView(source, R.id.submit_pre, "field 'submitPre' and method 'onClick'");
    target.submitPre = Utils.castView(view, R.id.submit_pre, "field 'submitPre'", Button.class);
    viewSubmitPre = view;
    // DebouncingOnClickListener ignores further taps until its posted reset runs, so a fast double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbInfoMain = null;
    target.feedbackContent = null;
    target.submitNor = null;
    target.submitPre = null;
    target.recyclerView = null;

    viewSubmitPre.setOnClickListener(null);
    viewSubmitPre = null;
  }
}
