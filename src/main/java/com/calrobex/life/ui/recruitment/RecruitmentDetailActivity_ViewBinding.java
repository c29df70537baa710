/*
 * Assigns thirteen TextView fields of RecruitmentDetailActivity from views found by id under a
 * root view, and nulls them again in unbind. The one-argument constructor searches the window's
 * decor view, so it must run after the activity has set its content. Every field is looked up as
 * required, so a layout missing any of the thirteen ids fails at construction.
 */
package com.calrobex.life.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields of RecruitmentDetailActivity in the form ButterKnife 8.8.1 generates, as
 * its annotation processor is not run. unbind() clears them and may run only once.
 */
public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A second call then finds null and throws IllegalStateException.
   */
  private RecruitmentDetailActivity target;

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
    // The decor view holds the activity's content views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target, View source) {
    this.target = target;

    // Each helper call throws IllegalStateException naming the quoted field when its id is absent
    // or not a TextView. Lookups run in order, so the first missing id stops the rest.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.browsingVolume = Utils.findRequiredViewAsType(source, R.id.browsingVolume, "field 'browsingVolume'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.experience = Utils.findRequiredViewAsType(source, R.id.experience, "field 'experience'", TextView.class);
    target.school = Utils.findRequiredViewAsType(source, R.id.school, "field 'school'", TextView.class);
    target.job = Utils.findRequiredViewAsType(source, R.id.job, "field 'job'", TextView.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'detailAddress'", TextView.class);
    target.workDesc = Utils.findRequiredViewAsType(source, R.id.workDesc, "field 'workDesc'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.workInfo = Utils.findRequiredViewAsType(source, R.id.workInfo, "field 'workInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled first, so a repeated unbind fails at the check instead of
    // clearing fields a second time.
    RecruitmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all thirteen fields stops the activity from keeping views of a layout it no longer
    // shows.
    target.title = null;
    target.date = null;
    target.price = null;
    target.name = null;
    target.browsingVolume = null;
    target.address = null;
    target.experience = null;
    target.school = null;
    target.job = null;
    target.detailAddress = null;
    target.workDesc = null;
    target.companyName = null;
    target.workInfo = null;
  }
}
