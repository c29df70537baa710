/*
 * Shows a paged list of comments for one goods item, filtered by a kind chosen in a three-button
 * radio group. page, kinds and requestSeq are shared by the radio listener, the refresh and
 * load-more callbacks, and getData. Each trigger first adjusts page or kinds, then getData posts
 * them with goodsId. The reply to the newest request is parsed with Gson and handed to the
 * adapter. Each row shows the author, avatar, stars, date, text and up to six attached images, in
 * views built once per holder.
 */
package com.calrobex.life.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.CommentsListBean;
import com.calrobex.life.utils.DateTools;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.view.FlowLayout;
import com.calrobex.life.view.XRecyclerView;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表
 */
public class CommentsListActivity extends BaseActivity {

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
     * Filter sent as goodsKinds: "0", "1" or "2" for the left, middle and right buttons.
     */
    private String kinds = "0";

    private Adapter adapter;
    private SVProgressHUD progress;
    private String goodsId;
    /**
     * Next page to request. A tab change or a refresh resets it to 0, and each applied non-empty
     * reply advances it.
     */
    private int page = 0;
    /**
     * Counts requests so that only the reply to the latest one is applied.
     */
    private int requestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comments_list);
        ButterKnife.bind(this);
        setTitle("评论列表");
        progress = new SVProgressHUD(this);
        goodsId = getIntent().getStringExtra("goodsId");
        initView();
    }

    private void initView() {
        // Every change resets to the first page and clears the rows before fetching, so rows from
        // the old filter are not mixed with the new one's.
        rgroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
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
                // adapter is assigned further down in this method, before any user tap can fire
                // this listener.
                adapter.clear();
                getData();
            }
        });
        xrecycleview.setLayoutManager(new LinearLayoutManager(mContext));
        xrecycleview.getRecyclerView().addItemDecoration(new ItemDecoration());
        // Refresh and load more are both enabled through direction BOTH, and automatic loading is
        // turned off.
        xrecycleview.setDirection(SwipyRefreshLayoutDirection.BOTH);

        xrecycleview.setAutoLoadEnable(false);
        xrecycleview.setAdapter(adapter = new Adapter());
        xrecycleview.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 0 without clearing the adapter. The reply then reaches
                // setData with page == 0 true.
                page = 0;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Load more reuses page as already advanced by the last applied reply.
                getData();
            }
        });
        getData();
    }

    private void getData() {
        progress.showWithStatus("");
        // Each call takes a new number, and a reply is applied only if no later call has started.
        // For example, switching tabs twice sends requests 1 and 2; a late reply to 1 is dropped
        // without touching the rows or page.
        final int seq = ++requestSeq;
        RequestBean requestBean = new RequestBean(UrlCommon.obtainMoreMerchantsComments);
        requestBean.addBodyParameter("page", page + "");
        requestBean.addBodyParameter("goodsId", goodsId);
        requestBean.addBodyParameter("goodsKinds", kinds);
        HttpUtil.post(requestBean, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                // An error leaves page unchanged, so the next load more asks for the same page
                // again.
                if (progress.isShowing()) {
                    progress.dismiss();
                    xrecycleview.stopRefreshAndLoadMore();

                }
            }

            @Override
            public void onSuccess(String result) {
                if (seq != requestSeq) {
                    return;
                }
                // An empty body leaves the rows and page as they were, but the indicators are
                // still stopped below.
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    CommentsListBean commentsListBean = gson.fromJson(result, CommentsListBean.class);
                    List<CommentsListBean.DataEntity> dataEntity = commentsListBean.getData();
                    // The second argument is true only for a first-page reply. page then moves on,
                    // so the next load more asks for the following page.
                    adapter.setData(dataEntity, page == 0);
                    page ++;
                }
                xrecycleview.stopRefreshAndLoadMore();
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    /**
     * Static, so it reads only item data and holder views, not the activity's state.
     */
    private static class Adapter extends BaseAdapter<CommentsListBean.DataEntity, CommentsListActivity.ViewHolder> {

        @Override
        public CommentsListActivity.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentsListActivity.ViewHolder(getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_comments_list, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentsListActivity.ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            CommentsListBean.DataEntity commentsEntity = getItem(position);
            holder.title.setText(commentsEntity.getCommentNickName());
            holder.content.setText(commentsEntity.getCommentContent());
            // commentTime is a string of seconds. Multiplying by 1000 gives milliseconds before
            // formatting, so "1700" becomes "1700000".
            holder.time.setText(DateTools.getStrTime_ymd(String.valueOf(Long.parseLong(commentsEntity.getCommentTime()) * 1000L)));
            // commentStar arrives as a string and is parsed to a float for the bar.
            holder.rb_info_main.setRating(Float.valueOf(commentsEntity.getCommentStar()));
            if (commentsEntity.getCommentUserImg() != null) {
                // Avatar paths are prefixed with BASIC_URL_C. A null path sets the launcher icon
                // directly, without a load request.
                Glide.with(context).load(UrlCommon.BASIC_URL_C + commentsEntity.getCommentUserImg()).placeholder(R.mipmap.ic_launcher).into(holder.image);
            } else {
                holder.image.setImageResource(R.mipmap.ic_launcher);
            }
            // A null image list counts as zero images, which hides all six slots.
            int imageDataSize = (commentsEntity.getCommentImg() == null ? 0 : commentsEntity.getCommentImg().size());
            final int count = holder.imageList.size();
            for (int i = 0; i < count; i++) {
                ImageView childImageView = holder.imageList.get(i);
                // Slot i is shown only when i < imageDataSize. With two images, slots 0 and 1
                // load, and slots 2 to 5 are hidden and cleared so a recycled row keeps no earlier
                // pictures. Images past the sixth are not shown.
                if ((i + 1) > imageDataSize) {
                    childImageView.setVisibility(View.GONE);
                    childImageView.setImageDrawable(null);
                } else {
                    childImageView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(UrlCommon.BASIC_URL_C + commentsEntity.getCommentImg().get(i)).placeholder(R.mipmap.ic_launcher).into(childImageView);
                }
            }
        }
    }

    /**
     * Resolves the row views once and adds six fixed 50dp image slots to the flow layout.
     * onBindViewHolder then shows or hides these slots instead of adding views on each bind.
     */
    private static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private RatingBar rb_info_main;
        private TextView content;
        private TextView time;
        private ImageView image;
        private FlowLayout flowLayout;
        private List<ImageView> imageList = new ArrayList<>();

        public ViewHolder(View itemView) {

            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            rb_info_main = (RatingBar) itemView.findViewById(R.id.ratingBar);
            content = (TextView) itemView.findViewById(R.id.content);
            time = (TextView) itemView.findViewById(R.id.time);
            image = (ImageView) itemView.findViewById(R.id.image);
            flowLayout = (FlowLayout) itemView.findViewById(R.id.images);

            // Removes any children from the inflated layout, so the six slots added below are its
            // only ones.
            flowLayout.removeAllViews();
            // All six slots share this one params object, each 50dp square after dip2px.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = UiUtils.dip2px(itemView.getContext(), 50);
            layoutParams.height = UiUtils.dip2px(itemView.getContext(), 50);
            for (int i = 0; i < 6; i++) {
                ImageView imageView = new ImageView(itemView.getContext());
                imageView.setImageResource(R.mipmap.ic_launcher);
                flowLayout.addView(imageView, layoutParams);
                imageList.add(imageView);
            }

        }
    }

}
