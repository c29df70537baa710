/*
 * Shows the details of one route, chosen by an "id" intent extra. A vertical RecyclerView displays
 * a HeaderAndFooterWrapper around LuxianSearchAdapter, and the first row is an inflated header
 * layout holding four summary text views. getList posts the id to the route endpoint, parses the
 * reply with Gson, fills the header texts and passes the content list to the inner adapter.
 * Because the RecyclerView observes the wrapper rather than the adapter, the refresh is signalled
 * on the wrapper.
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
import com.calrobex.life.adapter.LuxianSearchAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.LuxianSearchBean;
import com.calrobex.life.view.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.google.gson.Gson;

public class LuxianSearchActivity extends BaseActivity{

    @BindView(R.id.id_recyclerview)
    RecyclerView idRecyclerview;
    private TextView route;
    private TextView time;
    private TextView price;
    private TextView all;
    /**
     * Taken from the "id" extra and posted unchanged. It is null when the extra is absent.
     */
    private String id;
    private LuxianSearchAdapter adapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luxian_search);
        ButterKnife.bind(this);
        setTitle("公交详情");
        id = getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        idRecyclerview.setLayoutManager(mLayoutManager);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts with null data. It is filled only by updata once the response arrives.
        adapter = new LuxianSearchAdapter(this, null);

        idRecyclerview.setAdapter(adapter);

        idRecyclerview.setItemAnimator(new DefaultItemAnimator());

        View view=LayoutInflater.from(this).inflate(R.layout.itme_luxian_search_top,null);

        // Wrapping puts the header at position 0, so every adapter row is displayed one position
        // lower.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        // 添加头部headerview
        headerAndFooterWrapper.addHeaderView(view);
        idRecyclerview.setAdapter(headerAndFooterWrapper);
        headerAndFooterWrapper.notifyDataSetChanged();
        // These views live in the inflated header rather than the activity layout, so they are
        // looked up on the header view.
        route = (TextView)view. findViewById(R.id.route);
        time = (TextView) view.findViewById(R.id.time);
        price = (TextView) view.findViewById(R.id.price);
        all = (TextView) view.findViewById(R.id.all);
        // Called only after the header views are assigned, because the callback writes into them.
        getList();
    }

    private void getList() {
        RequestBean params = new RequestBean(UrlCommon.GET_route);
        params.addBodyParameter("id", id);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String arg0) {
                if (!TextUtils.isEmpty(arg0)) {
                    Gson mgson = new Gson();
                    LuxianSearchBean LuxianSearchBean = mgson.fromJson(arg0,LuxianSearchBean.class);
                    LuxianSearchBean.DataEntity dataEntity = LuxianSearchBean.getData();
                    route.setText(dataEntity.getName());
                    // Joins the two values with a comma; for example, "6:00" and "22:00" give
                    // "6:00,22:00".
                    time.setText(dataEntity.getHeader()+","+dataEntity.getEnd());
                    price.setText(dataEntity.getMoney());
                    all.setText(dataEntity.getNumber());
                    adapter.updata(dataEntity.getContent());
                    // The RecyclerView's adapter is the wrapper, so the wrapper is the one
                    // notified after the inner adapter's data changes.
                    headerAndFooterWrapper.notifyDataSetChanged();
                }
            }

        });
    }

}
