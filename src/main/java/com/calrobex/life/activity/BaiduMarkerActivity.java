package com.calrobex.life.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.calrobex.life.R;
import com.calrobex.life.adapter.SearchAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.SearchBean;
import com.calrobex.life.utils.UiUtils;
import com.google.gson.Gson;

/**
 * 出行交通: searches bus routes or stops by name. A result row opens the route screen
 * (LuxianSearchActivity) or the stop screen (ZanDianSearchActivity).
 */
public class BaiduMarkerActivity extends BaseActivity {

    /**
     * The search mode, "0" for routes and "1" for stops. The adapters of this screen and of the
     * route and stop screens read it to decide where a tap leads.
     */
    public static String type = "0";

    private EditText keywordEdit;
    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu_marker);
        setTitle("出行交通");
        // The layout starts with the route tab checked.
        type = "0";
        initView();
    }

    private void initView() {
        keywordEdit = (EditText) findViewById(R.id.keywordEdit);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this, null);
        recyclerView.setAdapter(adapter);

        ((RadioGroup) findViewById(R.id.typeGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                type = checkedId == R.id.routeRadio ? "0" : "1";
                // Rows of the other mode would open the wrong screen, so they go.
                adapter.clearItems();
            }
        });

        findViewById(R.id.searchButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(keywordEdit.getText().toString().trim());
            }
        });
    }

    private void search(String keyword) {
        final String mode = type;
        RequestBean params = new RequestBean(mode.equals("0") ? UrlCommon.searchroute : UrlCommon.searchsite);
        params.addBodyParameter("name", keyword);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String json) {
                // A reply that arrives after the mode was switched is dropped.
                if (TextUtils.isEmpty(json) || !mode.equals(type)) {
                    return;
                }
                SearchBean searchBean = new Gson().fromJson(json, SearchBean.class);
                if ("ok".equals(searchBean.getResult()) && searchBean.getData() != null
                        && searchBean.getData().size() > 0) {
                    adapter.updata(searchBean.getData());
                } else {
                    adapter.clearItems();
                    UiUtils.showToast(mContext, "搜索无结果");
                }
            }
        });
    }
}
