/*
 * Connects MainActivity's view fields to views found by id under a root view, and sends clicks on
 * five home entry views to MainActivity.onClick. The constructor fills the activity's fields and
 * gives each clickable view a debounced listener, keeping that view in a field here. unbind later
 * clears the activity's fields and detaches those listeners. The one-argument constructor searches
 * the window's decor view, so it must run after the activity has set its content.
 */
package com.calrobex.life.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields and click handlers of MainActivity in the form ButterKnife 8.8.1
 * generates, as its annotation processor is not run. unbind() clears them and may run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what makes a second unbind call throw instead of clearing
   * twice.
   */
  private MainActivity target;

  /**
   * The clickable views are kept here only so that unbind can take their listeners off again.
   */
  private View viewHomeMeishi;

  private View viewHomeYule;

  private View viewHomeLvyou;

  private View viewHomeJiazheng;

  private View viewHomeChuxing;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view is the root of the whole window, so it holds the content views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The ButterKnife helper throws IllegalStateException, naming the quoted field, when the id is
    // absent under source or the view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.newsList, "field 'mRecyclerView'", RecyclerView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.nameText, "field 'nameText'", TextView.class);
    target.foundImage = Utils.findRequiredViewAsType(source, R.id.foundImage, "field 'foundImage'", ImageView.class);
    target.searchImage = Utils.findRequiredViewAsType(source, R.id.searchImage, "field 'searchImage'", ImageView.class);
    target.guideTitleText = Utils.findRequiredViewAsType(source, R.id.guideTitleText, "field 'guideTitleText'", TextView.class);
    target.guideDateText = Utils.findRequiredViewAsType(source, R.id.guideDateText, "field 'guideDateText'", TextView.class);
    target.moreInfoText = Utils.findRequiredViewAsType(source, R.id.moreInfoText, "field 'moreInfoText'", TextView.class);
    // These views carry only a click handler and no activity field, so they are fetched as a plain
    // View.
    view = Utils.findRequiredView(source, R.id.home_meishi, "method 'onClick'");
    viewHomeMeishi = view;
    // The debouncing listener drops a click that comes in before the main thread has run again
    // after the last handled click, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five views share this handler and pass themselves in, so onClick has to tell them
        // apart from the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_yule, "method 'onClick'");
    viewHomeYule = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_lvyou, "method 'onClick'");
    viewHomeLvyou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_jiazheng, "method 'onClick'");
    viewHomeJiazheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_chuxing, "method 'onClick'");
    viewHomeChuxing = view;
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
    // target is read into a local and the field nulled first, so a repeated call fails at the
    // check instead of nulling fields again.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a layout it no longer uses.
    target.mViewPager = null;
    target.mRecyclerView = null;
    target.headImage = null;
    target.nameText = null;
    target.foundImage = null;
    target.searchImage = null;
    target.guideTitleText = null;
    target.guideDateText = null;
    target.moreInfoText = null;

    // Each listener captures target, so detaching it drops the view's reference to the activity.
    viewHomeMeishi.setOnClickListener(null);
    viewHomeMeishi = null;
    viewHomeYule.setOnClickListener(null);
    viewHomeYule = null;
    viewHomeLvyou.setOnClickListener(null);
    viewHomeLvyou = null;
    viewHomeJiazheng.setOnClickListener(null);
    viewHomeJiazheng = null;
    viewHomeChuxing.setOnClickListener(null);
    viewHomeChuxing = null;
  }
}
