/*
 * Shows news split into category tabs: an XTabLayout tied to a ViewPager whose pages are
 * InformationListFragment instances, one per category, plus a popup grid of all categories for
 * jumping to a page. loadCategory posts GET_INFO_CATEGORY, copies the result into mCategoryBeans
 * and the pager adapter, and clears mPopupWindow. togglePopupWindow builds the popup lazily from
 * mCategoryBeans, highlights the entry for the current page and wires each entry to switch pages
 * and dismiss. Popup entries and pages are built from the same list in the same order, so entry i
 * and page i are the same category.
 */
package com.calrobex.life.ui.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.calrobex.life.R;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.utils.UiUtils;
import com.calrobex.life.view.GridViewGroup;
import com.calrobex.life.webservice.InformationCategory;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表
 */
public class InformationListActivity extends BaseActivity {
  /**
   * A tap here opens the category popup anchored below this view.
   */
  @BindView(R.id.categoryMoreLayout) View categoryMoreImage;
  @BindView(R.id.tabPageIndicator) XTabLayout mTabPageIndicator;
  @BindView(R.id.viewPager) ViewPager mViewPager;

  /**
   * One page per category; it has no pages until loadCategory succeeds.
   */
  private ViewPagerAdapter mViewPagerAdapter;
  /**
   * The activity's copy of the categories used to build the popup; it is replaced on each
   * successful load.
   */
  private List<InformationCategory.CategoryBean> mCategoryBeans = new ArrayList<>();
  /**
   * Null means the popup must be built on the next tap.
   */
  private PopupWindow mPopupWindow;

  /**
   * The popup entries' text views in category order, so index i maps to pager page i.
   */
  private List<View> mViews = new ArrayList<>();

  public static void startActivity(Context context) {
    context.startActivity(new Intent(context, InformationListActivity.class));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_information_list);

    ButterKnife.bind(this);
    categoryMoreImage.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        togglePopupWindow(view);
      }
    });
    mViewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
    mViewPager.setAdapter(mViewPagerAdapter);
    // Tabs take their labels from the adapter's getPageTitle and follow its page count.
    mTabPageIndicator.setupWithViewPager(mViewPager);

    // Asynchronous: until it returns, the pager has zero pages and a popup built now would be
    // empty.
    loadCategory();
    RadioButton radioButton = new RadioButton(mContext);
    radioButton.toggle();
  }

  /**
   * The popup is built on a tap from the categories known at that moment. A category load drops
   * it, so the next tap builds it again with the loaded categories.
   */
  private void togglePopupWindow(View anchorView) {
    if (mPopupWindow == null) {
      // Cleared so entries from an earlier popup do not remain in the list.
      mViews.clear();

      View view = LayoutInflater.from(mContext).inflate(R.layout.view_info_list_category, null);
      GridViewGroup flowLayout = (GridViewGroup) view.findViewById(R.id.flowView);
      // Each entry is a quarter of the screen width; for example, 1080 px gives 270 px per entry.
      int width = UiUtils.getDisplayMetrics(mContext).widthPixels / 4;
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);

      LayoutInflater layoutInflater = LayoutInflater.from(mContext);
      for (InformationCategory.CategoryBean categoryBean : mCategoryBeans) {
        View parent = layoutInflater.inflate(R.layout.item_information_list_category, null);
        TextView textView = (TextView) parent.findViewById(R.id.text);
        textView.setText(categoryBean.name);
        flowLayout.addView(parent, layoutParams);
        // The TextView, not its inflated parent, is kept, so the background and click handling
        // below apply to the text.
        mViews.add(textView);
      }

      mPopupWindow = new PopupWindow(mContext);
      // The popup spans the full screen width and wraps its height.
      mPopupWindow.setWidth(UiUtils.getDisplayMetrics(mContext).widthPixels);
      mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
      mPopupWindow.setContentView(view);
      // A background drawable is set together with outside-touchable so a touch outside the popup
      // can dismiss it.
      mPopupWindow.setBackgroundDrawable(new ColorDrawable());
      mPopupWindow.setOutsideTouchable(true);
      mPopupWindow.showAsDropDown(anchorView);
    }

    // The current page index picks the highlighted entry; for example, page 2 gives entry 2 the
    // chosen shape and all others the normal shape.
    int index = mViewPager.getCurrentItem();
    int count = mViews.size();
    for (int i = 0; i < count; i++) {
      // A final copy of the index for the listener below.
      final int position = i;
      View view = mViews.get(i);
      if (i == index) {
        view.setBackgroundResource(R.drawable.info_category_chosen_shape);
      } else {
        view.setBackgroundResource(R.drawable.info_category_normal_shape);
      }

      // Listeners and highlights are refreshed on every tap, not only when the popup is built.
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          mViewPager.setCurrentItem(position);
          mPopupWindow.dismiss();
        }
      });
    }

    mPopupWindow.showAsDropDown(anchorView);
  }

  private void loadCategory() {
    RequestBean params = new RequestBean(UrlCommon.GET_INFO_CATEGORY);
    HttpUtil.post(params, new CallbackAdapter() {
      @Override public void onSuccess(String json) {
        InformationCategory.Response response =
            new Gson().fromJson(json, InformationCategory.Response.class);
        // Clear then add, so the list mirrors this response and no earlier categories remain.
        mCategoryBeans.clear();
        mCategoryBeans.addAll(response.msg);
        // Dropping the popup forces the next tap to rebuild it with the new category names.
        mPopupWindow = null;
        // Updates the page count and the tab labels to match the loaded categories.
        mViewPagerAdapter.setCategoryBeans(response.msg);
      }
    });
  }

  /**
   * Creates one InformationListFragment per category through getInstance.
   */
  private static class ViewPagerAdapter extends FragmentPagerAdapter {
    private List<InformationCategory.CategoryBean> mCategoryBeans = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override public Fragment getItem(int position) {
      // FragmentPagerAdapter calls this only when no fragment exists yet for the position.
      return InformationListFragment.getInstance(mCategoryBeans.get(position));
    }

    /**
     * Copies into its own list so later changes to the caller's list do not alter the pages;
     * notifyDataSetChanged then refreshes the count and titles.
     */
    public void setCategoryBeans(@NonNull List<InformationCategory.CategoryBean> categoryBeans) {
      mCategoryBeans.clear();
      mCategoryBeans.addAll(categoryBeans);
      notifyDataSetChanged();
    }

    @Override public int getCount() {
      // Zero before the first load, so the pager shows no pages.
      return mCategoryBeans.size();
    }

    @Override public CharSequence getPageTitle(int position) {
      return mCategoryBeans.get(position).name;
    }
  }
}
