/*
 * Displays one news item, identified by the newsid passed as "extraParams": title, issuer, time,
 * popularity, HTML body, an image banner and a list of recommended items. loadData posts
 * GET_INFO_DETAIL and, on success, fills the views, configures or hides the banner, toggles the
 * recommendation header, feeds tuijian into an InformationAdapter, and only then installs the
 * share button. Sharing first asks for write-storage permission through PermissionHelper, then
 * requests a share URL and hands it to ShareUtil. Permission results go to PermissionHelper and
 * activity results go to UMShareAPI, because those helpers finish their flows from these
 * callbacks.
 */
package com.calrobex.life.ui.info;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.utils.PermissionHelper;
import com.calrobex.life.utils.ShareUtil;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.calrobex.life.webservice.GetShareUrl;
import com.calrobex.life.webservice.InformationDetail;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息详情
 */
public class InformationDetailActivity extends BaseActivity {
  /**
   * The newsid from the launching intent; it is sent as "newsid" to the detail request and as "id"
   * to the share-URL request.
   */
  private String id;

  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.address) TextView mAddress;
  @BindView(R.id.time) TextView mTime;
  @BindView(R.id.number) TextView mNumber;
  @BindView(R.id.desc) TextView mDesc;
  @BindView(R.id.banner) Banner mBanner;
  @BindView(R.id.recycleView) RecyclerView mRecyclerView;

  private InformationAdapter mAdapter;
  private PermissionHelper mPermissionHelper;

  /**
   * The extra key here must match the one onCreate reads.
   */
  public static void startActivity(Context context, String id) {
    Intent intent = new Intent(context, InformationDetailActivity.class);
    intent.putExtra("extraParams", id);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_info_detail);

    id = getIntent().getStringExtra("extraParams");

    // Must follow setContentView so the bound views exist.
    ButterKnife.bind(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.addItemDecoration(new ItemDecoration());
    // Recommended items reuse the list adapter, so tapping one opens another detail screen for
    // that item.
    mRecyclerView.setAdapter(mAdapter = new InformationAdapter());
    mRecyclerView.setNestedScrollingEnabled(false);
    // Created before loadData because the share click, installed after loading, uses it.
    mPermissionHelper = new PermissionHelper(this);

    loadData();
  }

  private void loadData() {
    RequestBean params = new RequestBean(UrlCommon.GET_INFO_DETAIL);
    params.addBodyParameter("newsid", id);
    HttpUtil.post(params, new CallbackAdapter() {
      @Override public void onSuccess(String json) {
        super.onSuccess(json);
        // Parsed on the callback, and its fields feed the views directly.
        final InformationDetail.Response response =
            new Gson().fromJson(json, InformationDetail.Response.class);

        mTitle.setText(response.title);
        mAddress.setText(response.issuer);
        mTime.setText(response.time);
        mNumber.setText(response.renqi);
        // nothtml is rendered through Html.fromHtml, so markup in it appears as styled text.
        mDesc.setText(Html.fromHtml(response.nothtml));
        // With no images the banner is hidden entirely; otherwise it is made visible and
        // configured.
        if (response.imgarr.size() == 0) {
          mBanner.setVisibility(View.GONE);
        } else {
          mBanner.setVisibility(View.VISIBLE);

          // The banner titles are the image paths themselves, one per image in the same order.
          List<String> titles = new ArrayList<>();
          for (InformationDetail.ImageItem imageItem : response.imgarr) {
            titles.add(imageItem.imgpath);
          }
          //设置banner样式
          mBanner.setBannerStyle(1);
          //设置图片加载器
          mBanner.setImageLoader(new GlideImageLoader());
          //设置轮播时间
          mBanner.setDelayTime(4000);
          //设置标题集合（当banner样式有显示title时）
          mBanner.setBannerTitles(titles);
          //设置图片集合
          mBanner.setImages(response.imgarr);
          //banner设置方法全部调用完毕时最后调用
          mBanner.start();
        }

        // The header text and divider appear only when there is at least one recommended item.
        if (response.tuijian.size() == 0) {
          findViewById(R.id.recommendText).setVisibility(View.GONE);
          findViewById(R.id.recommendLine).setVisibility(View.GONE);
        } else {
          findViewById(R.id.recommendText).setVisibility(View.VISIBLE);
          findViewById(R.id.recommendLine).setVisibility(View.VISIBLE);
        }
        // Called even for an empty list, so the adapter always reflects this response.
        mAdapter.setData(response.tuijian, true);

        // The share button is added only after a successful load, because its handler needs the
        // response's title and body.
        setMoreImage(R.drawable.ic_menu_share, new View.OnClickListener() {
          @Override public void onClick(View v) {
            mPermissionHelper.checkPermission(new PermissionHelper.OnPermissionListener() {
              @Override public void onAgreePermission() {
                // The raw nothtml string, not the rendered text, is passed as the share
                // description.
                share(response.title, response.nothtml);
              }

              @Override public void onDeniedPermission() {
                UiUtils.showToast(InformationDetailActivity.this, "权限不足");
              }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
          }
        });
      }
    });
  }

  private void share(final String title, final String desc) {
    RequestBean params = new RequestBean(UrlCommon.GET_SHARE_URL);
    params.addBodyParameter("id", id);
    // A fixed classid value is sent with every share request from this screen.
    params.addBodyParameter("classid", "2");
    HttpUtil.post(params, new CallbackAdapter() {
      @Override public void onSuccess(String json) {
        super.onSuccess(json);
        GetShareUrl.Response response = new Gson().fromJson(json, GetShareUrl.Response.class);
        // The share link is the url returned by this second request, not a value from the detail
        // response.
        ShareUtil.share(InformationDetailActivity.this, title, desc, response.url);
      }
    });
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding lets PermissionHelper call onAgreePermission or onDeniedPermission for the
    // pending check.
    mPermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded so the share SDK can complete share flows it started from this activity.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Image loader for the banner, which passes each ImageItem from setImages as the path object.
   */
  private static class GlideImageLoader extends ImageLoader {
    @Override public void displayImage(Context context, Object path, ImageView imageView) {
      InformationDetail.ImageItem imageItem = (InformationDetail.ImageItem) path;
      Glide.with(context).load(imageItem.imgpath).into(imageView);
    }
  }
}
