/*
 * Lists the logged-in user's collections page by page in an XRecyclerView. The user id is read
 * once from stored user info and stays null when nothing is stored. initView triggers the first
 * load. A pull-down refresh resets page to 0; a pull-up load-more keeps the current page. Both
 * call getData, which posts page and userId. A non-empty response replaces the list on page 0 or
 * appends otherwise, then advances page, so the next load-more asks for the following page.
 */
package com.calrobex.life.activity;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.adapter.MineCollectionAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.MineCollectionBean;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.XRecyclerView;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class MineCollectionActivity extends BaseActivity {
    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;

    private MineCollectionAdapter adapter;

    private String userId;
    /**
     * Index of the next page to request. When it is 0, the response replaces the list instead of
     * appending.
     */
    private int page=0;
    private SVProgressHUD progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_collection);
        ButterKnife.bind(this);
        progress=new SVProgressHUD(this);
        UserInfo.DataEntity userInfo = UserUtil.getUserInfo(mContext);
        if (userInfo != null) {
            userId = userInfo.getUid();
        }
        initView();
    }

    private void initView() {
        // Allows pulling from both the top (refresh) and the bottom (load-more). With auto-load
        // off, more pages come only from a pull.
        xrecycleview.setDirection(SwipyRefreshLayoutDirection.BOTH);
        xrecycleview.setAutoLoadEnable(false);
        adapter = new MineCollectionAdapter(this,null);
        xrecycleview.setAdapter(adapter);
        xrecycleview.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
               // Reset before fetching so the response replaces the current list.
               page=0;
                getData();
            }

            @Override
            public void onLoadMore() {
                getData();
            }
        });
        getData();
    }

    private void getData() {
        // The HUD appears for every request, including pull-triggered ones.
        progress.showWithStatus("");
        RequestBean params = new RequestBean(UrlCommon.GET_MYCOLLECTION);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("userId", userId);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                    xrecycleview.stopRefreshAndLoadMore();
                }
            }

            @Override
            public void onSuccess(String arg0) {

                if (!TextUtils.isEmpty(arg0)) {
                    Gson gson = new Gson();
                    MineCollectionBean mcBean = gson.fromJson(arg0, MineCollectionBean.class);
                    List<MineCollectionBean.DataEntity> dataEntity = mcBean.getData();
                    // Trace: the first load sends page=0, replaces the list, and page becomes 1.
                    // Load-more sends page=1, appends, and page becomes 2. A refresh sends page=0
                    // again.
                    if (page == 0) {
                        adapter.updata(dataEntity);
                    } else {
                        adapter.addAllItem(dataEntity);
                    }
                    // Advances only when the body is non-empty. An empty body leaves page
                    // unchanged, so the next load-more requests the same page again.
                    page++;
                }
                // Stops the pull indicators whether or not the body had content.
                xrecycleview.stopRefreshAndLoadMore();
                if(progress.isShowing()){
                    progress.dismiss();
                }
            }

        });

    }
}
