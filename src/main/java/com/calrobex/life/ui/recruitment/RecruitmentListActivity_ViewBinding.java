/*
 * Binds the views of RecruitmentListActivity for ButterKnife's Unbinder. The two-argument
 * constructor looks up each view by id in the source view and assigns it to the matching field of
 * the activity. The one-argument form uses the window's decor view as the source. unbind nulls
 * those same fields and the reference to the activity, so it may run only once per binding.
 */
package com.calrobex.life.ui.recruitment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;
import com.calrobex.life.view.PartialityLinearLayout;
import com.calrobex.life.view.XRecyclerView;

public class RecruitmentListActivity_ViewBinding implements Unbinder {
  private RecruitmentListActivity target;

  @UiThread
  public RecruitmentListActivity_ViewBinding(RecruitmentListActivity target) {
    // Uses the whole window's decor view, so every id below must exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecruitmentListActivity_ViewBinding(RecruitmentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing or the view is not the stated
    // class, and the quoted field name appears in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", XRecyclerView.class);
    target.mCategoryGroup = Utils.findRequiredViewAsType(source, R.id.categoryGroup, "field 'mCategoryGroup'", LinearLayout.class);
    // Each filter has a layout, a text and an image view; their ids must all exist in the layout
    // or binding stops at the first missing one.
    target.hangyeLayout = Utils.findRequiredViewAsType(source, R.id.hangyeLayout, "field 'hangyeLayout'", PartialityLinearLayout.class);
    target.hangyeText = Utils.findRequiredViewAsType(source, R.id.hangyeText, "field 'hangyeText'", TextView.class);
    target.hangyeImage = Utils.findRequiredViewAsType(source, R.id.hangyeImage, "field 'hangyeImage'", ImageView.class);
    target.gangweiLayout = Utils.findRequiredViewAsType(source, R.id.gangweiLayout, "field 'gangweiLayout'", PartialityLinearLayout.class);
    target.gangweiText = Utils.findRequiredViewAsType(source, R.id.gangweiText, "field 'gangweiText'", TextView.class);
    target.gangweiImage = Utils.findRequiredViewAsType(source, R.id.gangweiImage, "field 'gangweiImage'", ImageView.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.areaLayout, "field 'areaLayout'", PartialityLinearLayout.class);
    target.areaText = Utils.findRequiredViewAsType(source, R.id.areaText, "field 'areaText'", TextView.class);
    target.areaImage = Utils.findRequiredViewAsType(source, R.id.areaImage, "field 'areaImage'", ImageView.class);
    target.jingyanLayout = Utils.findRequiredViewAsType(source, R.id.jingyanLayout, "field 'jingyanLayout'", PartialityLinearLayout.class);
    target.jingyanText = Utils.findRequiredViewAsType(source, R.id.jingyanText, "field 'jingyanText'", TextView.class);
    target.jingyanImage = Utils.findRequiredViewAsType(source, R.id.jingyanImage, "field 'jingyanImage'", ImageView.class);
    target.daiyuLayout = Utils.findRequiredViewAsType(source, R.id.daiyuLayout, "field 'daiyuLayout'", PartialityLinearLayout.class);
    target.daiyuText = Utils.findRequiredViewAsType(source, R.id.daiyuText, "field 'daiyuText'", TextView.class);
    target.daiyuImage = Utils.findRequiredViewAsType(source, R.id.daiyuImage, "field 'daiyuImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentListActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even a partly finished unbind cannot run
    // again.
    this.target = null;

    // Nulls every field the constructor set, so the activity holds no views after unbind.
    target.mRecyclerView = null;
    target.mCategoryGroup = null;
    target.hangyeLayout = null;
    target.hangyeText = null;
    target.hangyeImage = null;
    target.gangweiLayout = null;
    target.gangweiText = null;
    target.gangweiImage = null;
    target.areaLayout = null;
    target.areaText = null;
    target.areaImage = null;
    target.jingyanLayout = null;
    target.jingyanText = null;
    target.jingyanImage = null;
    target.daiyuLayout = null;
    target.daiyuText = null;
    target.daiyuImage = null;
  }
}
