/*
 * Shows a paged server list filtered by area, child type and distance range, starting from the
 * title and categoryId passed in the intent. The three filter headers share one popup; picking an
 * entry stores that filter, resets page to 0 and reloads. The area and type choices come from two
 * requests, and distance choices are built locally. The type request's "ok" reply starts the first
 * list load. Each list load posts the current filters, page and position, and the adapter is
 * replaced on page 0 or appended to otherwise.
 */
package com.calrobex.life.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.adapter.ScreeningAdapter;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.AreaBean;
import com.calrobex.life.model.CatyChildBean;
import com.calrobex.life.model.ScreeningListBean;
import com.calrobex.life.screening.Son;
import com.calrobex.life.utils.LocationUtil;
import com.calrobex.life.view.XRecyclerView;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选列表页面
 */
public class ScreeningListActivity extends BaseActivity {
    private XRecyclerView xrecycleview;
    private ScreeningAdapter adapter;
    private SVProgressHUD progress;

    /**
     * Choice lists shown in the shared popup, filled once during startup by the three load
     * methods.
     */
    private List<Son> mDistanceData = new ArrayList<>();    // 距离范围
    private List<Son> mTypeData = new ArrayList<>();        // 类型分类
    private List<Son> mAreaData = new ArrayList<>();        // 区域

    /**
     * Page index sent with the next list request; refresh and every filter pick reset it to 0, and
     * each successful non-empty reply increments it. After a refresh reply it is 1, so the next
     * load-more asks for page 1.
     */
    private int page = 0;
    /**
     * Counts requests so that only the reply to the latest one is applied.
     */
    private int requestSeq = 0;
    /**
     * Taken from the intent extra; null if the extra is absent, and sent as-is in the type and
     * list requests.
     */
    private String categoryId = "";
    /**
     * Child type id; replaced by the first type's childId when the type reply arrives.
     */
    private String catyChildId = "";
    /**
     * Id of the chosen distance entry; "0" is the all-range entry.
     */
    private String range = "0";
    /**
     * Starts at "0" and becomes the first area's id when the area reply arrives; a list request
     * sent before that carries "0".
     */
    private String areaId = "0";

