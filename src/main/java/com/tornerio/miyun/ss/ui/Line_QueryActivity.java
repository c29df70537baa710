/*
 * Collects a start point and an end point for a route search, then sends both points and a travel
 * mode to Line_ListActivity. Each point comes from one of three places: the intent that opened the
 * screen, a pick on Line_MapActivity returned through onActivityResult, or a place suggestion that
 * LocationHelper posts to messageHandler and the user taps. The startSelected and endSelected
 * flags record whether each box's text has real coordinates behind it. The query button only
 * launches the route list when both flags are true. Otherwise it starts a suggestion search whose
 * results appear in a dialog. startPicked and endPicked let the text watchers tell a program-set
 * text apart from typing.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.LocationHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Line_QueryActivity extends Activity {

	/**
	 * Request codes for the map screen. Each one is also sent as a string in TYPE_SELECT_POINT,
	 * and onActivityResult compares the returned result code against these same values to decide
	 * which end was picked.
	 */
	private final static int		REQUEST_MAP_UI_START	= 0x21;
	private final static int		REQUEST_MAP_UI_END		= 0x22;

	// 负责发送地点检索建议请求
	private LocationHelper	suggestionSearcher;
	AlertDialog						resultDialog;
	// 结果列表对象
	ListView						resultListView;
	/**
	 * Row maps shared by the inline list adapter and the dialog adapter. messageHandler clears it
	 * and refills it for each result set.
	 */
	private List					resultList;
	SimpleAdapter					listAdapter;

	// 检索结果：名称、地址、经度、纬度
	String[]						routeNames;
	/**
	 * Parallel arrays indexed by list position, replaced on each result. The coordinates are
	 * integer strings in E6 units, parsed only when a row is picked.
	 */
	String[]						routeAddresses;
	String[]						longitudes;
	String[]						latitudes;

	/**
	 * Mirrors the VEHICLE_TYPE extra last put on routeIntent by a radio click or onCreate.
	 */
	static int						vehicleType;
	/**
	 * Chooses how messageHandler shows suggestions: 0 refreshes the inline list while typing, and
	 * 1 opens a pick dialog after a failed query.
	 */
	private static int				suggestionMode			= 0;

	private Button					startPointButton;
	private Button					endPointButton;
	private Button					changeButton;
	private RadioButton				busRadio;
	private RadioButton				driveRadio;
	private RadioButton				walkRadio;
	private Button					queryButton;
	private EditText				startEditText;
	private EditText				endEditText;
	private Button					backButton;

	/**
	 * Set to 1 just before code writes a box's text, so that box's watcher keeps the selection and
	 * skips a search. The watcher resets the flag to 0 after non-empty text arrives.
	 */
	private static int				startPicked				= 0;
	private static int				endPicked				= 0;
	/**
	 * True only while the matching static point holds coordinates that belong to the box's current
	 * text. Typing clears it through the watchers.
	 */
	private boolean					startSelected			= false;
	private boolean					endSelected				= false;
	/**
	 * Extras accumulate on this one intent across clicks, so the last VEHICLE_TYPE and point
	 * values put on it are the ones Line_ListActivity receives.
	 */
	private Intent					routeIntent;

	static int						temp						= 0;

	// 起点和终点的坐标
	static GeoPoint					startPoint				= null;
	static GeoPoint					endPoint				= null;

	
	ProgressDialog progressDialog;

	private void setupViews() {
		// Bus is the starting mode here, and onCreate may override it from the intent extras.
		routeIntent = new Intent(this, Line_ListActivity.class);
		vehicleType = 80;
		routeIntent.putExtra("VEHICLE_TYPE", 80);
		routeIntent.putExtra("ROUTE_TYPE", 64);

		startPointButton = (Button) findViewById(R.id.button_lineQuery_SelectStartPoint);
		endPointButton = (Button) findViewById(R.id.button_lineQuery_SelectEndtPoint);
		changeButton = (Button) findViewById(R.id.button_linequery_change);
		busRadio = (RadioButton) findViewById(R.id.button_lineQuery_type_bus);
		walkRadio = (RadioButton) findViewById(R.id.button_lineQuery_type_walk);
		driveRadio = (RadioButton) findViewById(R.id.button_lineQuery_type_drive);
		queryButton = (Button) findViewById(R.id.button_linequery_query);
		startEditText = (EditText) findViewById(R.id.editText_lineQuery_enterStartPoint);
		endEditText = (EditText) findViewById(R.id.editText_lineQuery_enterEndPoint);
		backButton = (Button) findViewById(R.id.button_linequery_back);
		resultListView = (ListView) findViewById(R.id.ListView_lineQuery);

		// 创建检索对象
		suggestionSearcher = new LocationHelper(getApplication(), this, messageHandler,-1);

		// 加载列表SimpleAdapter设置
		// resultList保存listview的值
		resultList = new ArrayList();
		listAdapter = new SimpleAdapter(Line_QueryActivity.this, resultList, R.layout.list_item_line,
				new String[] { "Number", "Message" }, new int[] { R.id.TextNum_item_linelist,
						R.id.TextMess_item_linelist });
		resultListView.setAdapter(listAdapter);

		resultListView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View v, int position, long id) {

				// 定位编辑框
				if (startEditText.isFocused()) {
					startSelected = true;
					startPicked = 1;
					startEditText.setText(routeNames[position]);
					startPoint.setLongitudeE6(Integer.parseInt(longitudes[position]));
					startPoint.setLatitudeE6(Integer.parseInt(latitudes[position]));
				} else if (endEditText.isFocused()) {
					endSelected = true;
					endPicked = 1;
					endEditText.setText(routeNames[position]);
					endPoint.setLongitudeE6(Integer.parseInt(longitudes[position]));
					endPoint.setLatitudeE6(Integer.parseInt(latitudes[position]));
				}
			}
		});

		// 去往地图的按钮
		OnClickListener SelectStartPointListener = new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Line_QueryActivity.this, Line_MapActivity.class);
				intent.putExtra("TYPE_SELECT_POINT", String.valueOf(REQUEST_MAP_UI_START));
				startActivityForResult(intent, REQUEST_MAP_UI_START);
			}
		};

		OnClickListener SelectEndPointListener = new OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(Line_QueryActivity.this, Line_MapActivity.class);
				intent.putExtra("TYPE_SELECT_POINT", String.valueOf(REQUEST_MAP_UI_END));
				startActivityForResult(intent, REQUEST_MAP_UI_END);
			}
		};

		startPointButton.setOnClickListener(SelectStartPointListener);
		endPointButton.setOnClickListener(SelectEndPointListener);

		// 地点交换按钮
		OnClickListener ChangeListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Exchanges the point references and their selected flags, so each coordinate
				// stays paired with the text that is swapped below.
				GeoPoint tempPoint = new GeoPoint(0, 0);

				// 地点的地理位置交换
				tempPoint = startPoint;
				startPoint = endPoint;
				endPoint = tempPoint;
				boolean tempB = startSelected;
				startSelected = endSelected;
				endSelected = tempB;

				// When the end box lacks focus, focus moves to the start box before the texts
				// change.
				if (endEditText.isFocused()) {
					if (startEditText.isFocused()) {
						endEditText.requestFocus();
					}
				} else {
					startEditText.requestFocus();
				}
				// Marks each side that is still selected as picked, so the setText calls below do
				// not make the watchers clear its selection. An unselected side gets no mark, and
				// its watcher may start a search if the box is focused.
				if (startSelected == true) {
					startPicked = 1;
				}
				if (endSelected == true) {
					endPicked = 1;
				}
				// 地点输入框内输入信息的互相交换
				String tempS = startEditText.getText().toString();
				String tempS2 = endEditText.getText().toString();
				startEditText.setText(tempS2);
				endEditText.setText(tempS);
			}
		};
		changeButton.setOnClickListener(ChangeListener);

		// ------------------查询按钮---------------------

		OnClickListener QueryListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// 输入-----判断是否为空
				if (startEditText.getText().toString().equals("") || endEditText.getText().toString().equals("")) {
					Toast.makeText(Line_QueryActivity.this, "信息不完整", Toast.LENGTH_SHORT)
							.show();
				}
				// 起点不符规范
				else if ((startSelected == false) && (endSelected == true)) {
					Toast.makeText(Line_QueryActivity.this, "请选择正确起点",
							Toast.LENGTH_SHORT).show();

					// Mode 1 makes messageHandler show a dialog; the dialog fills the start box
					// because startSelected is false.
					suggestionMode = 1;
					suggestionSearcher.doSearchSuggestion(startEditText.getText().toString(), 0);

				}
				// 终点不符规范
				else if ((endSelected == false) && (startSelected == true)) {
					Toast.makeText(Line_QueryActivity.this, "请选择正确终点",
							Toast.LENGTH_SHORT).show();

					// With startSelected true, a pick in the resulting dialog fills the end box.
					suggestionMode = 1;
					suggestionSearcher.doSearchSuggestion(endEditText.getText().toString(), 0);

				}
				// 起点和终点都不符合规范
				else if ((endSelected == false) && (startSelected == false)) {
					Toast.makeText(Line_QueryActivity.this, "请选择正确起止点",
							Toast.LENGTH_SHORT).show();

					suggestionMode = 1;
					// Only the start text is searched here. Picking it in the dialog then chains a
					// second dialog search for the end text.
					suggestionSearcher.doSearchSuggestion(startEditText.getText().toString(), 0);

				} else {
					// 输入正确，传递此次查询的信息
					routeIntent.putExtra("EDIT_TEXT_START", startEditText.getText().toString());
					routeIntent.putExtra("EDIT_TEXT_END", endEditText.getText().toString());
					routeIntent.putExtra("END_POINT_LONGITUDE", endPoint.getLongitudeE6());
					routeIntent.putExtra("END_POINT_LATITUDE", endPoint.getLatitudeE6());
					routeIntent.putExtra("START_POINT_LONGITUDE", startPoint.getLongitudeE6());
					routeIntent.putExtra("START_POINT_LATITUDE", startPoint.getLatitudeE6());
					startActivity(routeIntent);
				}
			}
		};

		queryButton.setOnClickListener(QueryListener);

		// 选择出行方式的按钮
		OnClickListener busListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each mode button rewrites both extras on routeIntent. ROUTE_TYPE stays 64 in
				// every mode.
				vehicleType = 80;
				routeIntent.putExtra("VEHICLE_TYPE", 80);
				routeIntent.putExtra("ROUTE_TYPE", 64);
			}
		};
		OnClickListener driveListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				vehicleType = 81;
				routeIntent.putExtra("VEHICLE_TYPE", 81);
				routeIntent.putExtra("ROUTE_TYPE", 64);
			}
		};
		OnClickListener walkListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				vehicleType = 82;
				routeIntent.putExtra("VEHICLE_TYPE", 82);
				routeIntent.putExtra("ROUTE_TYPE", 64);
			}
		};

		busRadio.setOnClickListener(busListener);
		driveRadio.setOnClickListener(driveListener);
		walkRadio.setOnClickListener(walkListener);

		// ------------------------------------返回按钮------------------------------------
		backButton.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// ---------------------------输入栏输入内容变化---------------------------
		startEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable es) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text leaves both flags untouched. Non-empty text typed by the user clears
				// startSelected and, while the box is focused, starts an inline search. Text set
				// by code with startPicked at 1 keeps the selection. In both cases startPicked is
				// then reset to 0.
				if (!(startEditText.getText().toString().equals(""))) {
					if (startEditText.isFocused() && startPicked != 1) {
						suggestionMode = 0;
						suggestionSearcher.doSearchSuggestion(startEditText.getText().toString(), 0);
					}
					if (startPicked != 1) {
						startSelected = false;
					}
					startPicked = 0;
				}
			}
		});

		endEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Unlike the start box, a focused end box starts a search even when its text was
				// set by code. endPicked only protects endSelected.
				if (!(endEditText.getText().toString().equals(""))) {
					if (endEditText.isFocused()) {
						suggestionMode = 0;
						suggestionSearcher.doSearchSuggestion(endEditText.getText().toString(), 0);
					}
					if (endPicked != 1) {
						endSelected = false;
					}
					endPicked = 0;
				}
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// A null intent, which comes back for example when the map screen is left without a
		// result, changes nothing.
		if (data == null) {
			return;
		}

		// The map screen's result code picks the branch, so it must return REQUEST_MAP_UI_START or
		// REQUEST_MAP_UI_END to update a point.
		switch (resultCode) {
		case REQUEST_MAP_UI_START: {
			startSelected = true;
			startPicked = 1;
			Bundle bundle = data.getExtras();
			// The coordinates come back as decimal strings of E6 integers. A missing or
			// non-numeric value makes parseInt throw.
			startPoint.setLongitudeE6(Integer.parseInt(bundle.getString("POINT_LONGITUDE")));
			startPoint.setLatitudeE6(Integer.parseInt(bundle.getString("POINT_LATITUDE")));
			routeIntent.putExtra("START_POINT_LONGITUDE", startPoint.getLongitudeE6());
			routeIntent.putExtra("START_POINT_LATITUDE", startPoint.getLatitudeE6());
			// startPicked is already 1 at this point, so the watcher keeps startSelected true and
			// skips the search for this label.
			startEditText.setText("地图上一点");
		}

			break;
		case REQUEST_MAP_UI_END: {
			endSelected = true;
			endPicked = 1;
			Bundle bundle = data.getExtras();
			endPoint.setLongitudeE6(Integer.parseInt(bundle.getString("POINT_LONGITUDE")));
			endPoint.setLatitudeE6(Integer.parseInt(bundle.getString("POINT_LATITUDE")));
			routeIntent.putExtra("END_POINT_LONGITUDE", endPoint.getLongitudeE6());
			routeIntent.putExtra("END_POINT_LATITUDE", endPoint.getLatitudeE6());
			endEditText.setText("地图上一点");
		}
		default:

		}
	}

	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			case 20:

				// Clearing first means an empty result still empties the inline list, through the
				// notify call at the end.
				resultList.clear();

				Bundle msgBundle = msg.getData();

				// 取得返回的数据
				int numResult = msgBundle.getStringArray("ROUTE_MESSAGE").length;

				if (numResult > 0) {

					// 定义以上String数组的数量
					routeNames = new String[numResult];
					routeAddresses = new String[numResult];
					longitudes = new String[numResult];
					latitudes = new String[numResult];

					// These assignments replace the arrays allocated just above with the ones
					// carried in the bundle.
					routeNames = msgBundle.getStringArray("ROUTE_MESSAGE");
					routeAddresses = msgBundle.getStringArray("ROUTE_ADDRESS");
					longitudes = msgBundle.getStringArray("MAP_LONGITUDE");
					latitudes = msgBundle.getStringArray("MAP_LATITUDE");

					// 把取得的结果放入Adapter
					for (int i = 0; i < numResult; i++) {
						HashMap<String, String> map = new HashMap<String, String>();
						// Rows are numbered from 1, so index 0 shows as "1 : ".
						map.put("Number", (i + 1) + " : ");
						map.put("Message", routeNames[i]);
						map.put("address", routeAddresses[i]);
						resultList.add(map);
					}
					if (suggestionMode == 0) {
						// Typing mode only re-reads the inline adapter, which sees the refilled
						// resultList.
						listAdapter = (SimpleAdapter) resultListView.getAdapter();
						listAdapter.notifyDataSetChanged();
					} else if (suggestionMode == 1) {
						// The dialog adapter reads the same resultList through a different layout
						// that uses the Message and address keys.
						listAdapter = new SimpleAdapter(Line_QueryActivity.this, resultList,
								R.layout.list_item_basearray_line, new String[] { "Message", "address" }, new int[] {
										R.id.text_baselist, R.id.text_baselistadd });

						AlertDialog.Builder builder = new AlertDialog.Builder(Line_QueryActivity.this);
						builder.setTitle("查询结果");
						builder.setAdapter(listAdapter, new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// The pick fills the box whose text was searched: the start while it
								// is unresolved, else the end.
								if (!startSelected) {
									startSelected = true;
									startPicked = 1;
									startEditText.setText(routeNames[which]);

									startPoint.setLongitudeE6(Integer.parseInt(longitudes[which]));
									startPoint.setLatitudeE6(Integer.parseInt(latitudes[which]));

									// Chains the search for the end text when both ends started
									// unresolved. The next result opens a second dialog, and that
									// pick goes to the end box.
									if (!endSelected) {
										suggestionMode = 1;
										suggestionSearcher.doSearchSuggestion(endEditText.getText().toString(), 0);
									}
								} else {
									endSelected = true;
									endPicked = 1;
									endEditText.setText(routeNames[which]);

									endPoint.setLongitudeE6(Integer.parseInt(longitudes[which]));
									endPoint.setLatitudeE6(Integer.parseInt(latitudes[which]));
								}
							}
						});
						resultDialog = builder.create();
						// The dialog can only be closed by picking a row or by the back key.
						resultDialog.setCanceledOnTouchOutside(false);
						resultDialog.show();

					}
				}
				((SimpleAdapter) resultListView.getAdapter()).notifyDataSetChanged();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 初始化百度地图管理器
		BaseApplication app = (BaseApplication) this.getApplication();
		// The map manager is created once per application and reused by later screens.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplicationContext());
			app.mapManager.init(new BaseApplication.KeyVerifyListener());
		}

		setContentView(R.layout.activity_line_query);
		// setupViews must run before the code below, because it creates routeIntent and the radio
		// fields used there.
		setupViews();

		// 获取传递过来的数据
		Intent intent = getIntent();

		// 距离不超过500时默认步行，否则默认公交
		if ((intent.getStringExtra("orgMapDis") != null) && !(intent.getStringExtra("orgMapDis").equals(""))) {
			if (Double.parseDouble(intent.getStringExtra("orgMapDis")) <= 500) {
				walkRadio.setChecked(true);
				vehicleType = 82;
				routeIntent.putExtra("VEHICLE_TYPE", 82);
				routeIntent.putExtra("ROUTE_TYPE", 64);
			} else {
				busRadio.setChecked(true);
				vehicleType = 80;
				routeIntent.putExtra("VEHICLE_TYPE", 80);
				routeIntent.putExtra("ROUTE_TYPE", 64);
			}
		} else {
			busRadio.setChecked(true);
			vehicleType = 80;
			routeIntent.putExtra("VEHICLE_TYPE", 80);
			routeIntent.putExtra("ROUTE_TYPE", 64);
		}
		// 从不同的intent传递来的信息 不同

		if (intent.getStringExtra("TYPE").equals("END_INFO")) {
			if (BaseApplication.hasLocation) {
				// The location strings are decimal degrees turned into E6 integers, latitude
				// first. For example, "40.5" becomes 40500000, and the cast drops any fraction.
				startPoint = new GeoPoint((int) (Double.parseDouble(BaseApplication.latitude) * 1E6),
						(int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
				startEditText.setText("我现在的位置");
				startSelected = true;
			} else {
				// 没有定位信息的时候，使用默认坐标作为起点
				startPoint = new GeoPoint(40378784, 116870284);
				startEditText.setText("");
				startSelected = false;
			}
			// The extras carry E6 integers as strings, and the name labels the already-resolved
			// end.
			endPoint = new GeoPoint(Integer.parseInt(intent.getStringExtra("MAP_LATITUDE")),
					Integer.parseInt(intent.getStringExtra("MAP_LONGITUDE")));
			endEditText.setText(intent.getStringExtra("name"));
			endSelected = true;
		} else if (intent.getStringExtra("TYPE").equals("START_INFO")) {
			if (BaseApplication.hasLocation) {
				startPoint = new GeoPoint((int) (Double.parseDouble(BaseApplication.latitude) * 1E6),
						(int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
				startEditText.setText("我现在的位置");
				startSelected = true;
			} else {
				// 没有定位信息的时候，使用默认坐标作为起点
				startPoint = new GeoPoint(40378784, 116870284);
				startEditText.setText("");
				startSelected = false;
			}
			// The end is only a placeholder here, so a query prompts for it through a suggestion
			// search.
			endPoint = new GeoPoint(40378784, 116870284);
			endSelected = false;
		} else if (intent.getStringExtra("TYPE").equals("BIKE_INFO")) {
			// Bike info always walks, overriding the distance-based mode chosen above.
			walkRadio.setChecked(true);
			vehicleType = 82;
			routeIntent.putExtra("VEHICLE_TYPE", 82);
			routeIntent.putExtra("ROUTE_TYPE", 64);
			if (BaseApplication.hasLocation) {
				startPoint = new GeoPoint((int) (Double.parseDouble(BaseApplication.latitude) * 1E6),
						(int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
				startEditText.setText("我现在的位置");
				startSelected = true;
			} else {
				// 没有定位信息的时候，使用默认坐标作为起点
				startPoint = new GeoPoint(40378784, 116870284);
				startEditText.setText("");
				startSelected = false;
			}
			endPoint = new GeoPoint(Integer.parseInt(intent.getStringExtra("MAP_LATITUDE")),
					Integer.parseInt(intent.getStringExtra("MAP_LONGITUDE")));
			endEditText.setText(intent.getStringExtra("name"));
			endSelected = true;

		}
	}

	@Override
	protected void onPause() {
		super.onPause();

	}

	@Override
	protected void onResume() {
		// Resetting the flags ensures a leftover picked mark cannot protect text typed after
		// returning. A fresh helper is bound to messageHandler each time the screen resumes.
		startPicked = 0;
		endPicked = 0;

		// 创建检索对象
		suggestionSearcher = new LocationHelper(getApplication(), this, messageHandler,-1);

		super.onResume();
	}

}
