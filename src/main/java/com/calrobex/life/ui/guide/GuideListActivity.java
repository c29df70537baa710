/*
 * Lists guides page by page. onCreate wires an XRecyclerView to a GuideAdapter and loads page 0;
 * pull-to-refresh resets the page to 0, and load-more advances it. loadListData posts the current
 * page and hands the parsed list to the adapter. The shared page field both selects what is
 * requested and, on reply, decides whether the adapter replaces or appends. A failed request steps
 * page back, so the next load-more asks for the same page again.
 */
package com.calrobex.life.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.view.XRecyclerView;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.calrobex.life.webservice.GuideList;
import com.google.gson.Gson;

public class GuideListActivity extends BaseActivity {

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, GuideListActivity.class));
    }

    @BindView(R.id.recycleView)
    XRecyclerView mRecyclerView;

    private GuideAdapter mAdapter;
    /**
     * Zero-based index of the page being requested; it changes before the request is sent, not
     * after the reply.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_list);
        ButterKnife.bind(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new GuideAdapter());
        mRecyclerView.getRecyclerView().addItemDecoration(new ItemDecoration());
        mRecyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadListData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before loading, so the request already carries the next number, e.g.
                // 0 becomes 1 and page 1 is requested.
                page++;
                loadListData();
            }
        });
        loadListData();
    }

    private void loadListData() {
        RequestBean params = new RequestBean(UrlCommon.GET_GUIDE_LIST);
        params.addBodyParameter("page", String.valueOf(page));
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                // Undoes the load-more increment so a retry asks for the same page; Math.max keeps
                // a failed refresh at 0, e.g. 0 - 1 becomes 0 rather than -1.
                page = Math.max(0, page - 1);
                mRecyclerView.stopRefreshAndLoadMore();
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                GuideList.Response response = new Gson().fromJson(arg0, GuideList.Response.class);
                // page == 0 makes the adapter replace its items (the first load or a refresh); any
                // other page appends.
                mAdapter.setData(response.lists, page == 0);
                mRecyclerView.stopRefreshAndLoadMore();
            }
        });
    }
}
