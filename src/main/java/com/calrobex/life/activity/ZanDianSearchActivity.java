/*
 * Shows a list for the item given by the "id" extra, under a header row. The RecyclerView is bound
 * through ButterKnife, and the adapter is wrapped in a HeaderAndFooterWrapper whose header shows
 * only the route label. The id is posted to the server. On reply the header label gets the
 * "str_name" extra, the inner adapter's data is replaced, and the wrapper is notified to redraw.
 */
package com.calrobex.life.activity;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.adapter.ZanDianSearchAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.LuxianSearchBean;
import com.calrobex.life.view.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.google.gson.Gson;

public class ZanDianSearchActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;

    private ZanDianSearchAdapter adapter;
    private String id;
    private String str_name;
    private TextView all;
    private TextView price;
    private TextView time;
    private TextView route;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luxian_search);
        // Must run before initView, which uses idRecyclerview.
        ButterKnife.bind(this);
        id = getIntent().getStringExtra("id");
        str_name=getIntent().getStringExtra("str_name");
        initView();
    }

    private void initView() {

        //配置Recyclerview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        idRecyclerview.setLayoutManager(layoutManager);

        //纵向列表
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ZanDianSearchAdapter(this, null);
        idRecyclerview.setAdapter(adapter);//创建适配器
        //设置item的增加或删除的动画
        idRecyclerview.setItemAnimator(new DefaultItemAnimator());
        //添加头视图
        View view = LayoutInflater.from(this).inflate(R.layout.itme_luxian_search_top, null);
        //创建HeaderAndFooterWrapper对象（适配器的包装类）
        headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        //为RecyclerView添加头视图
        headerAndFooterWrapper.addHeaderView(view);
        //为RecyclerView设置添加头视图之后的适配器
        idRecyclerview.setAdapter(headerAndFooterWrapper);
        //数据刷新
        headerAndFooterWrapper.notifyDataSetChanged();

        route = (TextView) view.findViewById(R.id.route);
        time = (TextView) view.findViewById(R.id.time);
        price = (TextView) view.findViewById(R.id.price);
        all = (TextView) view.findViewById(R.id.all);


        // Only the route label stays visible in the header.
        time.setVisibility(View.GONE);
        price.setVisibility(View.GONE);
        all.setVisibility(View.GONE);
        getList();



    }

    private void getList() {
        RequestBean params = new RequestBean(UrlCommon.GET_site);
        params.addBodyParameter("id", id);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String json) {
                if (!TextUtils.isEmpty(json)) {

                    Gson mgson = new Gson();
                    LuxianSearchBean luxianSearchBean = mgson.fromJson(json, LuxianSearchBean.class);
                    // The content list from the reply's data becomes the list rows.
                    LuxianSearchBean.DataEntity dataEntity = luxianSearchBean.getData();

                    // The label comes from the intent extra, not from the reply.
                    route.setText(str_name);
                    adapter.updata(dataEntity.getContent());
                    // The wrapper is the RecyclerView's adapter, so it is notified after the inner
                    // adapter's data changes.
                    headerAndFooterWrapper.notifyDataSetChanged();

                }

            }

        });

    }

}
