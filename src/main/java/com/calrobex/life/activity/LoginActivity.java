/*
 * A login screen that uses a phone number and an SMS verification code. One TextWatcher on both
 * inputs switches between two overlapping login buttons. Only the "pre" button is wired to login,
 * so a login request can only start once both fields hold text. Requesting a code requires an
 * 11-character phone, starts a 60-second countdown that locks the code button, and posts the phone
 * to the check-code endpoint. A successful login stores the returned user data through UserUtil,
 * sets RESULT_OK and finishes. onDestroy cancels any countdown still running.
 */
package com.calrobex.life.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.PhoneCodeBean;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.TextWatcherAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.mf_phone)
    EditText mPhone;
    @BindView(R.id.mf_code)
    EditText mfCode;
    @BindView(R.id.mf_getcode)
    Button mfGetcode;



    /**
     * Replaced by a new countdown on every accepted code request. It stays null until the first
     * request, which is why onDestroy checks it.
     */
    private TimeCount time;
    @BindView(R.id.login_bg_ok_nor)
    Button loginBgOkNor;
    /**
     * Visible only when both fields are non-empty. It is the button that triggers login().
     */
    @BindView(R.id.login_bg_ok_pre)
    Button loginBgOkPre;

    /**
     * Shown only by login(). Each login callback dismisses it when it is still showing.
     */
    private SVProgressHUD progress;

    /**
     * The caller gets RESULT_OK in onActivityResult only after a successful login. If the user
     * backs out, Android delivers RESULT_CANCELED.
     */
    public static void startActivityForResult(Activity activity, int RequestCode) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), RequestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must happen before initView and the watcher run, because both dereference the
        // bound fields.
        ButterKnife.bind(this);
        progress=new SVProgressHUD(this);
        initView();
    }

    private void initView() {
        setTitle("登录");
        // The same watcher sits on both fields, so an edit to either one re-checks both.
        mPhone.addTextChangedListener(watcher);
        mfCode.addTextChangedListener(watcher);
    }

    /**
     * Checks the raw, untrimmed text. A code field holding only spaces therefore shows the active
     * button, but login() trims it and shows the "enter code" toast instead of sending.
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(mPhone.getText().toString()) || TextUtils.isEmpty(mfCode.getText().toString())) {
                loginBgOkNor.setVisibility(View.VISIBLE);
                loginBgOkPre.setVisibility(View.GONE);
            } else {
                loginBgOkNor.setVisibility(View.GONE);
                loginBgOkPre.setVisibility(View.VISIBLE);
            }

        }
    };



    /**
     * The trimmed phone must be exactly 11 characters; its digits are not checked. For example,
     * "138 0000 0000" has inner spaces that trim keeps, so it measures 13 and is rejected.
     */
    private void sendMsg() {
        String phone = mPhone.getText().toString().trim();
        if (phone.length() == 11) {
            // Runs 60000 ms with 1000 ms ticks. The timer starts before the request is sent, so
            // the button locks whatever the server answers.
            time = new TimeCount(60000, 1000);
            time.start();// 开始计时

            RequestBean params = new RequestBean(UrlCommon.GET_CHECKCODE);
            params.addBodyParameter("phone", phone);

            HttpUtil.post(params, new CallbackAdapter() {

                @Override
                public void onSuccess(String arg0) {
                    // An empty body is ignored silently. A failure toast appears only when the
                    // parsed result is something other than "ok".
                    if (!TextUtils.isEmpty(arg0)) {
                        PhoneCodeBean phoneCodeBean = PhoneCodeBean.objectFromData(arg0);
                        if (!phoneCodeBean.getResult().equals("ok")) {
                            UiUtils.showToast(mContext, "获取验证码失败");
                        }
                    }
                }

            });
        } else {
            UiUtils.showToast(mContext, "请输入正确的手机号码");
        }
    }

    /**
     * Validation order is phone length first, then a non-empty trimmed code. The HUD and the
     * request only happen when both checks pass.
     */
    private void login() {
        String phone = mPhone.getText().toString().trim();
        if (phone.length() != 11) {
            UiUtils.showToast(mContext, "请输入正确的手机号码");
        } else {
            String code=mfCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                UiUtils.showToast(mContext, "请输入验证码");
            }else {
                progress.showWithStatus("");
                RequestBean params = new RequestBean(UrlCommon.GET_LOGIN);
                params.addBodyParameter("phone", mPhone.getText().toString().trim());
                params.addBodyParameter("code", mfCode.getText().toString().trim());

                HttpUtil.post(params, new CallbackAdapter() {

                    @Override
                    public void onError(Exception ex) {
                        if (progress.isShowing()) {
                            progress.dismiss();
                        }
                        UiUtils.showToast(mContext, "登录失败");
                    }

                    @Override
                    public void onSuccess(String arg0) {
                        super.onSuccess(arg0);
                        if (!TextUtils.isEmpty(arg0)) {
                            // The body is read once as a generic JSON object to inspect "result"
                            // before mapping it to UserInfo. This requires the body to be a JSON
                            // object with a "result" member.
                            JsonParser parser = new JsonParser();
                            JsonElement element=parser.parse(arg0);
                            JsonObject jsonObject=element.getAsJsonObject();
                            String result=jsonObject.get("result").getAsString();
                            // On "ok", the whole body is mapped again to UserInfo and only its
                            // data part is persisted. setResult precedes finish so the launching
                            // activity receives RESULT_OK.
                            if (result.equals("ok")) {
                                 UserInfo user = UserInfo.objectFromData(arg0);
                                 UserUtil.setUserInfo(mContext, user.getData());
                                 setResult(RESULT_OK);
                                 finish();
                            } else {
                                // Otherwise the server's "code" text is shown as the message. An
                                // empty string falls back to the generic failure toast.
                                String codeX=jsonObject.get("code").getAsString();
                                if (TextUtils.isEmpty(codeX)) {
                                    UiUtils.showToast(mContext, "登录失败");
                                }else{
                                    UiUtils.showToast(mContext, codeX);
                                }
                            }
                        } else {
                            UiUtils.showToast(mContext, "登录失败");
                        }
                        // Runs after every branch, including the finish path, so the HUD never
                        // outlives a successful response.
                        if(progress.isShowing()){
                            progress.dismiss();
                        }

                    }

                });
            }
        }



    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching mfGetcode after the activity is gone.
        if (time != null) {
            time.cancel();
        }
    }

    /**
     * An inner, non-static class, so its callbacks can reach the activity's mfGetcode button.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mfGetcode.setEnabled(false);
            mfGetcode.setText("(" + millisUntilFinished / 1000 + ")" + "后请重新验证");
        }

        @Override
        public void onFinish() {
            mfGetcode.setText("获取验证码");
            mfGetcode.setEnabled(true);

        }
    }

    /**
     * Only the active login button and the get-code button are routed here.
     */
    @OnClick({
            R.id.login_bg_ok_pre,
            R.id.mf_getcode
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mf_getcode:
                sendMsg();
                break;
            case R.id.login_bg_ok_pre:
                login();
                break;


            default:
                break;
        }
    }
}
