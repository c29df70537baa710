/*
 * Shows one guide entry: a caller opens the screen through startActivity with an id, onCreate
 * reads that id back from the intent, and loadData posts it to the detail endpoint. The JSON reply
 * is parsed once and its fields fill the four bound text views.
 */
package com.calrobex.life.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.webservice.GuideDetail;
import com.google.gson.Gson;

public class GuideDetailActivity extends BaseActivity {

    /**
     * The id travels under the "extraParams" key, the same key onCreate reads, so both sides must
     * change together or id arrives null.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent(context, GuideDetailActivity.class);
        intent.putExtra("extraParams", id);
        context.startActivity(intent);
    }

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.time)
    TextView mTime;
    @BindView(R.id.desc)
    TextView mDesc;

    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_detail);
        // id is read before loadData runs, because loadData sends it as the "workid" body
        // parameter.
        id = getIntent().getStringExtra("extraParams");
        // Binding comes before loadData so the text views are already set when the reply arrives.
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        RequestBean params = new RequestBean(UrlCommon.GET_GUIDE_DETAIL);
        params.addBodyParameter("workid", id);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                GuideDetail.Response response = new Gson().fromJson(arg0, GuideDetail.Response.class);
                mTitle.setText(response.title);
                mAddress.setText(response.issuer);
                mTime.setText(response.time);
                // The content field is rendered as HTML, so markup in it becomes styled text
                // rather than literal tags.
                mDesc.setText(Html.fromHtml(response.content));
            }
        });
    }
}
