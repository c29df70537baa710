/*
 * Looks up the publish form's name, address and phone fields, its type view and its two publish
 * buttons inside the source view, and stores them in PublishActivity's fields. Taps on type and
 * publish_pre go to the same onClick(View). The one-argument constructor searches the window's
 * decor view, so it must run after setContentView. unbind() nulls every field, detaches both
 * listeners and then refuses a second call.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields and click handlers of PublishActivity in the form ButterKnife 8.8.1
 * generates, as its annotation processor is not run. unbind() clears them and may run only once.
 */
public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  /**
   * Kept with viewPublishPre for unbind(); they are the only two views given listeners.
   */
  private View viewType;

  private View viewPublishPre;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    // The type TextView is clickable as well as stored, so onClick(View) is reached from both it
    // and publish_pre, with the tapped view as argument.
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", TextView.class);
    viewType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // publish_nor is stored only; taps on it are not routed here.
    target.publishNor = Utils.findRequiredViewAsType(source, R.id.publish_nor, "field 'publishNor'", Button.class);
    view = Utils.findRequiredView(source, R.id.publish_pre, "field 'publishPre' and method 'onClick'");
    target.publishPre = Utils.castView(view, R.id.publish_pre, "field 'publishPre'", Button.class);
    viewPublishPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.type = null;
    target.address = null;
    target.phone = null;
    target.publishNor = null;
    target.publishPre = null;

    // Listeners come off the kept views because the target's fields were nulled just above.
    viewType.setOnClickListener(null);
    viewType = null;
    viewPublishPre.setOnClickListener(null);
    viewPublishPre = null;
  }
}
