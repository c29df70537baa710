/*
 * Looks up the feedback screen's text field and its two submit views inside the source view and
 * stores them in FeedBackActivity's fields. Only submit2 gets a tap handler, which calls the
 * activity's no-argument onClick(). The one-argument constructor searches the window's decor view,
 * so it must run after setContentView.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields and click handlers of FeedBackActivity in the form ButterKnife 8.8.1
 * generates, as its annotation processor is not run. unbind() clears them and may run only once.
 */
public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Held so unbind() can detach the listener from submit2.
   */
  private View viewSubmit2;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.feedbackContent = Utils.findRequiredViewAsType(source, R.id.feedback_content, "field 'feedbackContent'", EditText.class);
    // submit1 is stored without a listener, so taps on it are not routed to onClick().
    target.submit1 = Utils.findRequiredViewAsType(source, R.id.submit1, "field 'submit1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit2, "field 'submit2' and method 'onClick'");
    target.submit2 = Utils.castView(view, R.id.submit2, "field 'submit2'", TextView.class);
    viewSubmit2 = view;
    // Repeat taps that come before the debouncer's posted reset are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackContent = null;
    target.submit1 = null;
    target.submit2 = null;

    viewSubmit2.setOnClickListener(null);
    viewSubmit2 = null;
  }
}
