/*
 * Lets the signed-in user change their nickname and reports success back to the screen that opened
 * it. onCreate reads the "title" and "toast" intent extras and the stored user's id, then initview
 * wires the title bar's save action and, under the nickname title, fills the input. A save tap
 * goes through onClick, which rejects an empty nickname, and then initdata, which posts the user
 * id with the field's text and finishes with RESULT_OK on a reply matching "ok".
 */
package com.calrobex.life.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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

public class ModifyNameActivity extends BaseActivity implements View.OnClickListener {

    private String name;

    /**
     * Stays null when no stored user exists, and is then sent to the server as null.
     */
    private String userId;
    EditText fvName;
    TextView tvClues;
    private String title;
    private String hint_toast;

    private SVProgressHUD progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_name);
        // Created before any request so both callbacks can test and close it.
        progress = new SVProgressHUD(this);
        title = getIntent().getStringExtra("title");
        hint_toast = getIntent().getStringExtra("toast");
        UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
        if (user != null) {
            userId = user.getUid();
        }
        initview();
    }

    private void initview() {
        setTitle(title);
        setMore("保存");
        setMoreListener(this);
        fvName = (EditText) findViewById(R.id.fv_name);
        tvClues = (TextView) findViewById(R.id.tv_clues);
        // Only the nickname title prefills the field and sets the clue text; any other title
        // leaves both as the layout has them.
        if (title.equals("昵称")) {
            // With no "toast" extra the field is blank with a hint; with one, the field gets the
            // stored name, falling back to the extra when that name is empty, e.g. an empty name
            // and the extra "Tom" give "Tom".
            if(TextUtils.isEmpty(hint_toast)){
                fvName.setHint("请输入昵称");
            }else {
                UserInfo.DataEntity user = UserUtil.getUserInfo(mContext);
                if (user != null) {
                    fvName.setText(TextUtils.isEmpty(user.getName()) ? hint_toast : user.getName());
                }
            }
            tvClues.setText("请输入昵称");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.home_more:
                name = fvName.getText().toString();
                // The empty check runs only under the nickname title, so any other title submits
                // even an empty field.
                if (title.equals("昵称") && TextUtils.isEmpty(name)) {
                    UiUtils.showToast(mContext, "昵称不能为空");
                } else {
                    initdata();
                }
                break;
        }
    }

    private void initdata() {
        progress.showWithStatus("");
        RequestBean params = new RequestBean(UrlCommon.UPDATE_NICKNAME);
        params.addBodyParameter("userId", userId);
        // The field is read again here; it holds the same text as name, since nothing between
        // onClick and this line changes it.
        params.addBodyParameter("nickName", fvName.getText().toString());
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                UiUtils.showToast(mContext, "修改失败");
            }

            @Override
            public void onSuccess(String result) {
                // An empty body shows no toast and leaves the screen open; only the HUD is closed
                // below.
                if (!TextUtils.isEmpty(result)) {
                    // Success is any body containing "ok" as a whole word. Only this path returns
                    // RESULT_OK to the caller.
                    if (result.matches("(?s).*\\bok\\b.*")) {
                        UiUtils.showToast(mContext, "修改成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        UiUtils.showToast(mContext, "修改失败");
                    }
                }
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }
}
