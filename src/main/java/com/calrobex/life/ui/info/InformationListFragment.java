/*
 * Shows a paged list of information items for one category, with an image banner above the list on
 * the first page. getInstance stores the category in the arguments, and onViewCreated reads it
 * back before the first load. Refresh resets the shared page counter and load-more advances it;
 * both go through loadListData. A failed request or an empty page steps the counter back, so the
 * next load-more asks for the same page again. Each banner image opens its detail screen when
 * tapped.
 */
package com.calrobex.life.ui.info;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrobex.life.R;
import com.calrobex.life.base.BaseFragment;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.view.XRecyclerView;
import com.calrobex.life.view.recyclerview.ItemDecoration;
import com.calrobex.life.webservice.InformationCategory;
import com.calrobex.life.webservice.InformationList;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class InformationListFragment extends BaseFragment {
    /**
     * Zero-based index of the page most recently requested, shared by the refresh and load-more
     * listeners and by the request callbacks.
     */
    private int page = 0;
    private InformationCategory.CategoryBean mCategoryBean;
    private InformationAdapter mAdapter;

    @BindView(R.id.recycleView)
    XRecyclerView mRecyclerView;
    @BindView(R.id.banner)
    Banner mBanner;

    /**
     * Passes the category through the arguments Bundle, which needs it to be Serializable, so
     * onViewCreated can read it back under the same "extraParams" key.
     */
    public static InformationListFragment getInstance(InformationCategory.CategoryBean categoryBean) {
        InformationListFragment fragment = new InformationListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extraParams", categoryBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // The adapter is kept in a field so the success callback can hand it each page of results.
        mRecyclerView.setAdapter(mAdapter = new InformationAdapter());
        mRecyclerView.getRecyclerView().addItemDecoration(new ItemDecoration());
        mRecyclerView.setXRecyclerViewListener(new XRecyclerView.XRecyclerViewListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 0, which also makes the success path rebuild
                // the banner and pass page == 0 to the adapter.
                page = 0;
                loadListData();
            }

            @Override
            public void onLoadMore() {
                ++page;
                loadListData();
            }
        });
        // Must run before the first loadListData, which reads mCategoryBean.classid; the listeners
        // only fire after this method returns.
        mCategoryBean = (InformationCategory.CategoryBean) getArguments().getSerializable("extraParams");
        loadListData();
    }

    /**
     * Posts the current page and category id, and handles the reply on the callback. Page 0
     * rebuilds the banner, and every reply feeds the adapter and stops the refresh and load-more
     * indicators.
     */
    private void loadListData() {
        RequestBean params = new RequestBean(UrlCommon.GET_INFO_LIST);
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("classid", mCategoryBean.classid);
        HttpUtil.post(params, new CallbackAdapter() {
            @Override
            public void onError(Exception ex) {
                super.onError(ex);
                // Undoes the ++page from onLoadMore so the failed page is retried; Math.max keeps
                // a failed refresh at 0 rather than -1.
                page = Math.max(0, page - 1);
                mRecyclerView.stopRefreshAndLoadMore();
            }

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                final InformationList.Response response = new Gson().fromJson(result, InformationList.Response.class);
                if (page == 0) {
                    // The banner is only touched for the first page, so loading more pages leaves
                    // it as it was.
                    if (response.imgarr.size() == 0) {
                        mBanner.setVisibility(View.GONE);
                    } else {
                        mBanner.setVisibility(View.VISIBLE);
                        List<String> titles = new ArrayList<>();
                        for (InformationList.ImageItem imageItem : response.imgarr) {
                            titles.add(imageItem.title);
                        }
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {
                                // The position indexes the same imgarr list given to setImages, so
                                // a tap opens the news id of the image that was shown.
                                InformationDetailActivity.startActivity(getActivity(), response.imgarr.get(position).newsid);
                            }
                        });
                        mBanner.setVisibility(View.VISIBLE);
                        mBanner.setBannerStyle(5);
                        mBanner.setImageLoader(new GlideImageLoader());
                        mBanner.setBannerTitles(titles);
                        mBanner.setDelayTime(4000);
                        // Passes the ImageItem objects themselves, not URLs, which is why
                        // GlideImageLoader casts each path back to ImageItem.
                        mBanner.setImages(response.imgarr);
                        mBanner.start();
                    }
                }
                // Passes page == 0 so the adapter can tell a first page from a following one.
                mAdapter.setData(response.lists, page == 0);
                mRecyclerView.stopRefreshAndLoadMore();
                // For example, if page 3 comes back empty, page drops to 2 and the next load-more
                // asks for 3 again; on page 0 it stays at 0.
                if (response.lists.size() == 0) {
                    page = Math.max(0, page - 1);
                }
            }
        });
    }

    /**
     * Takes each banner entry, which is an ImageItem here, and loads its imgpath into the banner's
     * ImageView with Glide.
     */
    private static class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            InformationList.ImageItem imageItem = (InformationList.ImageItem) path;
            Glide.with(context)
                    .load(imageItem.imgpath)
                    .into(imageView);
        }

    }
}