    /**
     * Header row the popup drops down from.
     */
    private LinearLayout ll_top;
    private TextView areaText;
    private TextView typeText;
    private TextView rangeText;
    /**
     * Created on the first popup request and reused for all three filters.
     */
    private PopupWindow mCategoryPopupWindow;
    private CategoryAdapter mCategoryAdapter;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screening_list);
        progress = new SVProgressHUD(this);
        // The extras are read before initView because setTitle and the requests use them.
        title = getIntent().getStringExtra("title");
        categoryId = getIntent().getStringExtra("categoryId");
        initView();
    }

    private void initView() {

        setTitle(title);
        xrecycleview = (XRecyclerView) findViewById(R.id.xrecycleview);

        ll_top = (LinearLayout) findViewById(R.id.categoryLayout);
        areaText = (TextView) findViewById(R.id.areaText);
        typeText = (TextView) findViewById(R.id.typeText);
        rangeText = (TextView) findViewById(R.id.rangeText);

        findViewById(R.id.areaLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(CategoryType.AREA);
            }
        });
        findViewById(R.id.typeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(CategoryType.TYPE);
            }
        });
        findViewById(R.id.rangeLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupWindow(CategoryType.RANGE);
            }
        });

        // Both directions enable pull-to-refresh at the top and load-more at the bottom; with
        // auto-load off, load-more happens only by gesture.
        xrecycleview.setDirection(SwipyRefreshLayoutDirection.BOTH);
        xrecycleview.setAutoLoadEnable(false);
        // Starts with no data; loadList fills it.
        adapter = new ScreeningAdapter(this, null);
        xrecycleview.setAdapter(adapter);
        xrecycleview.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Resetting page makes the reply replace the list instead of appending.
                page = 0;
                loadList();
            }

            @Override
            public void onLoadMore() {
                // page already points at the next page, since each successful reply advances it.
                loadList();
            }
        });

        // The type load calls loadList after an "ok" response. loadDistanceData needs no network
        // and fills the range choices straight away.
        loadAreaData();
        loadCategoryTypeData();
        loadDistanceData();
    }

    private void loadList() {

        // The HUD is dismissed in both the error and success callbacks.
        progress.showWithStatus("");
        // Captured so the reply can tell whether a newer request was sent meanwhile.
        final int seq = ++requestSeq;
        RequestBean params = new RequestBean(UrlCommon.GET_LISTS);
        params.addBodyParameter("page", page + "");
        params.addBodyParameter("categoryId", categoryId);
        params.addBodyParameter("catyChildId", catyChildId);
        params.addBodyParameter("range", "" + range);
        params.addBodyParameter("areaId", "" + areaId);

        // Position goes as "latitude,longitude", e.g. 31.23 and 121.47 give "31.23,121.47"; an
        // empty string is sent when no usable fix exists.
        LocationUtil.Location location = LocationUtil.getLocation();
        if (location != null && location.isAvailable()) {
            params.addBodyParameter("position", location.latitude + "," + location.longitude);
        } else {
            params.addBodyParameter("position", "");
        }

        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                // The refresh and load-more indicators are stopped only when the HUD is still
                // showing.
                if (progress.isShowing()) {
                    progress.dismiss();
                    xrecycleview.stopRefreshAndLoadMore();
                }
            }

            @Override
            public void onSuccess(String json) {
                // A reply from an older request is ignored. Picking two filters quickly sends seq
                // 1 then 2; when reply 1 arrives requestSeq is 2, so it is skipped and reply 2
                // clears the HUD.
                if (seq != requestSeq) {
                    return;
                }

                // An empty body leaves the list and page unchanged, but the indicators are still
                // cleared below.
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();

                    ScreeningListBean findBean = gson.fromJson(json, ScreeningListBean.class);
                    List<ScreeningListBean.DataEntity> dataEntity = findBean.getData();

                    // Page 0 replaces the contents and later pages append; incrementing afterwards
                    // makes the next load-more request the following page.
                    if (page == 0) {
                        adapter.updata(dataEntity);
                    } else {
                        adapter.addAllItem(dataEntity);
                    }
                    page++;
                }

                if (progress.isShowing()) {
                    progress.dismiss();
                }
                // Runs whether or not the body was empty, so the refresh gesture always ends.
                xrecycleview.stopRefreshAndLoadMore();
            }
        });


    }

    /**
     * 加载行政区域列表
     */
    private void loadAreaData() {
        // Requests the area list with no parameters.
        RequestBean params = new RequestBean(UrlCommon.GET_AREA);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String json) {
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    AreaBean areaBean = gson.fromJson(json, AreaBean.class);
                    // Only a result of "ok" fills the area list.
                    if (areaBean.getResult().equals("ok")) {
                        if (areaBean.getData() != null) {
                            int count = areaBean.getData().size();
                            // Each area id is turned into a string with + "" because Son ids are
                            // strings; entries are appended without clearing, and this method runs
                            // only from initView.
                            for (int j = 0; j < count; j++) {
                                Son s = new Son();
                                s.setId(areaBean.getData().get(j).getId() + "");
                                s.setName(areaBean.getData().get(j).getName());
                                mAreaData.add(s);
                            }
                            // The first area is the default, as for the type and range filters.
                            if (areaBean.getData().size() > 0) {
                                areaId = areaBean.getData().get(0).getId() + "";
                                areaText.setText(areaBean.getData().get(0).getName());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载分类类型
     */
    private void loadCategoryTypeData() {
        // The type list is scoped to the categoryId from the intent.
        RequestBean params = new RequestBean(UrlCommon.GET_SCREENING);
        params.addBodyParameter("categoryId", categoryId);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onSuccess(String json) {
                if (!TextUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    CatyChildBean catyChildBean = gson.fromJson(json, CatyChildBean.class);
                    // Only an "ok" result fills the types and starts the list; otherwise no list
                    // loads until the user refreshes or picks a filter.
                    if (catyChildBean.getResult().equals("ok")) {
                        if (catyChildBean.getData() != null) {
                            int count = catyChildBean.getData().size();
                            for (int j = 0; j < count; j++) {
                                Son s = new Son();
                                s.setId(catyChildBean.getData().get(j).getChildId());
                                s.setName(catyChildBean.getData().get(j).getChildTitle());
                                mTypeData.add(s);
                            }
                            if (catyChildBean.getData().size() > 0) {
                                catyChildId = catyChildBean.getData().get(0).getChildId();
                                typeText.setText(catyChildBean.getData().get(0).getChildTitle());
                            }
                        }
                        // Runs even when data is null, in which case the list is requested with
                        // catyChildId still "".
                        loadList();
                    }
                }
            }
        });
    }

    /**
     * 默认距离范围数据加载
     */
    private void loadDistanceData() {

        // Distances in metres: 0, 100, 500, 2000 and 5000.
        int[] distanceArr = new int[]{0, 100, 500, 1000 * 2, 1000 * 5};

        for (int distance : distanceArr) {
            Son son = new Son();
            son.setId(String.valueOf(distance));
            // 0 gets the all-range label; others read as the number followed by the metre unit,
            // e.g. 500 becomes "500米".
            son.setName(distance == 0 ? "全部范围" : distance + "米");
            mDistanceData.add(son);
        }

        // The 0 entry becomes the default range, so range stays "0".
        range = mDistanceData.get(0).getId();
        rangeText.setText(mDistanceData.get(0).getName());
    }


    /**
     * 分类类型
     */
    private enum CategoryType {
        AREA,               // 区域
        TYPE,               // 类型
        RANGE,              // 距离范围
    }

    /**
     * 弹出框
     */
    private void showPopupWindow(CategoryType categoryType) {

        // The view, list and adapter are built only on the first call; later calls just swap the
        // data and callback.
        if (mCategoryPopupWindow == null) {
            View rootView = getLayoutInflater().inflate(R.layout.view_screening_category, null, false);
            RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            listView.setLayoutManager(new LinearLayoutManager(mContext));
            listView.addItemDecoration(new ItemDecoration());
            listView.setAdapter(mCategoryAdapter = new CategoryAdapter());

            mCategoryPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mCategoryPopupWindow.setFocusable(true);
            // An empty ColorDrawable background plus outside-touchable lets touches outside the
            // popup dismiss it.
            mCategoryPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mCategoryPopupWindow.setOutsideTouchable(true);
            rootView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    boolean flag = false;
                    // Key code 4 is the back key; it closes the popup and consumes the event only
                    // while the popup is showing.
                    if (keyCode == 4 && mCategoryPopupWindow.isShowing()) {
                        mCategoryPopupWindow.dismiss();
                        flag = true;
                    }
                    return flag;
                }
            });
        }

        // Each case points the shared adapter at one choice list and installs a callback that
        // writes the matching filter field and label, resets page and reloads.
        switch (categoryType) {
            case AREA:
                mCategoryAdapter.setData(mAreaData, true);
                mCategoryAdapter.mCallback = new Callback() {
                    @Override
                    public void onClick(Son son) {
                        mCategoryPopupWindow.dismiss();
                        areaId = son.getId();
                        areaText.setText(son.getName());
                        page = 0;
                        loadList();
                    }
                };
                break;
            case TYPE:
                mCategoryAdapter.setData(mTypeData, true);
                mCategoryAdapter.mCallback = new Callback() {
                    @Override
                    public void onClick(Son son) {
                        mCategoryPopupWindow.dismiss();
                        catyChildId = son.getId();
                        typeText.setText(son.getName());
                        page = 0;
                        loadList();
                    }
                };
                break;
            case RANGE:
                mCategoryAdapter.setData(mDistanceData, true);
                mCategoryAdapter.mCallback = new Callback() {
                    @Override
                    public void onClick(Son son) {
                        mCategoryPopupWindow.dismiss();
                        range = son.getId();
                        rangeText.setText(son.getName());
                        page = 0;
                        loadList();
                    }
                };
                break;
        }
        // Shown below the filter header row.
        mCategoryPopupWindow.showAsDropDown(ll_top);
    }

    /**
     * RecyclerView Adapter
     */
    private static class CategoryAdapter extends BaseAdapter<Son, ViewHolder> {

        /**
         * The row whose position equals selectItem gets the click colour; at -1 no row matches.
         */
        private int selectItem = -1;
        /**
         * Replaced on each popup opening, so a tap applies to the filter currently shown.
         */
        private Callback mCallback;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater(parent.getContext()).inflate(R.layout.item_sereen_category, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Kept final so the click listener reports the item bound at this position.
            final Son item = getItem(position);
            holder.name.setText(item.getName());

            Context context = holder.itemView.getContext();
            // Both branches set a colour because recycled rows would otherwise keep the previous
            // row's background.
            if (position == selectItem) {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.click));
            } else {
                holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.defult));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored until a callback has been installed.
                    if (mCallback != null) {
                        mCallback.onClick(item);
                    }
                }
            });

        }
    }


    /**
     * RecyclerView Adapter ViewHolder
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_paixu);
        }
    }

    /**
     * Carries the tapped choice back to the activity.
     */
    private interface Callback {
        void onClick(Son son);
    }
}
