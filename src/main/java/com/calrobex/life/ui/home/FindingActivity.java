/*
 * Shows merchants of one of three kinds, paged. The radio group picks kinds "0", "1" or "2" and
 * restarts from page 0, pull-to-refresh restarts the current kind, and load-more fetches the next
 * page. Every load goes through getData, which shows a progress HUD and posts page and kinds. On
 * reply it either replaces the adapter's items (page 0) or appends them, then advances page. page
 * moves only after a non-empty successful reply, so it holds the next page to fetch, and a
 * sequence number lets only the newest request's reply touch the list.
 */
package com.calrobex.life.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.adapter.MyReadCircleAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.FindBean;
import com.calrobex.life.view.XRecyclerView;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.List;

public class FindingActivity extends BaseActivity {
    @BindView(R.id.rbtn_left)
    RadioButton rbtnLeft;
    @BindView(R.id.rbtn_mid)
    RadioButton rbtnMid;
    @BindView(R.id.rbtn_right)
    RadioButton rbtnRight;
    @BindView(R.id.rgroup_type)
    RadioGroup rgroupType;
    @BindView(R.id.xrecycleview)
    XRecyclerView xrecycleview;

    /**
     * Category sent as "kinds"; the default "0" is the same value the left radio button sets.
     */
    private String kinds = "0";
    /**
     * Next page to request; 0 means the reply replaces the list instead of extending it.
     */
    private int page = 0;
    /**
     * Counts requests so that only the reply to the latest one is applied.
     */
    private int requestSeq = 0;
    private MyReadCircleAdapter adapter;
    private SVProgressHUD progress;


    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, FindingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_find);
        ButterKnife.bind(this);

        progress = new SVProgressHUD(mContext);
        initView();
        getData();
    }

    private void initView() {
        rgroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup arg0, int arg1) {
                // The checked id is read from the group; an id matching no case leaves page and
                // kinds as they were, but the list is still cleared and reloaded.
                final int radioButtonId = arg0.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.rbtn_left:
                        page = 0;
                        kinds = "0";
                        break;
                    case R.id.rbtn_mid:
                        page = 0;
                        kinds = "1";
                        break;
                    case R.id.rbtn_right:
                        page = 0;
                        kinds = "2";
                        break;
                }

                // Old items are cleared first so the previous category is not shown while the new
                // one loads.
                adapter.clearItems();
                getData();
            }
        });
        // BOTH enables pulling from the top to refresh and from the bottom to load more, with
        // automatic loading turned off.
        xrecycleview.setDirection(SwipyRefreshLayoutDirection.BOTH);
        xrecycleview.setAutoLoadEnable(false);
        // The adapter starts with null data and must exist before the radio listener can fire,
        // since that listener calls clearItems.
        adapter = new MyReadCircleAdapter(mContext, null);
        xrecycleview.setAdapter(adapter);
        xrecycleview.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                page = 0;
                getData();
            }

            @Override
            public void onLoadMore() {
                // page is not changed here, because it already points past the last page that
                // loaded.
                getData();
            }
        });
    }

    private void getData() {
        progress.showWithStatus("");
        // Each call takes a new number, and the callback keeps its own copy in seq so it can
        // compare against requestSeq later.
        final int seq = ++requestSeq;
        RequestBean params = new RequestBean(UrlCommon.GET_FINDMERCHANTS);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("kinds", kinds);
        HttpUtil.post(params, new CallbackAdapter() {

            @Override
            public void onError(Exception ex) {
                // The pull spinner is stopped only while the HUD is still up; page is left
                // unchanged, so a retry asks for the same page.
                if (progress.isShowing()) {
                    progress.dismiss();
                    xrecycleview.stopRefreshAndLoadMore();
                }
            }

            @Override
            public void onSuccess(String arg0) {
                super.onSuccess(arg0);
                // A reply whose seq is no longer the latest is dropped. Example: page 2 of kind
                // "0" is loading with seq 3, and switching kinds makes requestSeq 4, so the old
                // page is not appended to the new list. The HUD and spinner are left for the newer
                // reply to close.
                if (seq != requestSeq) {
                    return;
                }
                if (!TextUtils.isEmpty(arg0)) {
                    Gson gson = new Gson();
                    FindBean findBean = gson.fromJson(arg0, FindBean.class);
                    List<FindBean.DataEntity> dataEntity = findBean.getData();
                    if (page == 0) {
                        adapter.updata(dataEntity);
                    } else {
                        adapter.addAllItem(dataEntity);
                    }
                    // Advanced only after non-empty data, e.g. once page 0 loads, page becomes 1
                    // and the next load-more asks for page 1.
                    page++;
                }
                xrecycleview.stopRefreshAndLoadMore();

                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }
}
