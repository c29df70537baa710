/*
 * Shows the details of one recruitment entry, whose id arrives in the launching Intent, and lets
 * the user share it. loadData fills the text views from the reply and only then installs the share
 * button, so sharing always has a loaded title and description. A tap on share first checks
 * storage-write permission through PermissionHelper, which needs onRequestPermissionsResult
 * forwarded to it. share then asks the server for a share URL before calling ShareUtil.
 * onActivityResult is forwarded to UMShareAPI so results of the share flow reach that library.
 */
package com.calrobex.life.ui.recruitment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.utils.PermissionHelper;
import com.calrobex.life.utils.ShareUtil;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.webservice.GetShareUrl;
import com.calrobex.life.webservice.RecruitmentDetail;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;

public class RecruitmentDetailActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.browsingVolume)
    TextView browsingVolume;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.experience)
    TextView experience;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.job)
    TextView job;
    @BindView(R.id.detailAddress)
    TextView detailAddress;
    @BindView(R.id.workDesc)
    TextView workDesc;
    @BindView(R.id.companyName)
    TextView companyName;
    @BindView(R.id.workInfo)
    TextView workInfo;

    /**
     * The entry id read from the Intent, sent both when loading the details and when asking for a
     * share URL.
     */
    private String mId;
    private PermissionHelper mPermissionHelper;

    /**
     * Put the id under the same "extraParams" key that onCreate reads.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, RecruitmentDetailActivity.class);
        intent.putExtra("extraParams", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_detail);
        ButterKnife.bind(this);
        mId = getIntent().getStringExtra("extraParams");
        // Created before loadData, because the share button installed on success relies on it.
        mPermissionHelper = new PermissionHelper(this);
        loadData();
    }

    private void loadData() {
        RequestBean params = new RequestBean(UrlCommon.GET_RECRUITMENT_DETAIL);
        // The id from the Intent is sent as the "zhiweiid" body parameter.
        params.addBodyParameter("zhiweiid", mId);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                final RecruitmentDetail.Response response = new Gson().fromJson(result, RecruitmentDetail.Response.class);
                // The title and the name field get different values, but name and companyName both
                // show companyname.
                title.setText(response.name);
                date.setText("更新： " + response.updatetime);
                price.setText(response.daiyuname);
                name.setText(response.companyname);
                browsingVolume.setText(response.clicknum);
                address.setText(response.siteintro);
                experience.setText(response.jingyanname);
                school.setText(response.xueli);
                job.setText(response.gwxingzhi);
                detailAddress.setText(response.sitedetails);
                workDesc.setText(response.describe);
                companyName.setText(response.companyname);
                // Builds one multi-line block with a label and value on each line; the last line
                // shows contactphone followed by contactname in parentheses.
                workInfo.setText("规模：" + response.guimo + "\n性质：" + response.xingzhi + "\n行业：" + response.hangye + "\n求职热线：" + response.contactphone + "(" + response.contactname + ")");
                // Installed only after a successful load, so the share click always has
                // response.name and response.describe to pass on; if loading fails, no share
                // button appears.
                setMoreImage(R.drawable.ic_menu_share, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPermissionHelper.checkPermission(new PermissionHelper.OnPermissionListener() {
                            @Override
                            public void onAgreePermission() {
                                // Sharing starts only once storage-write permission is granted; a
                                // denial shows a toast and nothing is shared.
                                share(response.name, response.describe);
                            }

                            @Override
                            public void onDeniedPermission() {
                                UiUtils.showToast(RecruitmentDetailActivity.this, "权限不足");
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }
                });
            }
        });
    }

    /**
     * Sends mId with a fixed classid of "1", then shares the given title and description with the
     * URL from the reply. Nothing happens on error.
     */
    private void share(final String title, final String desc) {
        RequestBean params = new RequestBean(UrlCommon.GET_SHARE_URL);
        params.addBodyParameter("id", mId);
        params.addBodyParameter("classid", "1");
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                GetShareUrl.Response response = new Gson().fromJson(result, GetShareUrl.Response.class);
                ShareUtil.share(RecruitmentDetailActivity.this, title, desc, response.url);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the permission result to the helper so it can call back onAgreePermission or
        // onDeniedPermission.
        mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
