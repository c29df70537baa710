/*
 * Shows a screen with one weather-warning row whose release-time text comes from the launching
 * intent's "date" extra, plus a return button that finishes the activity. onCreate inflates the
 * layout, wires the list to the inner adapter, reads the extra and binds the button; the adapter
 * reads the shared date field each time it builds its row.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

public class WeatherWarnInfoActivity extends Activity {

	private Button returnButton = null;

	private String date = null;

	private WarnListAdapter adapter = null;
	private ListView warnList = null;

	private void initViews() {
		returnButton = (Button) this
				.findViewById(R.id.button_weather_warn_info_return);
		
		warnList = (ListView) this.findViewById(R.id.warn_list);
		
		adapter = new WarnListAdapter(this);
		warnList.setAdapter(adapter);
	}

	/**
	 * Rows are drawn after onCreate returns, so reading the extra after setAdapter still fills the
	 * row; if the extra is absent, date stays null and the row reads "null发布".
	 */
	private void readDateExtra() {
		date = getIntent().getStringExtra("date");
	}

	private void bindListeners() {
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather_warn_info);
		initViews();
		readDateExtra();
		bindListeners();
	}

	protected void onPause() {
		super.onPause();
	};

	protected void onResume() {
		super.onResume();
	};

	/**
	 * Caches the row's text views in the row's tag so a recycled row skips the findViewById
	 * lookups.
	 */
	class ViewHolder {
		public TextView contextText;
		public TextView detailText;
		public TextView releaseTimeText;
	}
	
	class WarnListAdapter extends BaseAdapter {

		private Context context;
		
		public WarnListAdapter(Context context) {
			this.context = context;
		}
		@Override
		public int getCount() {
			// Always one row whatever the data, so position is only ever 0.
			return 1;
		}

		@Override
		public Object getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.list_item_weatherwarn, null);
				viewHolder.contextText = (TextView) convertView
						.findViewById(R.id.textview_warn_rank_context);
				viewHolder.releaseTimeText = (TextView) convertView
						.findViewById(R.id.textview_warn_release_time);
				viewHolder.detailText = (TextView) convertView
						.findViewById(R.id.textview_warn_rank_detail);
				
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			
			// Only the release time is set; the other two cached views keep the text from the row
			// layout.
			viewHolder.releaseTimeText.setText(date + "发布");
			
			return convertView;
		}
		
	}
}
