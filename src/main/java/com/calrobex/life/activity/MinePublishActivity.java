/*
 * Lists the logged-in user's publications page by page, with a header row that opens
 * PublishActivity. The user id is read once from stored user info and stays null when nothing is
 * stored. initView only wires the listeners; loading starts in onResume. A pull-down refresh
 * resets page to 0, a pull-up keeps it, and both call loadData, which posts page and userId. A
 * non-empty response replaces the list on page 0 or appends otherwise, then advances page.
 */
package com.calrobex.life.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.adapter.MinePublishAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.MinePublishBean;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.XRecyclerView;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class MinePublishActivity extends BaseActivity {
    @BindView(R.id.publish_title)
    LinearLayout publishTitle;
    @BindView(R.id.xrecycleview)
    XRecyclerView recycleView;

    private String userId;
    private MinePublishAdapter adapter;

    /**
     * Index of the next page to request. When it is 0, the response replaces the list instead of
     * appending.
     */
    private int page=0;
    private SVProgressHUD progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_publish);
        ButterKnife.bind(this);
        setTitle("我的发布");
        progress=new SVProgressHUD(this);
        UserInfo.DataEntity userInfo = UserUtil.getUserInfo(mContext);
        if (userInfo != null) {
            userId = userInfo.getUid();
        }
        initView();
    }

    private void initView() {

        // Returning from PublishActivity triggers onResume, which reloads from page 0, so a new
        // publication appears without a manual refresh.
        publishTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext,PublishActivity.class));
            }
        });

        // Allows pulling from both the top and the bottom. With auto-load off, the next page loads
        // only on a pull.
        recycleView.setDirection(SwipyRefreshLayoutDirection.BOTH);
        recycleView.setAutoLoadEnable(false);
        adapter = new MinePublishAdapter(this,null);
        recycleView.setAdapter(adapter);
        recycleView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
               // Reset before fetching so the refreshed response replaces the list.
               page=0;
                loadData();
            }

            @Override
            public void onLoadMore() {
                loadData();
            }
        });
    }

    /**
     * This is the only first load, since initView does not fetch. Each resume reloads from page 0,
     * so a return from publishing or a detail shows the list afresh.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page=0;
        loadData();
    }

    private void loadData() {
        // The HUD appears on every request, including each resume and each pull.
        progress.showWithStatus("");
        RequestBean params = new RequestBean(UrlCommon.GET_MYRELEASE);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("userId", userId);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                    recycleView.stopRefreshAndLoadMore();
                }
            }


            @Override
            public void onSuccess(String arg0) {

                if (!TextUtils.isEmpty(arg0)) {
                    Gson gson = new Gson();
                    MinePublishBean mBean = gson.fromJson(arg0, MinePublishBean.class);
                    List<MinePublishBean.DataEntity> dataEntity = mBean.getData();
                    // Trace: onResume sends page=0, replaces the list, and page becomes 1. A
                    // pull-up sends page=1, appends, and page becomes 2.
                    if (page == 0) {
                        adapter.updata(dataEntity);
                    } else {
                        adapter.addAllItem(dataEntity);
                    }
                    // Advances only on a non-empty body. After an empty body, the next load-more
                    // repeats the same page.
                    page++;
                }
                // Ends the pull animation whether or not the body had content.
                recycleView.stopRefreshAndLoadMore();
                if(progress.isShowing()){
                    progress.dismiss();
                }
            }

        });

    }
}
