/*
 * Shows one merchant's details screen: an image banner, name, phone, address, star rating and a
 * list of comments. All of these are filled from one POST in loadDetails, which runs on every
 * onResume rather than once in onCreate. The collect icon calls doCollection or cancelCollection
 * depending on the shared isCollection flag. loadDetails sets that flag from the server's reply,
 * and the two calls flip it on an "ok" reply. goodsId from the launching Intent and userId from
 * the stored user info go with every request. The nested Adapter and ViewHolder render the
 * comments, each with six reusable thumbnail slots.
 */
package com.calrobex.life.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.DetailsBean;
import com.calrobex.life.model.UserInfo;
import com.calrobex.life.utils.DateTools;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.utils.UserUtil;
import com.calrobex.life.view.FlowLayout;
import com.calrobex.life.view.recyclerview.BaseAdapter;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class DetailsActivity extends BaseActivity {

    private Banner mBanner;
    /**
     * Copy of the goods position from the last details reply. It is null until then, which makes
     * taps on the address do nothing.
     */
    private String address;
    private ImageView iv_coll;
    private String goodsId;
    /**
     * Stays null when no user is stored. It is reread in both onCreate and onResume, and sent
     * as-is with every request.
     */
    private String userId;
    private SVProgressHUD progress;
    private TextView details_name;
    private TextView text_phone;
    private TextView text_address;
    private TextView details_comments_num;
    private RatingBar ratingBar;
    private Adapter adapter;
    private View navBar;
    /**
     * Mirrors the server's collected state for this user and goods, and decides whether a tap on
     * the icon adds or removes.
     */
    private boolean isCollection = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features have to be requested before any content is set, so this comes ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        enableTopBarView(false);
        setContentView(R.layout.activity_details);
        progress = new SVProgressHUD(this);
        // The caller must supply the "goodsId" extra. It is sent with every request and passed on
        // under the same key to the comment screens.
        goodsId = getIntent().getStringExtra("goodsId");
        //获取用户信息
        UserInfo.DataEntity userInfo = UserUtil.getUserInfo(mContext);
        if (userInfo != null) {
            userId = userInfo.getUid();
        }
        initView();

    }

    private void initView() {
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.layout);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断的距离
                int disY = scrollY - mBanner.getMeasuredHeight();

                if (disY < 0) {
                    navBar.getBackground().setAlpha(Math.abs(scrollY) * 200 / mBanner.getMeasuredHeight());
                } else {
                    navBar.getBackground().setAlpha(200);
                }
            }
        });
        mBanner = (Banner) findViewById(R.id.banner);
        navBar = findViewById(R.id.nav_bar);
        // Starts fully transparent, so the bar only appears as the user scrolls past the banner.
        navBar.getBackground().setAlpha(0);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        iv_coll = (ImageView) findViewById(R.id.iv_coll);
        iv_coll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users are sent to login instead.
                if (UserUtil.isLogin(mContext)) {
                    if (isCollection) {
                        cancelCollection();
                    } else {
                        doCollection();
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
        details_name = (TextView) findViewById(R.id.details_name);
        findViewById(R.id.write_comments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtil.isLogin(mContext)) {
                    // Writing a comment also needs a login. Viewing all comments, below, does not.
                    Intent intent = new Intent(DetailsActivity.this, CommentsActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
        text_phone = (TextView) findViewById(R.id.text_phone);
        text_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_DIAL only opens the dialer with the number filled in. The number is
                // whatever text loadDetails last put in the view.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + text_phone.getText().toString().trim()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        text_address = (TextView) findViewById(R.id.text_address);
        text_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // address is null until the first details reply arrives, so early taps are
                // ignored.
                if (address == null) {
                    return;
                }
                Intent intent = new Intent(DetailsActivity.this, WebViewActivity.class);
                intent.putExtra("title", "到这儿");
                // Builds a Baidu Maps driving-directions page URL for WebViewActivity. The address
                // is hand-escaped with % first, so the later escapes are not escaped again. For
                // example, "A&B 1" becomes "A%26B%201", which keeps & from ending the destination
                // parameter.
                intent.putExtra("url", "http://api.map.baidu.com/direction?destination="
                        + address.replace("%", "%25").replace("&", "%26").replace("#", "%23").replace("+", "%2B").replace(" ", "%20")
                        + "&origin=&mode=driving&region=&output=html&&src=yourCompanyName|yourAppName");
                startActivity(intent);
            }
        });

        details_comments_num = (TextView) findViewById(R.id.details_comments_num);
        ratingBar = (RatingBar) findViewById(R.id.ratingBar);
        findViewById(R.id.more_comments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailsActivity.this, CommentsListActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
            }
        });
        RecyclerView recycleView = (RecyclerView) findViewById(R.id.recycler_view);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new ItemDecoration());
        // With nested scrolling off, the list scrolls with the outer NestedScrollView instead of
        // on its own.
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setAdapter(adapter = new Adapter());

    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        UserInfo.DataEntity userInfo = UserUtil.getUserInfo(mContext);
        if (userInfo != null) {
            userId = userInfo.getUid();
        }
        loadDetails();
    }

    private void loadDetails() {
        RequestBean requestBean = new RequestBean(UrlCommon.GET_MERCHANTSDETAILS);
        requestBean.addBodyParameter("goodsId", goodsId);
        requestBean.addBodyParameter("userId", userId);

        HttpUtil.post(requestBean, new CallbackAdapter() {
            @Override
            public void onSuccess(String arg0) {
                // An empty body leaves every view as it was.
                if (!TextUtils.isEmpty(arg0)) {
                    Gson gson = new Gson();
                    final DetailsBean detailsBean = gson.fromJson(arg0, DetailsBean.class);
                    // Only the exact string "Y" marks the goods as collected. Any other value
                    // counts as not collected.
                    if (detailsBean.getData().getGoodsIsCollection().equals("Y")) {
                        isCollection = true;
                        iv_coll.setImageResource(R.mipmap.collect_focus);
                    } else {
                        isCollection = false;
                        iv_coll.setImageResource(R.mipmap.collect);
                    }
                    details_name.setText(detailsBean.getData().getGoodsTitle());
                    text_phone.setText(detailsBean.getData().getGoodsPhone());
                    text_address.setText(detailsBean.getData().getGoodsPosition());
                    address = detailsBean.getData().getGoodsPosition();
                    // When the reply has no comment list, the adapter and the count keep whatever
                    // an earlier load set.
                    if (detailsBean.getData().getComments() != null) {
                        adapter.setData(detailsBean.getData().getComments(), true);
                        details_comments_num.setText("(共" + detailsBean.getData().getComments().size() + "条)");
                    }

                    // Concatenating with "" turns the star value into text before Float.valueOf
                    // parses it.
                    ratingBar.setRating(Float.valueOf("" + detailsBean.getData().getGoodsStar()));
                    // The listener captures this reply's detailsBean, so each reload replaces it.
                    // The tapped index and the image list, converted to a String array, go to the
                    // pager screen.
                    mBanner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            List<String> list = detailsBean.getData().getGoodsImg();
                            String[] toBeStored = list.toArray(new String[list.size()]);
                            Intent intent = new Intent(mContext, ImagePagerActivity.class);
                            intent.putExtra("image_urls", toBeStored);
                            intent.putExtra("image_index", position);
                            startActivity(intent);
                        }
                    });
                    //设置图片轮播
                    mBanner.setVisibility(View.VISIBLE);
                    mBanner.setBannerStyle(1);
                    //设置图片加载器
                    mBanner.setImageLoader(new GlideImageLoader());
                    //设置轮播间隔时间
                    mBanner.setDelayTime(4000);
                    //设置轮播图片
                    mBanner.setImages(detailsBean.getData().getGoodsImg());
                    //启动
                    mBanner.start();

                }
            }
        });
    }

    private void doCollection() {
        // The HUD is dismissed on both the error and the success path. The isShowing check avoids
        // dismissing twice.
        progress.showWithStatus("");
        RequestBean requestBean = new RequestBean(UrlCommon.ADD_COLLECT);
        requestBean.addBodyParameter("goodsId", goodsId);
        requestBean.addBodyParameter("userId", userId);

        HttpUtil.post(requestBean, new CallbackAdapter() {

            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                UiUtils.showToast(mContext, "收藏失败");
            }

            @Override
            public void onSuccess(String arg0) {
                if (!TextUtils.isEmpty(arg0)) {
                    // Success is judged only by the reply containing the word "ok". An empty reply
                    // shows no toast and leaves isCollection unchanged.
                    if (arg0.matches("(?s).*\\bok\\b.*")) {
                        isCollection = true;
                        iv_coll.setImageResource(R.mipmap.collect_focus);
                        UiUtils.showToast(mContext, "收藏成功");
                    } else {
                        UiUtils.showToast(mContext, "收藏失败");
                    }
                }
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }

    private void cancelCollection() {
        // Mirrors doCollection against the delete endpoint. On an "ok" reply it clears
        // isCollection and restores the plain icon.
        progress.showWithStatus("");
        RequestBean requestBean = new RequestBean(UrlCommon.DELETE_MYCOLLECTION);
        requestBean.addBodyParameter("goodsId", goodsId);
        requestBean.addBodyParameter("userId", userId);

        HttpUtil.post(requestBean, new CallbackAdapter() {

            @Override
            public void onError(Exception ex) {
                if (progress.isShowing()) {
                    progress.dismiss();
                }
                UiUtils.showToast(mContext, "取消收藏失败");
            }

            @Override
            public void onSuccess(String arg0) {
                if (!TextUtils.isEmpty(arg0)) {
                    // Same rule as doCollection: only a reply containing the word "ok" clears
                    // isCollection.
                    if (arg0.matches("(?s).*\\bok\\b.*")) {
                        isCollection = false;
                        iv_coll.setImageResource(R.mipmap.collect);
                        UiUtils.showToast(mContext, "取消收藏成功");
                    } else {
                        UiUtils.showToast(mContext, "取消收藏失败");
                    }
                }
                if (progress.isShowing()) {
                    progress.dismiss();
                }

            }
        });
    }

    /**
     * 图片加载器
     */
    private static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Each banner entry, taken from goodsImg through setImages, is appended to BASIC_URL_C
            // to form the full image address.
            Glide.with(context).load(UrlCommon.BASIC_URL_C + path.toString()).into(imageView);
        }
    }

    /**
     * Holds one comment row. Its six thumbnail ImageViews are created once here and reused on
     * every bind, so a comment shows at most six images.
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
            // Clears any children from the inflated layout so that only the six slots added below
            // remain.
            flowLayout.removeAllViews();
            // One 50dp-square LayoutParams object is shared by all six thumbnails.
            final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            layoutParams.width = UiUtils.dip2px(itemView.getContext(), 50);
            layoutParams.height = UiUtils.dip2px(itemView.getContext(), 50);
            for (int i = 0; i < 6; i++) {
                ImageView childImageView = new ImageView(itemView.getContext());
                childImageView.setImageResource(R.mipmap.ic_launcher);
                flowLayout.addView(childImageView, layoutParams);
                imageList.add(childImageView);
            }
        }
    }

    private static class Adapter extends BaseAdapter<DetailsBean.CommentsEntity, ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(getLayoutInflater(parent.getContext())
                    .inflate(R.layout.item_comments_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            final DetailsBean.CommentsEntity data = getItem(position);
            holder.title.setText(data.getCommentNickName());
            holder.content.setText(data.getCommentContent());
            // commentTime is parsed as whole seconds and multiplied by 1000 before being passed to
            // DateTools as a string, so "1500" becomes "1500000". A null or non-numeric value
            // throws NumberFormatException here.
            String timmp = String.valueOf(Long.parseLong(data.getCommentTime()) * 1000);
            holder.time.setText(DateTools.getStrTime_ymd(timmp));
            holder.rb_info_main.setRating(Float.valueOf(data.getCommentStar()));
            // With no avatar path, the launcher icon is shown directly. Otherwise it serves as the
            // placeholder while Glide loads.
            if (data.getCommentUserImg() == null) {
                holder.image.setImageResource(R.mipmap.ic_launcher);
            } else {
                Glide.with(context).load(UrlCommon.BASIC_URL_C + data.getCommentUserImg())
                        .placeholder(R.mipmap.ic_launcher).into(holder.image);
            }

            // A null image list counts as zero images.
            int dataSize = data.getCommentImg() == null ? 0 : data.getCommentImg().size();

            int count = holder.imageList.size();

            //判断图片显示
            for (int ii = 0; ii < count; ii++) {
                ImageView imageView = holder.imageList.get(ii);
                // Slots past the comment's image count are hidden and cleared, so a recycled
                // holder shows no pictures from an earlier row. With 2 images, slots 0 and 1 load
                // and slots 2 to 5 are GONE. Images past the sixth are never shown.
                if (ii + 1 > dataSize) {
                    imageView.setVisibility(View.GONE);
                    imageView.setImageDrawable(null);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    Glide.with(context).load(UrlCommon.BASIC_URL_C + data.getCommentImg().get(ii))
                            .placeholder(R.mipmap.ic_launcher).into(imageView);
                }
            }
        }
    }
}
