/*
 * Looks up the login screen's phone and code fields and its buttons inside the source view and
 * stores them in LoginActivity's fields. Taps on mf_getcode and login_bg_ok_pre go to the same
 * onClick(View). The one-argument constructor searches the window's decor view, so it must run
 * after setContentView. Both tapped views are kept so unbind() can detach their listeners after
 * clearing the fields; a second unbind() throws because target is already null.
 */
package com.calrobex.life.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrobex.life.R;

/**
 * Binds the view fields and click handlers of LoginActivity in the form ButterKnife 8.8.1
 * generates, as its annotation processor is not run. unbind() clears them and may run only once.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept, with viewLoginBgOkPre below, only for detaching listeners in unbind().
   */
  private View viewMfGetcode;

  private View viewLoginBgOkPre;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.mf_phone, "field 'mPhone'", EditText.class);
    target.mfCode = Utils.findRequiredViewAsType(source, R.id.mf_code, "field 'mfCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mf_getcode, "field 'mfGetcode' and method 'onClick'");
    target.mfGetcode = Utils.castView(view, R.id.mf_getcode, "field 'mfGetcode'", Button.class);
    viewMfGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the one handler receives which of the two buttons fired.
        target.onClick(p0);
      }
    });
    // login_bg_ok_nor is bound as a field only and gets no tap handler.
    target.loginBgOkNor = Utils.findRequiredViewAsType(source, R.id.login_bg_ok_nor, "field 'loginBgOkNor'", Button.class);
    view = Utils.findRequiredView(source, R.id.login_bg_ok_pre, "field 'loginBgOkPre' and method 'onClick'");
    target.loginBgOkPre = Utils.castView(view, R.id.login_bg_ok_pre, "field 'loginBgOkPre'", Button.class);
    viewLoginBgOkPre = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhone = null;
    target.mfCode = null;
    target.mfGetcode = null;
    target.loginBgOkNor = null;
    target.loginBgOkPre = null;

    // Listeners come off the kept views, not the target's fields, since those were nulled just
    // above.
    viewMfGetcode.setOnClickListener(null);
    viewMfGetcode = null;
    viewLoginBgOkPre.setOnClickListener(null);
    viewLoginBgOkPre = null;
  }
}
