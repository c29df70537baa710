/*
 * Lets the user search by keyword, optionally with advanced conditions (category, location source
 * and range), and opens the result list with those values in a Bundle. When the current location
 * is used, the search button only starts a location lookup, and the search runs later when
 * locationHandler receives message 17 and builds geoPoint. When a map point is used, geoPoint is
 * set in onActivityResult and doSearch runs at once. doSearch stores each non-empty keyword
 * through SearchHistoryDao, and loadHistory rereads that table on every onResume to fill the
 * history list. onCreate must call bindViews before initOpenCount and bindListeners, because both
 * use the view fields.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapView;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.EditTextHelper;
import com.tornerio.miyun.ss.util.LocationHelper;
import com.tornerio.miyun.ss.util.ListViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SearchHistoryDao;
import unnamed.UserSession;
import unnamed.SearchHistory;
import unnamed.OneLineTextAdapter;

public class SearchbarActivity extends Activity {
	private EditText searchBar = null;// 搜索框
	private Button searchButton = null;// 确定
	private Button returnButton = null;// 返回
	private Button clearHistoryButton = null;// 清除搜索历史
	private Button locationButton = null;// 搜索位置
	private Button categoryButton = null;// 类别选择
	private Button rangeButton = null;// 范围选择
	private LinearLayout advancedSearchLayout = null;// 高级搜索
	private LinearLayout searchConditionsLayout = null;// 搜索条件
	private LinearLayout noHistoryLayout = null;// 无历史记录内容
	private ListView historyListView = null;// 历史记录内容
	private ImageButton voiceButton = null;// 声音搜索预留按钮
	private ImageView advancedSearchFlag = null;// 高级搜索标识
	private MapView mapView = null;// 地图视图
	private ImageView noDataImage = null;// 没有记录
	private RelativeLayout newPeopleHelpLayout = null;// 新人帮助
	private Button newPeopleHelpButton = null;// 新人帮助按钮

	private InputMethodManager inputMethodManager;// 输入法管理器

	private String keyword = "";//搜索关键字
	/**
	 * Stays null until the location handler or a map pick fills it as "longitude|latitude";
	 * doSearch passes it on unchanged.
	 */
	private String geoPoint = null;//搜索点
	private int category = 1;//搜索类别
	/**
	 * 999999999 is the value the range dialog labels "全部范围", so the default matches dialog item 4.
	 */
	private int range = 999999999;// 搜索范围
	private List historyList = null;// 历史搜索List
	private boolean hasHistory = false;// 是否有历史记录
	private boolean advancedExpanded = false; // 高级搜索是否展开
	/**
	 * Set to true on any tap of the advanced header and never set back to false here, so from then
	 * on an empty keyword is accepted and doSearch sends SEARCH_FLAG 3.
	 */
	private boolean advancedSearchMode = false; // true:高级搜索,false:文本搜索
	private SearchHistoryDao searchHistoryDao = null;// 搜索历史表相关操作
	/**
	 * A stored value of 0 means the help overlay is shown instead of opening the keyboard.
	 */
	private int activityOpenCount = 0;// 记录该Activity打开的次数
	private boolean useCurrentLocation = true;// true表示使用当前位置，false表示使用地图上一点
	private UserSession operationSharedPreferences = null;// 用于保存activityOpenCount
	private EditTextHelper editTextUtil = null;// 针对搜索框的相关操作
	
	// 处理百度地图中心位置信息
	private Handler locationHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			// Only code 17 starts a search; the two coordinate strings are joined longitude first,
			// so that order must match what the result screen parses from GEOPOINT.
			if (msg.what == 17) {// 定位返回经纬度后执行搜索
				Bundle bundle = msg.getData();
				// 获取新的经度和纬度
				geoPoint = bundle.getString("MAP_LONGITUDE") + "|"
						+ bundle.getString("MAP_LATITUDE");
				doSearch();
			}
		}
		
	};
	// 记录统计的自定义key-value
	Map eventParams = new HashMap();// 先声明一个新的HashMap集合
	
	/**
	 * The count is read from the UserSession named "SEARCH". When it is 0, the help overlay is
	 * shown and the keyboard is held back until its button is tapped; otherwise the search bar
	 * gets focus and the keyboard opens. The incremented value is then written back (0 becomes 1).
	 * The DAO and EditTextHelper are created here, so this must run before bindListeners and
	 * before onResume calls loadHistory.
	 */
	private void initOpenCount(){
		operationSharedPreferences = new UserSession("SEARCH", this);
		activityOpenCount = operationSharedPreferences.getActivityOpenCount();
		if (activityOpenCount == 0) {
			newPeopleHelpLayout.setVisibility(View.VISIBLE);
			newPeopleHelpButton.setOnClickListener(new View.OnClickListener(){

				@Override
				public void onClick(View v) {
					newPeopleHelpLayout.setVisibility(View.GONE);
					inputMethodManager.showSoftInput(searchBar,
							InputMethodManager.SHOW_IMPLICIT);
				}
				
			});
		} else {// 弹出软键盘
			newPeopleHelpLayout.setVisibility(View.GONE);
			searchBar.requestFocus();
			inputMethodManager.showSoftInput(searchBar,
					InputMethodManager.SHOW_IMPLICIT);
		}
		// 将打开的次数放回SharedPreferences
		operationSharedPreferences
				.addActivityOpenCount(++activityOpenCount);
		editTextUtil = new EditTextHelper();
		searchHistoryDao = new SearchHistoryDao(this);
	}
	
	/**
	 * Must run after setContentView so that the ids resolve. It also fetches the
	 * InputMethodManager that initOpenCount and the search button use.
	 */
	private void bindViews() {
		newPeopleHelpLayout = (RelativeLayout) findViewById(R.id.relativeLayout_new_people_help);
		newPeopleHelpButton = (Button) findViewById(R.id.button_new_people_help); 
		searchBar = (EditText) findViewById(R.id.editText_search_bar);
		searchButton = (Button) findViewById(R.id.button_search);
		returnButton = (Button) findViewById(R.id.button_return);
		clearHistoryButton = (Button) findViewById(R.id.button_clear_history);
		locationButton = (Button) findViewById(R.id.button_search_condition_location);
		categoryButton = (Button) findViewById(R.id.button_search_condition_cotegroy);
		rangeButton = (Button) findViewById(R.id.button_search_condition_range);
		advancedSearchLayout = (LinearLayout) findViewById(R.id.linearLayout_advanced_search);
		searchConditionsLayout = (LinearLayout) findViewById(R.id.linearLayout_search_conditions);
		noHistoryLayout = (LinearLayout) findViewById(R.id.linearLayout_search_no_history);
		historyListView = (ListView) findViewById(R.id.listView_history);
		advancedSearchFlag = (ImageView) findViewById(R.id.imageView_advanced_search_flag);
		noDataImage = (ImageView) findViewById(R.id.imageView_no_data);
		inputMethodManager = (InputMethodManager) getSystemService(
				Context.INPUT_METHOD_SERVICE);
		voiceButton = (ImageButton) findViewById(
				R.id.imageButton_voice);
	}
	
	/**
	 * true shows the list and makes the clear button clickable with its active background; false
	 * hides the list, shows the empty placeholder and no-data image, and disables the clear
	 * button.
	 */
	private void refreshHistoryVisibility(boolean has){
		if (has) {
			clearHistoryButton.setClickable(true);
			clearHistoryButton.setBackgroundResource(R.drawable.button_cancel_background);
			noHistoryLayout.setVisibility(View.GONE);
			historyListView.setVisibility(View.VISIBLE);
			noDataImage.setVisibility(View.GONE);
		} else {
			clearHistoryButton.setClickable(false);
			clearHistoryButton.setBackgroundResource(R.drawable.button_cancel);
			noHistoryLayout.setVisibility(View.VISIBLE);
			historyListView.setVisibility(View.GONE);
			noDataImage.setVisibility(View.VISIBLE);
		}
	}
	@SuppressWarnings("unchecked")
	private void loadHistory(){
		historyList = searchHistoryDao.doGet();
		if (historyList.isEmpty()) {// 没有历史记录 
			hasHistory = false;
		} else {
			hasHistory = true;// 有历史记录
			historyListView.setAdapter(new BaseAdapter() {
				
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = LayoutInflater.from(SearchbarActivity.this).inflate(
							R.layout.list_item_search_history, null);
					TextView historyTextView = (TextView) view
							.findViewById(R.id.textView_history);
					historyTextView.setText(((SearchHistory) historyList.get(position))
							.getSh_content());
					return view;
				}
				
				@Override
				public long getItemId(int position) {
					return position;
				}
				
				@Override
				public Object getItem(int position) {
					return historyList.get(position);
				}
				
				@Override
				public int getCount() {
					return historyList.size();
				}
			});
			// 重新计算ListView的高度
			ListViewUtil.setListViewHeightBasedOnChildren(historyListView);
		}
		refreshHistoryVisibility(hasHistory);
	}
	
	private void bindListeners() {
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		clearHistoryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// historyList itself is not cleared; the list is hidden, and the next loadHistory
				// rereads the now empty table.
				hasHistory = false;// 首先将这个标志位设置为false
				searchHistoryDao.doDeleteAll();
				refreshHistoryVisibility(hasHistory);
			}
		});

		searchButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				inputMethodManager.hideSoftInputFromWindow(searchBar
						.getWindowToken(), 0);
				// The keyboard is hidden first, so it closes even when the search is rejected.
				if (!NetworkUtil.isConect(SearchbarActivity.this)) {// 没有互联网连接
					Toast.makeText(SearchbarActivity.this, "您的网络出错啦，暂时无法服务",
							Toast.LENGTH_SHORT).show();
				} else {
					keyword = searchBar.getText().toString().trim();
					// An empty keyword is rejected only in text mode; for example, "" with
					// advancedSearchMode true continues to the location step.
					if (keyword.equals("")&& !advancedSearchMode ) {
						Toast.makeText(SearchbarActivity.this, "请输入搜索内容",
								Toast.LENGTH_SHORT).show();
					} else {
						// 使用当前位置时需先定位，定位完成后再搜索
						if(useCurrentLocation){
							// The search itself waits for the location handler. loadHistory runs
							// now, before doSearch has stored this keyword.
							init_location();
							loadHistory();
							Toast.makeText(SearchbarActivity.this, "正在搜索",
									Toast.LENGTH_SHORT).show();
						}else{
							doSearch();
						}
					}
				}
			}
		});
		advancedSearchLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Any tap switches to advanced mode, even one that collapses the panel.
				advancedSearchMode = true;
				if (advancedExpanded) {// 原来是展开的
					advancedExpanded = false;
					advancedSearchFlag
							.setImageResource(R.drawable.add);
					searchConditionsLayout.setVisibility(View.GONE);
				} else {// 原来是没有展开的
					advancedExpanded = true;
					advancedSearchFlag
							.setImageResource(R.drawable.minus);
					searchConditionsLayout.setVisibility(View.VISIBLE);
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(searchBar.getWindowToken(), 0);
			}
		});

		categoryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(SearchbarActivity.this,
						OrganizationCategoriesActivity.class);
				intent.putExtra("CATEGORY_FLAG",
						"Search");
				// Request code 1 is the one onActivityResult checks to read the chosen category.
				startActivityForResult(intent, 1);
			}
		});
		locationButton.setOnClickListener(new View.OnClickListener() {
			AlertDialog.Builder builder;
			AlertDialog dialog;

			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				// A new builder and dialog replace the fields on every click, so each opening
				// starts from a fresh dialog.
				builder = new AlertDialog.Builder(SearchbarActivity.this);
				builder.setTitle("设置搜索位置");
				String[] firstclassAry = new String[] { "使用我现在的位置", "使用地图上一点" };
				OneLineTextAdapter dialogAdapter = new OneLineTextAdapter(
						SearchbarActivity.this, firstclassAry);
				builder.setAdapter(dialogAdapter,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								switch (which) {
								case 0:
									locationButton.setText("使用我现在的位置");
									dialog.dismiss();
									useCurrentLocation = true;
									break;
								case 1:
									dialog.dismiss();
									locationButton.setText("使用地图上一点");
									useCurrentLocation = false;
									// Choosing a map point sets useCurrentLocation to false before
									// the picker returns; onActivityResult switches it back if no
									// point comes back under result code 34.
									Intent intent = new Intent(SearchbarActivity.this,
											Line_MapActivity.class);
									intent.putExtra(
											"TYPE_SELECT_POINT",
											"34");
									startActivityForResult(intent,
											34);
									// 界面跳转
									break;
								}
							}
						});

				// 弹出对话框
				builder.setNegativeButton("取消", null);
				dialog = builder.create();
				dialog.getListView().setCacheColorHint(getResources().getColor(android.R.color.white));
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		});
		rangeButton.setOnClickListener(new View.OnClickListener() {
			AlertDialog.Builder builder;
			AlertDialog dialog;
			// This is a field of the listener object, so it keeps the last chosen item between
			// openings; 4 matches the default range.
			int index = 4;
			@SuppressWarnings("unchecked")
			@Override
			public void onClick(View v) {
				builder = new AlertDialog.Builder(SearchbarActivity.this);
				builder.setTitle("设置搜索范围");
				String[] rangeItems = new String[] { "500米", "1000米", "2000米", "5000米",
						"全部范围" };
				OneLineTextAdapter dialogAdapter = new OneLineTextAdapter(
						SearchbarActivity.this, rangeItems);
				builder.setSingleChoiceItems(dialogAdapter, index,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// The position maps to metres; for example, which = 2 gives range
								// 2000 and the label "2000米以内". Any position outside 0 to 4 keeps
								// the previous range.
								index = which;
								switch (which) {
								case 0:
									range = 500;
									break;
								case 1:
									range = 1000;
									break;
								case 2:
									range = 2000;
									break;
								case 3:
									range = 5000;
									break;
								case 4:
									range = 999999999;
									break;
								}
								if (range == 999999999) {
									rangeButton.setText("全部范围");
								} else {
									rangeButton.setText(range + "米以内");
								}
								dialog.dismiss();
							}
						});
				// 弹出对话框
				builder.setNegativeButton("取消", null);
				dialog = builder.create();
				dialog.setCanceledOnTouchOutside(false);
				dialog.show();
			}
		});

		// Tapping a history item only fills the search bar and moves the cursor to the end; the
		// user still has to press search.
		historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView parent, View view, int pos,
					long id) {
				// 输入框中填入历史搜索项，并定位到输入框末尾
				searchBar.setText(((SearchHistory) historyList.get(pos))
						.getSh_content());
				editTextUtil.setSelectionToEnd(searchBar);
			}
		});
		
	}
	
	/**
	 * Packs KEY and GEOPOINT, plus SEARCH_FLAG 3 with RANGE and CATEGORY in advanced mode, or
	 * SEARCH_FLAG 2 alone in text mode. The keyword is saved to history after the result screen
	 * starts, and empty keywords are not saved.
	 */
	private void doSearch(){
		Intent intent = new Intent(this,
				Organization_Result_ListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("KEY", keyword);
		bundle.putString("GEOPOINT", geoPoint);
		// 如果用户使用了高级搜索的话，则将搜索范围和类别一并传递
		if (advancedSearchMode) {
			bundle.putInt("SEARCH_FLAG",
					3);
			bundle.putInt("RANGE", range);
			bundle.putInt("CATEGORY", category);
			// 统计的自定义参数
			eventParams.put("类别-关键字", category + " :" + keyword);
		} else {
			bundle.putInt("SEARCH_FLAG",
					2);
			eventParams.put("关键字", keyword);
		}
		intent.putExtras(bundle);
		startActivity(intent);
		// 将本次搜索记录到数据库
		if (keyword != null && !keyword.equals("")) {
			SearchHistory history = new SearchHistory();
			history.setSh_content(keyword);
			searchHistoryDao.doInsert(history);
		}
	}
	
	/**
	 * A new LocationHelper is built on each call with the activity's handler, so its result
	 * arrives through locationHandler.handleMessage.
	 */
	public void init_location() {
		LocationHelper locationHelper = new LocationHelper((BaseApplication) this.getApplication(),
				SearchbarActivity.this, mapView, locationHandler, 308);
		locationHelper.catchLocation();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && resultCode == RESULT_OK) {
			// If no CATEGORY extra is present, category falls back to 1.
			category = data.getIntExtra("CATEGORY", 1);
			categoryButton.setText("" + data.getStringExtra("secondClassName"));
		}else if (requestCode == 34 && resultCode == 34) {// 表示是地图取点后返回
			data.getExtras();
			Bundle bundle = data.getExtras();
			String geoLongitude = bundle.getString("POINT_LONGITUDE");
			String geoLatitude = bundle.getString("POINT_LATITUDE");
			// The picker returns integer coordinates that are divided by 1e6; for example,
			// "116400000" becomes 116.4. A null or non-numeric string makes Integer.parseInt throw
			// NumberFormatException.
			geoPoint = Integer.parseInt(geoLongitude) / 1e6 + "|" + Integer.parseInt(geoLatitude) / 1e6;
		}else if (requestCode == 34) {// 地图未取点返回，改回使用当前位置
			useCurrentLocation = true;
			locationButton.setText("使用我现在的位置");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// Back first collapses an open advanced panel; only a second press leaves the screen.
		if (advancedExpanded)// 如果高级搜索是展开的
		{
			advancedExpanded = false;
			advancedSearchFlag.setImageResource(R.drawable.add);
			searchConditionsLayout.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication app = (BaseApplication) this.getApplication();
		// The map manager is created and initialised at most once per application, before the
		// layout is inflated, and is kept in the application object.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(
					getApplicationContext());
			app.mapManager.init(new BaseApplication.KeyVerifyListener());
		}
		setContentView(R.layout.activity_searchbar);
		bindViews();
		initOpenCount();
		bindListeners();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here makes searches saved by doSearch appear when the user returns from the
		// result screen.
		loadHistory();
	}
}
