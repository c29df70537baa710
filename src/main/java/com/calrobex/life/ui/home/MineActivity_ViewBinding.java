/*
 * Connects MineActivity's fields to views found by id under a root view. Most of these views also
 * send clicks to MineActivity.onClick. Each clickable view is found once, cast into the activity's
 * field, kept here, and given a debounced listener. unbind nulls the activity's fields and
 * detaches every listener through the kept views. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView.
 */
package com.calrobex.life.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields and click handlers of MineActivity in the form ButterKnife 8.8.1
 * generates, as its annotation processor is not run. unbind() clears them and may run only once.
 */
public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. That null makes a second unbind throw.
   */
  private MineActivity target;

  /**
   * Each of these holds the same view as the matching activity field, so unbind can detach its
   * listener after the activity's field has been nulled.
   */
  private View viewHeadImg;

  private View viewLlMineName;

  private View viewPersonAnnounce;

  private View viewPersonCollect;

  private View viewPersonYiian;

  private View viewPersonGengxin;

  private View viewPersonAbout;

  private View viewPersonExit;

  @UiThread
  public MineActivity_ViewBinding(MineActivity target) {
    // The decor view holds the content views only after the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is found once as a plain View. The same
    // instance then serves the cast field and the listener.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onClick'");
    // castView throws IllegalStateException naming the field when the found view is not an
    // ImageView, instead of a raw ClassCastException.
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    viewHeadImg = view;
    // Debounced: a click that arrives before the main thread has run again after a handled click
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Eight views share onClick and pass themselves in, so the handler must tell them apart
        // from its argument.
        target.onClick(p0);
      }
    });
    // mine_name is only a field with no click, so it uses the one-step find-and-cast helper.
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine_name, "field 'llMineName' and method 'onClick'");
    target.llMineName = Utils.castView(view, R.id.ll_mine_name, "field 'llMineName'", LinearLayout.class);
    viewLlMineName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same pattern repeats for each LinearLayout row: find once, cast into the field, keep it,
    // and attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.person_announce, "field 'personAnnounce' and method 'onClick'");
    target.personAnnounce = Utils.castView(view, R.id.person_announce, "field 'personAnnounce'", LinearLayout.class);
    viewPersonAnnounce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_collect, "field 'personCollect' and method 'onClick'");
    target.personCollect = Utils.castView(view, R.id.person_collect, "field 'personCollect'", LinearLayout.class);
    viewPersonCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_yiian, "field 'personYiian' and method 'onClick'");
    target.personYiian = Utils.castView(view, R.id.person_yiian, "field 'personYiian'", LinearLayout.class);
    viewPersonYiian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_gengxin, "field 'personGengxin' and method 'onClick'");
    target.personGengxin = Utils.castView(view, R.id.person_gengxin, "field 'personGengxin'", LinearLayout.class);
    viewPersonGengxin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_about, "field 'personAbout' and method 'onClick'");
    target.personAbout = Utils.castView(view, R.id.person_about, "field 'personAbout'", LinearLayout.class);
    viewPersonAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.person_exit, "field 'personExit' and method 'onClick'");
    target.personExit = Utils.castView(view, R.id.person_exit, "field 'personExit'", LinearLayout.class);
    viewPersonExit = view;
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
    // Read into a local, then null the field, so calling unbind again throws at the check.
    MineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping views of a finished layout.
    target.headImg = null;
    target.mineName = null;
    target.llMineName = null;
    target.personAnnounce = null;
    target.personCollect = null;
    target.personYiian = null;
    target.personGengxin = null;
    target.personAbout = null;
    target.personExit = null;

    // The kept views are used here because the activity's fields were already nulled above.
    // Detaching each listener drops its captured reference to the activity.
    viewHeadImg.setOnClickListener(null);
    viewHeadImg = null;
    viewLlMineName.setOnClickListener(null);
    viewLlMineName = null;
    viewPersonAnnounce.setOnClickListener(null);
    viewPersonAnnounce = null;
    viewPersonCollect.setOnClickListener(null);
    viewPersonCollect = null;
    viewPersonYiian.setOnClickListener(null);
    viewPersonYiian = null;
    viewPersonGengxin.setOnClickListener(null);
    viewPersonGengxin = null;
    viewPersonAbout.setOnClickListener(null);
    viewPersonAbout = null;
    viewPersonExit.setOnClickListener(null);
    viewPersonExit = null;
  }
}
