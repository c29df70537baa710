/*
 * Collects a free-text feedback message and posts it with the stored user's id, closing the screen
 * when the reply contains "ok". ButterKnife binds the views in onCreate before initview attaches
 * the text watcher. The watcher swaps the two submit buttons as the field empties or fills, and
 * only the second one sends.
 */
package com.calrobex.life.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.TextWatcherAdapter;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.feedback_content)
    EditText feedbackContent;
    @BindView(R.id.submit1)
    TextView submit1;
    @BindView(R.id.submit2)
    TextView submit2;
    private SVProgressHUD progress;

    /**
     * Reads the whole field rather than s. Text made only of spaces counts as non-empty and shows
     * submit2, while initData trims before sending, so such input goes out as an empty string.
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(feedbackContent.getText().toString())) {
                submit1.setVisibility(View.VISIBLE);
                submit2.setVisibility(View.GONE);
            } else {
                submit1.setVisibility(View.GONE);
                submit2.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        // Binding has to come before initview, which uses the bound field.
        ButterKnife.bind(this);
        progress = new SVProgressHUD(this);
        initview();
    }

    private void initview() {
        setTitle("意见反馈");
        feedbackContent.addTextChangedListener(watcher);
    }


    /**
     * Only submit2, shown once there is text, is bound to sending. submit1 has no click handler.
     */
    @OnClick(R.id.submit2)
    public void onClick() {
        initData();
    }


    private void initData() {
        // The HUD is dismissed on both callback paths.
        progress.showWithStatus("");
        RequestBean requestBean = new RequestBean(UrlCommon.GET_FEEDBACK);

        UserInfo.DataEntity userInfo = UserUtil.getUserInfo(mContext);
        // With no stored user, the request carries no userId parameter at all.
        if (userInfo != null) {
            requestBean.addBodyParameter("userId", userInfo.getUid());
        }
        requestBean.addBodyParameter("feedBackContent", feedbackContent.getText().toString().trim());

        HttpUtil.post(requestBean, new CallbackAdapter() {

            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                UiUtils.showToast(mContext, "反馈失败");
            }

            @Override
            public void onSuccess(String arg0) {
                if (!TextUtils.isEmpty(arg0)) {
                    // The screen closes only when the reply contains the word "ok". An empty reply
                    // keeps the screen open and shows no toast.
                    if (arg0.matches("(?s).*\\bok\\b.*")) {
                        finish();
                    } else {
                        UiUtils.showToast(mContext, "反馈失败");
                    }
                }
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }
}
