/*
 * Shows the results of a route search between two points, with its rows linking out to a map
 * screen. init binds the views and listeners and must run before init_data, which reads the
 * launching intent, starts the search through LocationHelper and the timeout checker, and shows a
 * progress dialog. Replies come back through handler: what 18 fills a flat list from parallel
 * string arrays, what 19 swaps in an expandable list built by RouteStepAdapter, and timeout or 404
 * close the dialog with a toast. Tapping a row, a step or the map button starts Line_MapActivity
 * with the route settings and the E6 endpoint coordinates. The option radio buttons change
 * routeType and repeat the search.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RouteStepAdapter;

public class Line_ListActivity extends Activity {



	// 存放公交信息的数组
	String[] messages;
	// 存放地图坐标的数组
	String[] longitudes;
	/**
	 * Parallel arrays indexed by list position; they stay null until the first what-18 reply, and
	 * the coordinate strings are parsed as integers when a map is opened.
	 */
	String[] latitudes;
	// 列表显示
	private ListView listView;
	// 进度条
	private ProgressDialog progressDialog;
	// 扩展列表
	private ExpandableListView expandableList;
	// 用于显示备选路线的列表数据
	private List<Map<String, String>> routeItems;
	// 适配器
	SimpleAdapter adapter;
	/**
	 * adapter is re-read from listView in the handler; expandAdapter is rebuilt on each bus reply
	 * and read again by the child-click toast.
	 */
	RouteStepAdapter expandAdapter;
	// 查询路线
	LocationHelper routeSearcher;

	// 路线的选项的选择钮
	private RadioGroup busOptionGroup;
	private RadioGroup carOptionGroup;
	private RadioButton busTimeFirstRadio;
	private RadioButton busChangeFirstRadio;
	private RadioButton busWalkFirstRadio;
	private RadioButton busNoSubwayRadio;
	private RadioButton carTimeFirstRadio;
	private RadioButton carDistanceFirstRadio;
	private RadioButton carFeeFirstRadio;
	private Button backButton;
	private Button gotoMapButton;

	private TextView startText;
	private TextView endText;

	// 路线数据
	static int routeType;
	/**
	 * Static, so the values are shared by all instances of this activity; search_route reads
	 * vehicleType 80 as bus, 81 as driving and 82 as walking.
	 */
	static int vehicleType;
	GeoPoint startPoint;
	GeoPoint endPoint;

	/**
	 * Created with handler before any search starts, so each reply branch that calls check() finds
	 * it non-null.
	 */
	TimeoutChecker timeoutChecker;

	/**
	 * 用于线程间的消息传递
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// 汽车路线和步行路线结果
			if (msg.what == 18) {
				// Reply branches 18, 19 and 404 call check(); the TIMEOUT branch does not.
				timeoutChecker.check();
				// Cleared before refilling, so a repeat search from a radio button replaces the
				// rows instead of appending to them.
				routeItems.clear();

				// 获取消息包
				Bundle data = msg.getData();
				// 获取公交信息个数
				int len = data.getStringArray("ROUTE_MESSAGE").length;

				// 初始化各种列表
				messages = new String[len];
				// len comes from ROUTE_MESSAGE, and the coordinate arrays are read at the same
				// indexes when rows are clicked.
				longitudes = new String[len];
				latitudes = new String[len];

				// 获取公交信息
				messages = data.getStringArray("ROUTE_MESSAGE");
				// 获取公交路线上的各个点的坐标
				longitudes = data.getStringArray("MAP_LONGITUDE");
				latitudes = data.getStringArray("MAP_LATITUDE");

				// 添加到适配器
				for (int i = 0; i < len; i++) {
					Map<String, String> map = new HashMap<String, String>();
					// The shown number is 1-based and padded with two spaces, e.g. i = 0 gives "1
					// ".
					map.put("Number", i + 1 + "  ");
					map.put("Message", messages[i]);
					if (i != len)
						routeItems.add(map);
				}

				// routeItems is the list this adapter was built on in init, so notifying it
				// redraws the new rows.
				adapter = (SimpleAdapter) listView.getAdapter();
				adapter.notifyDataSetChanged();

				progressDialog.cancel();
			}
			// 公交车线路结果
			if (msg.what == 19) {
				timeoutChecker.check();
				progressDialog.cancel();

				// 获得消息包
				Bundle data = msg.getData();
				// Bus replies replace the expandable list's adapter with one built from the whole
				// bundle. The flat list is hidden in its place.
				expandAdapter = new RouteStepAdapter(Line_ListActivity.this, data);
                expandableList.setAdapter(expandAdapter);

				listView.setVisibility(View.GONE);
				expandableList.setVisibility(View.VISIBLE);

				// 点击子列表
				expandableList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					public boolean onChildClick(ExpandableListView parent, View v,
							int groupPosition, int childPosition, long id) {
						// A step click sends the group and step indexes instead of a center
						// coordinate.
						Intent intent = new Intent(getBaseContext(),Line_MapActivity.class);
						intent.putExtra("TYPE_SELECT_POINT", "18");
						intent.putExtra("ROUTE_TYPE", routeType);
						intent.putExtra("VEHICLE_TYPE", vehicleType);
						intent.putExtra("START_POINT_LATITUDE", startPoint.getLatitudeE6());
						intent.putExtra("START_POINT_LONGITUDE", startPoint.getLongitudeE6());
						intent.putExtra("END_POINT_LATITUDE", endPoint.getLatitudeE6());
						intent.putExtra("END_POINT_LONGITUDE", endPoint.getLongitudeE6());
						intent.putExtra("GROUP_NUM", groupPosition);
						intent.putExtra("STEP_NUM", childPosition);
						startActivity(intent);
						Toast.makeText(getBaseContext(),expandAdapter.getinfo(groupPosition, childPosition),Toast.LENGTH_LONG).show();
						
						return true;
					}
				});

			}
			// 进行路径查询出错
			if (msg.what == TimeoutChecker.TIMEOUT) {
				// A timeout only closes the dialog; the list keeps whatever rows it had.
				progressDialog.cancel();
				Toast.makeText(Line_ListActivity.this, "网络状况差，请重试", Toast.LENGTH_SHORT).show();
			}
			if (msg.what == 404) {
				timeoutChecker.check();
				progressDialog.cancel();
				Toast.makeText(Line_ListActivity.this, "未取得数据", Toast.LENGTH_SHORT).show();
			}

		}
	};

	/**
	 * 初始化组件
	 */
	public void init() {
		// Only binds views and listeners; the search itself is started by init_data.
		listView = (ListView) findViewById(R.id.listView_lineList_data);

		expandableList = (ExpandableListView) findViewById(R.id.expandable_lineList_data);

		busOptionGroup = (RadioGroup) findViewById(R.id.linear_linelist_route_bus);
		carOptionGroup = (RadioGroup) findViewById(R.id.linear_linelist_route_car);

		busTimeFirstRadio = (RadioButton) findViewById(R.id.button_linelist_route_bustimefirst);
		busChangeFirstRadio = (RadioButton) findViewById(R.id.button_linelist_route_buschangefirst);
		busWalkFirstRadio = (RadioButton) findViewById(R.id.button_linelist_route_buswalkfirst);
		busNoSubwayRadio = (RadioButton) findViewById(R.id.button_linelist_route_busnosubway);

		carTimeFirstRadio = (RadioButton) findViewById(R.id.button_linelist_route_cartimefirst);
		carDistanceFirstRadio = (RadioButton) findViewById(R.id.button_linelist_route_cardisefirst);
		carFeeFirstRadio = (RadioButton) findViewById(R.id.button_linelist_route_carfeefirst);

		backButton = (Button) findViewById(R.id.button_linelist_back);
        gotoMapButton = (Button) findViewById(R.id.button_linelist_gotomap);

		startText = (TextView) findViewById(R.id.text_Linelist_start);
		endText = (TextView) findViewById(R.id.text_Linelist_end);

		// 获取公交信息的列表
		routeItems = new ArrayList<Map<String, String>>();

		String[] from = { "Number", "Message" };
		int[] to = { R.id.TextNum_item_linelist, R.id.TextMess_item_linelist };
		// The SimpleAdapter copies each map's Number and Message values into the two text views of
		// list_item_line.
		adapter = new SimpleAdapter(this, routeItems, R.layout.list_item_line, from, to);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(android.widget.AdapterView<?> parent,
					View view, int position, long id) {
				Intent intent = new Intent(Line_ListActivity.this,
						Line_MapActivity.class);
				intent.putExtra("TYPE_SELECT_POINT", "18");
				intent.putExtra("ROUTE_TYPE", routeType);
				intent.putExtra("VEHICLE_TYPE", vehicleType);
				intent.putExtra("START_POINT_LATITUDE", startPoint.getLatitudeE6());
				intent.putExtra("START_POINT_LONGITUDE", startPoint.getLongitudeE6());
				intent.putExtra("END_POINT_LATITUDE", endPoint.getLatitudeE6());
				intent.putExtra("END_POINT_LONGITUDE", endPoint.getLongitudeE6());
				// The coordinate strings at the clicked position go through Integer.parseInt, so a
				// non-numeric value throws NumberFormatException.
				intent.putExtra("CENTER_POINT_LATITUDE", Integer.parseInt(latitudes[position]));
				intent.putExtra("CENTER_POINT_LONGITUDE", Integer.parseInt(longitudes[position]));
				startActivity(intent);
				Toast.makeText(Line_ListActivity.this,
						messages[position], Toast.LENGTH_SHORT).show();
			};
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View vv) {
				finish();
			}
		});

        gotoMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any what-18 reply the arrays are still null, so the button does nothing
                // until driving or walking results have arrived.
                if (latitudes == null || longitudes == null || latitudes.length == 0 || longitudes.length == 0) {
                    return;
                }
                Intent intent = new Intent(Line_ListActivity.this,
                        Line_MapActivity.class);
                intent.putExtra("TYPE_SELECT_POINT", "18");
                intent.putExtra("ROUTE_TYPE", routeType);
                intent.putExtra("VEHICLE_TYPE", vehicleType);
                intent.putExtra("START_POINT_LATITUDE", startPoint.getLatitudeE6());
                intent.putExtra("START_POINT_LONGITUDE", startPoint.getLongitudeE6());
                intent.putExtra("END_POINT_LATITUDE", endPoint.getLatitudeE6());
                intent.putExtra("END_POINT_LONGITUDE", endPoint.getLongitudeE6());
                // With no row chosen, the map is centred on the route's first point.
                intent.putExtra("CENTER_POINT_LATITUDE", Integer.parseInt(latitudes[0]));
                intent.putExtra("CENTER_POINT_LONGITUDE", Integer.parseInt(longitudes[0]));
                startActivity(intent);
            }
        });
	}

	public void init_data() {
		// Built before search_route so that a fast reply can already call check().
		timeoutChecker = new TimeoutChecker(handler,15);

		// 获取前面传过来的数据的工具
		Intent intent = getIntent();
		// 获取类型
		routeType = intent.getIntExtra("ROUTE_TYPE", 404);
		// 获取方式
		vehicleType = intent.getIntExtra("VEHICLE_TYPE", 404);

		listView.setVisibility(View.VISIBLE);
		// The flat list is shown first; a what-19 bus reply swaps the two lists.
		expandableList.setVisibility(View.GONE);

		// 获取坐标
		startPoint = new GeoPoint(
				intent.getIntExtra("START_POINT_LATITUDE", 39914469),
				intent.getIntExtra("START_POINT_LONGITUDE", 116403820));
		endPoint = new GeoPoint(
				intent.getIntExtra("END_POINT_LATITUDE", 39879069),
				intent.getIntExtra("END_POINT_LONGITUDE", 116392573));

		// The launching intent is expected to carry both text extras; an empty string shows the
		// placeholder label instead.
		if (!intent.getStringExtra("EDIT_TEXT_START").equals("")) {
			startText.setText((intent.getStringExtra("EDIT_TEXT_START")));
		}else {
			startText.setText("地图上一点");
		}

		if (!intent.getStringExtra("EDIT_TEXT_END").equals("")) {
			endText.setText((intent.getStringExtra("EDIT_TEXT_END")));
		}else {
			endText.setText("地图上一点");
		}

		routeSearcher = new LocationHelper(getApplication(),Line_ListActivity.this, handler,310);

		search_route(routeType, vehicleType, startPoint, endPoint);

		// The checker starts after the search is issued; the dialog's final true argument lets the
		// user cancel it.
		timeoutChecker.start();

		progressDialog = ProgressDialog.show(Line_ListActivity.this, null,
				"正在搜索...", false, true);

		// Bus results go to the expandable list, which handles its own step clicks, so the map
		// button is hidden for 80 and shown otherwise.
		if (vehicleType == 80) {
			// 设置可见
			busOptionGroup.setVisibility(View.VISIBLE);
			carOptionGroup.setVisibility(View.GONE);
            gotoMapButton.setVisibility(View.GONE);

			// 设置监听点击事件
			busTimeFirstRadio
					.setOnClickListener(new RouteOptionClickListener());
			// setChecked does not fire the OnClickListener, so the first search keeps the
			// routeType from the intent.
			busTimeFirstRadio.setChecked(true);

			busChangeFirstRadio
					.setOnClickListener(new RouteOptionClickListener());
			busWalkFirstRadio
					.setOnClickListener(new RouteOptionClickListener());
			busNoSubwayRadio.setOnClickListener(new RouteOptionClickListener());

		} else if (vehicleType == 81) {
			// 局部可视化
			busOptionGroup.setVisibility(View.GONE);
			carOptionGroup.setVisibility(View.VISIBLE);
            gotoMapButton.setVisibility(View.VISIBLE);

			// 汽车路线的点击事件
			carTimeFirstRadio
					.setOnClickListener(new RouteOptionClickListener());
			carTimeFirstRadio.setChecked(true);

			carDistanceFirstRadio
					.setOnClickListener(new RouteOptionClickListener());
			carFeeFirstRadio.setOnClickListener(new RouteOptionClickListener());

		} else {

			busOptionGroup.setVisibility(View.GONE);
			carOptionGroup.setVisibility(View.GONE);
            gotoMapButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_line_list);
		init();
		init_data();
	}

	@Override
	protected void onPause() {
		// Closes the dialog when the activity leaves the foreground, so it is not left showing
		// over the next screen.
		if (progressDialog!=null) {
			progressDialog.cancel();
		}
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 执行搜索
	 */
	public boolean search_route(int type, int vehicle_type, GeoPoint start,
			GeoPoint end) {
		// Returns false only for an unknown vehicle type; no caller reads the result.
		boolean result = true;
		if (vehicle_type == 80) {
			routeSearcher.doSearchBusRoute(start, end, type);
		} else if (vehicle_type == 81) {
			routeSearcher.doSearchDrivingRoute(start, end, type);
		} else if (vehicle_type == 82) {
			routeSearcher.doSearchWalkRoute(start, end, type);
		} else {
			result = false;
		}
		return result;
	}

    /**
     * 自定义点击事件
     *
     */
    public class RouteOptionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {

            // Each click builds a new LocationHelper with the same arguments as init_data before
            // searching.
            routeSearcher = new LocationHelper(getApplication(),
                    Line_ListActivity.this, handler,
                    310);

            // 设置搜索类型的监听
            if (view.getId() == R.id.button_linelist_route_bustimefirst) {
                // Bus time-first and car time-first both map to 64; only the branch matching the
                // clicked id changes routeType.
                routeType = 64;
            }

            if (view.getId() == R.id.button_linelist_route_buschangefirst) {
                routeType = 66;
            }

            if (view.getId() == R.id.button_linelist_route_buswalkfirst) {
                routeType = 67;
            }

            if (view.getId() == R.id.button_linelist_route_busnosubway) {
                routeType = 68;
            }

            if (view.getId() == R.id.button_linelist_route_cartimefirst) {
                routeType = 64;
            }

            if (view.getId() == R.id.button_linelist_route_cardisefirst) {
                routeType = 70;
            }

            if (view.getId() == R.id.button_linelist_route_carfeefirst) {
                routeType = 69;
            }

            // Repeats the search with the new routeType and the unchanged vehicleType and
            // endpoints; the timeout checker is not restarted here, only a fresh progress dialog
            // is shown.
            search_route(routeType, vehicleType, startPoint, endPoint);

            // 重新创建dialog
            progressDialog = ProgressDialog.show(Line_ListActivity.this, null,
                    "正在搜索...", false, true);

        }

    }
}
