/*
 * Shows a paged job list that five drop-down filters narrow. onCreate wires each filter bar item
 * to showPopupWindow and sets up a list that refreshes at the top and loads more at the bottom,
 * then starts loadCategory and loadListData together. loadCategory fills the choice lists. Picking
 * a choice runs choose, which stores its id in mChosenIds, resets the page and reloads. Each list
 * request sends the page and all five ids, and a request counter drops replies of requests that
 * newer ones have replaced. The post choices are rebuilt from the chosen industry each time the
 * popup opens.
 */
package com.calrobex.life.ui.recruitment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.view.PartialityLinearLayout;
import com.calrobex.life.view.XRecyclerView;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.calrobex.life.webservice.RecruitmentCategory;
import com.calrobex.life.webservice.RecruitmentList;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘信息: a paged job list narrowed by five drop-down filters (industry, post, area, experience,
 * pay). Filter index i below always means the i-th of these, in that order.
 */
public class RecruitmentListActivity extends BaseActivity {

    /**
     * Starts with a plain Intent and no extras, so the screen always opens unfiltered at page 0.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, RecruitmentListActivity.class));
    }

    /**
     * The bar shows these labels while a filter is set to all. Their order matches KEYS, mTexts,
     * mImages, mChosenIds and mEntries.
     */
    private static final String[] LABELS = {"行业", "岗位", "地区", "经验", "待遇"};
    /** Request parameter of each filter; its value is the chosen id, "" for all. */
    private static final String[] KEYS = {"hangyeid", "gangweiid", "areaid", "jingyanid", "daiyuid"};

    @BindView(R.id.recycleView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.categoryGroup)
    LinearLayout mCategoryGroup;
    @BindView(R.id.hangyeLayout)
    PartialityLinearLayout hangyeLayout;
    @BindView(R.id.hangyeText)
    TextView hangyeText;
    @BindView(R.id.hangyeImage)
    ImageView hangyeImage;
    @BindView(R.id.gangweiLayout)
    PartialityLinearLayout gangweiLayout;
    @BindView(R.id.gangweiText)
    TextView gangweiText;
    @BindView(R.id.gangweiImage)
    ImageView gangweiImage;
    @BindView(R.id.areaLayout)
    PartialityLinearLayout areaLayout;
    @BindView(R.id.areaText)
    TextView areaText;
    @BindView(R.id.areaImage)
    ImageView areaImage;
    @BindView(R.id.jingyanLayout)
    PartialityLinearLayout jingyanLayout;
    @BindView(R.id.jingyanText)
    TextView jingyanText;
    @BindView(R.id.jingyanImage)
    ImageView jingyanImage;
    @BindView(R.id.daiyuLayout)
    PartialityLinearLayout daiyuLayout;
    @BindView(R.id.daiyuText)
    TextView daiyuText;
    @BindView(R.id.daiyuImage)
    ImageView daiyuImage;

    /**
     * Filled in onCreate in filter order, so index i reaches the i-th filter's text and arrow.
     */
    private TextView[] mTexts;
    private ImageView[] mImages;
    /**
     * Every id starts as "", so the first list request is unfiltered.
     */
    private final String[] mChosenIds = {"", "", "", "", ""};
    /** Choices of each filter except the post one, which is built from mPosts on every opening. */
    private final List<List<Entry>> mEntries = new ArrayList<>();
    /**
     * The raw post list keeps each post's parentid, which showPopupWindow needs to match posts to
     * the chosen industry.
     */
    private final List<RecruitmentCategory.GangweiBean> mPosts = new ArrayList<>();

