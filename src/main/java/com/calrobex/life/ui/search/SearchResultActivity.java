/*
 * Shows paged search results for a keyword passed in the intent extra "extraParams". getList posts
 * the keyword, the page index and the current position to the list endpoint. It then replaces the
 * adapter's items for page 0, or appends them for later pages. Pull-to-refresh resets the page to
 * 0, and load-more reuses the current page counter.
 */
package com.calrobex.life.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.adapter.ScreeningAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.ScreeningListBean;
import com.calrobex.life.utils.LocationUtil;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.view.XRecyclerView;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.xrecycleview)
    XRecyclerView mXRecyclerView;

    private String mKeyword;
    /**
     * Zero-based index of the next page to request. It advances only after an "ok" response, so a
     * failed or empty reply makes the next load-more ask for the same page again.
     */
    private int page;
    private ScreeningAdapter adapter;

    public static void startActivity(Context context, String keyword){
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("extraParams", keyword);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        ButterKnife.bind(this);

        // Must use the same extra key that startActivity writes.
        mKeyword = getIntent().getStringExtra("extraParams");

        // Enables both the top refresh and the bottom load-more gestures. Auto-load is off, so
        // loading more needs the user's gesture.
        mXRecyclerView.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mXRecyclerView.setAutoLoadEnable(false);
        adapter = new ScreeningAdapter(this, null);
        mXRecyclerView.setAdapter(adapter);

        mXRecyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 0, which makes the success branch replace the list
                // rather than append.
                page = 0;
                getList();
            }

            @Override
            public void onLoadMore() {
                getList();
            }
        });

        getList();
    }

    private void getList(){
        RequestBean params = new RequestBean(UrlCommon.GET_LISTS);
        // Page is sent as a decimal string body parameter.
        params.addBodyParameter("page", page+"");
        params.addBodyParameter("keyword", mKeyword);
        // Sends "latitude,longitude" when a usable location exists, otherwise an empty position.
        LocationUtil.Location location = LocationUtil.getLocation();
        if (location != null && location.isAvailable()) {
            params.addBodyParameter("position", location.latitude + "," + location.longitude);
        }else{
            params.addBodyParameter("position", "");
        }
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String json) {
                super.onSuccess(json);
                // Refresh and load-more indicators stop on every success callback, before the body
                // is checked.
                mXRecyclerView.stopRefreshAndLoadMore();
                if (!TextUtils.isEmpty(json)) {
                    Gson mgson = new Gson();
                    ScreeningListBean findBean = mgson.fromJson(json, ScreeningListBean.class);
                    if ("ok".equals(findBean.getResult())) {
                        List<ScreeningListBean.DataEntity> dataEntity = findBean.getData();

                        // Page 0 replaces the adapter contents. Each later page appends, so after
                        // the first load page is 1 and the next load-more fetches page 1.
                        if (page == 0) {

                            adapter.updata(dataEntity);
                        } else {

                            adapter.addAllItem(dataEntity);
                        }
                        page++;

                    } else {
                        // A non-"ok" result shows a "no search results" toast and leaves both the
                        // list and page unchanged.
                        UiUtils.showToast(mContext, "搜索无结果");
                    }
                }
            }
        });

    }
}
