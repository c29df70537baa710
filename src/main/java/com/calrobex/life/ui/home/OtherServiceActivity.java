/*
 * Shows a grid of service categories fetched from the server and sends a tap on a category to
 * either a map screen or a filtered listing screen. onCreate binds the grid, attaches the adapter
 * and calls initData. initData shows a progress HUD and posts the GET_CATEGORY request. On success
 * it parses the JSON into a CommonBean, fills the adapter and installs the item click listener.
 * The HUD is dismissed in both the error and the success callback, and the click listener reads
 * from the same parsed list the adapter shows, so a grid position indexes that list directly.
 */
package com.calrobex.life.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.calrobex.life.R;
import com.calrobex.life.activity.BaiduMarkerActivity;
import com.calrobex.life.activity.ScreeningListActivity;
import com.calrobex.life.base.BaseActivity;
import com.calrobex.life.constant.UrlCommon;
import com.calrobex.life.http.CallbackAdapter;
import com.calrobex.life.http.HttpUtil;
import com.calrobex.life.http.RequestBean;
import com.calrobex.life.model.CommonBean;
import com.calrobex.life.view.recyclerview.BaseListAdapter;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

/**
 * 更多服务
 */
public class OtherServiceActivity extends BaseActivity {
	/**
	 * Filled by ButterKnife.bind in onCreate; it is null before that call.
	 */
	@BindView(R.id.gridView)
	GridView gridView;

	/**
	 * Loading indicator shown while the category request runs; it is created in onCreate before
	 * initData uses it.
	 */
	private SVProgressHUD progress;

	/**
	 * Kept as a field so the request callback can feed the parsed categories into the same adapter
	 * the grid displays.
	 */
	private Adapter adapter;

	/**
	 * Launcher with no extras, since the activity loads all of its data itself.
	 */
	public static void startActivity(Context context) {
		Intent intent = new Intent(context, OtherServiceActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The shared fragment_common layout must contain R.id.gridView for the bind below to
		// succeed.
		setContentView(R.layout.fragment_common);
		ButterKnife.bind(this);

		progress = new SVProgressHUD(mContext);

		// The adapter is attached before any data arrives; the success callback later fills this
		// same instance.
		gridView.setAdapter(adapter = new Adapter());

		// Must run after progress and adapter are assigned, because both callbacks use them.
		initData();
	}

	private void initData() {
		// An empty status string shows the spinner with no message.
		progress.showWithStatus("");

		RequestBean params = new RequestBean(UrlCommon.GET_CATEGORY);
		HttpUtil.post(params, new CallbackAdapter() {
			@Override
			public void onError(Exception ex) {
				// On failure only the HUD is removed; the grid keeps no data and gets no click
				// listener.
				if (progress.isShowing()) progress.dismiss();
			}

			@Override
			public void onSuccess(String json) {
				// An empty or null body skips parsing and leaves the grid unchanged, but the HUD
				// is still dismissed below.
				if (!TextUtils.isEmpty(json)) {
					Gson gson = new Gson();

					final CommonBean commonBean = gson.fromJson(json, CommonBean.class);
					adapter.setData(commonBean.getData(), true);

					// The listener is installed only after a successful load, so taps before that
					// do nothing. It captures commonBean, so position N reads the same entry the
					// adapter drew at N.
					gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
							Intent intent = new Intent();

							CommonBean.DataEntity item = commonBean.getData().get(position);
							// Only the category with exactly this name opens the map screen, with
							// no extras; every other category opens the screening list with its
							// name as "title" and its id as "categoryId".
							if (item.getCategoryName().equals("出行交通")) {
								intent.setClass(mContext, BaiduMarkerActivity.class);
								mContext.startActivity(intent);
							} else {
								intent.putExtra("title", item.getCategoryName());
								intent.putExtra("categoryId", item.getId());
								intent.setClass(mContext, ScreeningListActivity.class);
								mContext.startActivity(intent);
							}
						}
					});

				}

				// Runs whether or not the body was empty.
				if (progress.isShowing()) progress.dismiss();
			}
		});
	}

	/**
	 * Draws each category as an icon above its name and reuses cells through a ViewHolder stored
	 * as the view's tag.
	 */
	private static class Adapter extends BaseListAdapter<CommonBean.DataEntity> {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// The first use of a cell inflates it and caches its child views in a ViewHolder tag.
			// Recycled cells read that holder back instead of calling findViewById again.
			if (convertView == null) {
				convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.item_index_grid, null);
				viewHolder = new ViewHolder();
				viewHolder.title = (TextView) convertView.findViewById(R.id.item_indexgrid_txt);
				viewHolder.image = (ImageView) convertView.findViewById(R.id.item_indexgrid_img);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			CommonBean.DataEntity item = getItem(position);
			viewHolder.title.setText(item.getCategoryName());
			// The image path is relative and gets the UrlCommon.BASIC_URL_C prefix; for example,
			// path "a.png" loads BASIC_URL_C + "a.png". An empty path sets the launcher icon
			// directly, so a recycled cell does not keep the previous category's image.
			if (!TextUtils.isEmpty(item.getCategoryImg())) {
				Glide.with(parent.getContext()).load(UrlCommon.BASIC_URL_C + item.getCategoryImg())
						.placeholder(R.mipmap.ic_launcher).into(viewHolder.image);
			} else {
				viewHolder.image.setImageResource(R.mipmap.ic_launcher);
			}

			return convertView;
		}
	}

	/**
	 * Caches the two child views of one grid cell.
	 */
	private static class ViewHolder {
		public ImageView image;
		public TextView title;
	}
}
