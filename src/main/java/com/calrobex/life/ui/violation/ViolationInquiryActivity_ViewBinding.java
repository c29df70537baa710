/*
 * View binder for ViolationInquiryActivity. The constructor looks up each of the seven form
 * widgets by id in the given view and assigns them to the activity's fields. unbind nulls those
 * fields and detaches the activity.
 */
package com.calrobex.life.ui.violation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrobex.life.R;

public class ViolationInquiryActivity_ViewBinding implements Unbinder {
  private ViolationInquiryActivity target;

  @UiThread
  public ViolationInquiryActivity_ViewBinding(ViolationInquiryActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationInquiryActivity_ViewBinding(ViolationInquiryActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated class. The quoted
    // field name appears in that error.
    target.mPlateNumber = Utils.findRequiredViewAsType(source, R.id.plateNumber, "field 'mPlateNumber'", EditText.class);
    target.mCarType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'mCarType'", RadioGroup.class);
    target.mEngineNo = Utils.findRequiredViewAsType(source, R.id.engineNo, "field 'mEngineNo'", EditText.class);
    target.mVin = Utils.findRequiredViewAsType(source, R.id.vin, "field 'mVin'", EditText.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", Button.class);
    target.smallButton = Utils.findRequiredViewAsType(source, R.id.small, "field 'smallButton'", RadioButton.class);
    target.bigButton = Utils.findRequiredViewAsType(source, R.id.big, "field 'bigButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationInquiryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlateNumber = null;
    target.mCarType = null;
    target.mEngineNo = null;
    target.mVin = null;
    target.search = null;
    target.smallButton = null;
    target.bigButton = null;
  }
}