    private RecruitmentAdapter mAdapter;
    /**
     * Zero-based page of the latest list request. Refresh and choose set it to 0, load-more raises
     * it first, and failures or empty replies take it back by one.
     */
    private int page = 0;
    /**
     * Counts list requests. Each request captures its number, and a reply is handled only if no
     * newer request has started since. A page reply that arrives after a filter change is
     * therefore ignored.
     */
    private int mListRequest;
    /**
     * Created on the first opening and reused after that, together with mCategoryAdapter.
     */
    private PopupWindow mPopupWindow;
    private CategoryAdapter mCategoryAdapter;
    /**
     * The filter the popup currently shows. choose and the dismiss listener both act on this
     * index.
     */
    private int mShownIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment_list);
        ButterKnife.bind(this);
        setTitle("招聘信息");
        // Built after ButterKnife.bind, because before it these fields are still null.
        mTexts = new TextView[]{hangyeText, gangweiText, areaText, jingyanText, daiyuText};
        mImages = new ImageView[]{hangyeImage, gangweiImage, areaImage, jingyanImage, daiyuImage};
        PartialityLinearLayout[] layouts = {hangyeLayout, gangweiLayout, areaLayout, jingyanLayout, daiyuLayout};
        // Each pass adds one choice list, so mEntries.get(i) exists for all five before
        // loadCategory's reply fills them. Until that reply, a popup shows only the all entry.
        for (int i = 0; i < layouts.length; i++) {
            // The listener captures this final copy, giving each filter its own index rather than
            // the loop variable.
            final int index = i;
            mEntries.add(newEntryList());
            layouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow(index);
                }
            });
        }

        // BOTH lets a pull at the top call onRefresh and a pull at the bottom call onLoadMore.
        mRecyclerView.setDirection(SwipyRefreshLayoutDirection.BOTH);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter = new RecruitmentAdapter());
        mRecyclerView.getRecyclerView().addItemDecoration(new ItemDecoration());
        mRecyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // A refresh goes back to the first page. Its reply is loaded with the page-0 flag.
                page = 0;
                loadListData();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request. For example, page 2 becomes 3 and 3 is
                // asked for; a failure or an empty reply puts it back to 2.
                page++;
                loadListData();
            }
        });
        // Both requests run at once, and the list does not wait for the categories.
        loadCategory();
        loadListData();
    }

    /** A choice list that starts with the "all" entry (id ""). */
    private static List<Entry> newEntryList() {
        List<Entry> entries = new ArrayList<>();
        // The "" id marks all. choose then shows the filter's label, and the request sends "" for
        // that key.
        entries.add(new Entry("", "不限"));
        return entries;
    }

    private void loadCategory() {
        // On success, choices are appended after the all entry in server order. Posts go to mPosts
        // instead of mEntries.get(1).
        HttpUtil.post(new RequestBean(UrlCommon.GET_RECRUITMENT_CATEGORY), new CallbackAdapter() {
            @Override
            public void onSuccess(String json) {
                // msg must hold every category array, as each one is iterated or added directly.
                RecruitmentCategory.ResultBean msg = new Gson().fromJson(json, RecruitmentCategory.Response.class).msg;
                for (RecruitmentCategory.HangyeBean bean : msg.CategoryHangyeClass) {
                    mEntries.get(0).add(new Entry(bean.hangyeid, bean.chrcategory));
                }
                mPosts.addAll(msg.CategoryGangweiClass);
                for (RecruitmentCategory.AreaBean bean : msg.AreaClass) {
                    mEntries.get(2).add(new Entry(bean.areaid, bean.areaname));
                }
                for (RecruitmentCategory.JingyanBean bean : msg.JingyanClass) {
                    mEntries.get(3).add(new Entry(bean.jingyanid, bean.jingyanname));
                }
                for (RecruitmentCategory.DaiyuBean bean : msg.DaiyuClass) {
                    mEntries.get(4).add(new Entry(bean.daiyuid, bean.daiyuname));
                }
            }
        });
    }

    private void loadListData() {
        RequestBean params = new RequestBean(UrlCommon.GET_RECRUITMENT_LIST);
        // The number is raised and captured here. requestPage is captured too, because page can
        // change again before the reply arrives.
        final int request = ++mListRequest;
        final int requestPage = page;
        // Every request carries the page plus all five filter ids, "" meaning no filter for that
        // key.
        params.addBodyParameter("page", String.valueOf(page));
        for (int i = 0; i < KEYS.length; i++) {
            params.addBodyParameter(KEYS[i], mChosenIds[i]);
        }
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                // A reply to a request that a newer one has replaced is ignored entirely.
                if (request != mListRequest) {
                    return;
                }
                // This undoes a load-more's increment. max keeps a failed page-0 request at 0
                // rather than -1.
                page = Math.max(0, page - 1);
                // Stops whichever indicator, refresh or load-more, started this request.
                mRecyclerView.stopRefreshAndLoadMore();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                if (request != mListRequest) {
                    return;
                }
                // A reply without a lists key leaves the empty list the field starts with, so the
                // size check below sees 0.
                ListResponse response = new Gson().fromJson(result, ListResponse.class);
                // The flag is true only for page-0 replies, which come from onCreate, refresh or
                // choose.
                mAdapter.setData(response.lists, requestPage == 0);
                mRecyclerView.stopRefreshAndLoadMore();
                // An empty page steps back so the next load-more asks for it again.
                if (response.lists.size() == 0) {
                    // For example, an empty page 3 sets page back to 2, so the next load-more
                    // requests 3 again.
                    page = Math.max(0, page - 1);
                }
            }
        });
    }

    /** Opens the choices of filter index under the filter bar. */
    private void showPopupWindow(int index) {
        // The popup and its adapter are built once. Later openings only swap the adapter's data.
        if (mPopupWindow == null) {
            View rootView = getLayoutInflater().inflate(R.layout.view_recruitment_category, null, false);
            RecyclerView listView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
            listView.setLayoutManager(new LinearLayoutManager(mContext));
            listView.addItemDecoration(new ItemDecoration());
            listView.setAdapter(mCategoryAdapter = new CategoryAdapter());

            // Fills the screen and is focusable, so touches and the back key go to the popup while
            // it is shown.
            mPopupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // An empty ColorDrawable gives the popup a background, which some platform levels need
            // before outside touches dismiss it.
            mPopupWindow.setBackgroundDrawable(new ColorDrawable());
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Resets the arrow of the filter last shown. This works because mShownIndex
                    // still holds that filter when dismissal happens.
                    mImages[mShownIndex].setImageResource(android.R.drawable.arrow_down_float);
                }
            });
            // The dimmed space below the list closes the popup.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPopupWindow.dismiss();
                }
            });
        }

        // Filters other than the post one show the shared list from mEntries. The post entry in
        // mEntries stays with only the all entry.
        List<Entry> entries = mEntries.get(index);
        if (index == 1) {
            // Posts of the chosen industry only, or all posts when no industry is chosen.
            entries = newEntryList();
            for (RecruitmentCategory.GangweiBean bean : mPosts) {
                // For example, with industry id "3" chosen, only posts whose parentid is "3" are
                // listed; with "" every post is.
                if (mChosenIds[0].isEmpty() || mChosenIds[0].equals(bean.parentid)) {
                    entries.add(new Entry(bean.gangweiid, bean.chrcategory));
                }
            }
        }
        // Set before showing, so choose and the dismiss listener refer to this filter.
        mShownIndex = index;
        mCategoryAdapter.setData(entries, true);
        // The arrow points up while the popup is open, and the dismiss listener turns it back
        // down.
        mImages[index].setImageResource(android.R.drawable.arrow_up_float);
        // Anchored to the filter bar, so the choices drop down just below it.
        mPopupWindow.showAsDropDown(mCategoryGroup);
    }

    private void choose(Entry entry) {
        // Dismissing first runs the listener that restores this filter's arrow.
        mPopupWindow.dismiss();
        // Choosing the all entry stores "", which clears this filter in the next request.
        mChosenIds[mShownIndex] = entry.id;
        // For example, all on the area filter shows "地区" again, while a real area shows its name.
        mTexts[mShownIndex].setText(entry.id.isEmpty() ? LABELS[mShownIndex] : entry.name);
        if (mShownIndex == 0) {
            // A chosen post may not belong to the new industry, so the post filter goes back to all.
            mChosenIds[1] = "";
            mTexts[1].setText(LABELS[1]);
        }
        // Page 0 makes the reply replace the list. loadListData also raises the request counter,
        // so replies still pending under the old filters are dropped.
        page = 0;
        loadListData();
    }

    /** One choice of a filter. */
    private static class Entry {
        private final String id;
        private final String name;

        Entry(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Body of GET_RECRUITMENT_LIST. */
    private static class ListResponse {
        /**
         * Starts as an empty list, so a reply without lists still yields a list whose size is 0.
         */
        List<RecruitmentList.RecruitmentBean> lists = new ArrayList<>();
    }

    /**
     * An inner class, so each row can call the activity's choose.
     */
    private class CategoryAdapter extends BaseAdapter<Entry, TextHolder> {
        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextHolder(getLayoutInflater(parent.getContext()).inflate(R.layout.item_recruitment_category, parent, false));
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            // Each bind sets a new listener for the entry now shown, so a recycled row picks the
            // right choice.
            final Entry item = getItem(position);
            ((TextView) holder.itemView).setText(item.name);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choose(item);
                }
            });
        }
    }

    /**
     * Holds only the row view. The row text is set straight on itemView.
     */
    private static class TextHolder extends RecyclerView.ViewHolder {
        TextHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Static, so it keeps no reference to the activity. Rows open the detail screen with the job's
     * zhiweiid.
     */
    private static class RecruitmentAdapter extends BaseAdapter<RecruitmentList.RecruitmentBean, RecruitmentAdapter.ViewHolder> {

        static class ViewHolder extends RecyclerView.ViewHolder {
            private TextView name;
            private TextView salary;
            private TextView company;
            private TextView info;
            private TextView time;

            ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.name);
                salary = (TextView) itemView.findViewById(R.id.salary);
                company = (TextView) itemView.findViewById(R.id.company);
                info = (TextView) itemView.findViewById(R.id.info);
                time = (TextView) itemView.findViewById(R.id.time);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater(parent.getContext()).inflate(R.layout.item_recruitment_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final RecruitmentList.RecruitmentBean item = getItem(position);
            holder.name.setText(item.name);
            holder.salary.setText(item.daiyuname);
            holder.company.setText(item.companyname);
            // Joins three fields with " | ". For example, values A, B and C show as "A | B | C".
            holder.info.setText(item.siteintro + " | " + item.jingyanname + " | " + item.xueli);
            holder.time.setText(item.updatetime);
            // The listener is replaced on each bind, so a recycled row opens the job it currently
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RecruitmentDetailActivity.startActivity(view.getContext(), item.zhiweiid);
                }
            });
        }
    }
}
