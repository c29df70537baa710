/*
 * Tabbed traffic guidance screen that hosts three child activities: line query, bus line search
 * and bus station search. onCreate builds one indicator view per tab from a shared layout and
 * styles the line tab as selected. It then keeps the launching intent and calls setupTabs.
 * setupTabs needs the intent, tabHost, the indicator views and tabBackground to be set first. The
 * TYPE extra decides which extras the line query tab receives, and a tab-change listener restyles
 * the three buttons and updates selectedTabIndex.
 */
package com.tornerio.miyun.ss.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TabHost;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

public class Trafficguidance_Activity extends TabActivity {

	/**
	 * Only the tab-change listener sets this field. It holds 0, 1 or 2 for tab_log1, tab_log2 or
	 * tab_log3.
	 */
	int selectedTabIndex = 0;//0线路，1公交，2站点
	Button busTabButton;
	Button lineTabButton;
	Button stationTabButton;
	TextView hiddenLineText;
	View lineTabView;
	View busTabView;
	View stationTabView;
	private Drawable tabBackground;
	private TabHost tabHost;
	private Button backButton;

	Intent intent;
	String placeholderHint;
	String placeholderText;
	/**
	 * Read from the "orgMapDis" extra in onCreate. It is passed on to the line query tab only for
	 * END_INFO and BIKE_INFO.
	 */
	private String originalMapDistance;//存储从上级Activity传入的文本值
	
	/**
	 * Tabs appear in the order they are added. The listener below recognises them only by the tags
	 * tab_log1 to tab_log3, so renaming a tag means changing the listener too.
	 */
	private void setupTabs() {

		// The TYPE extra must be present, because equals is called on it directly. START_INFO
		// forwards only the coordinates, while END_INFO and BIKE_INFO also forward name and
		// orgMapDis. With any other TYPE no line tab is added, and the bus tab comes first.
		if (intent.getStringExtra("TYPE")
				.equals("START_INFO")) {
			tabHost.addTab(tabHost.newTabSpec("tab_log1").setIndicator(lineTabView)
					.setContent(new Intent(this, Line_QueryActivity.class)
							.putExtra("MAP_LATITUDE", intent.getStringExtra("MAP_LATITUDE"))
							.putExtra("MAP_LONGITUDE", intent.getStringExtra("MAP_LONGITUDE"))
							.putExtra("TYPE", "START_INFO")));
		} else if (intent.getStringExtra("TYPE")
				.equals("END_INFO")) {
			tabHost.addTab(tabHost.newTabSpec("tab_log1").setIndicator(lineTabView)
					.setContent(new Intent(this, Line_QueryActivity.class)
							.putExtra("MAP_LATITUDE", intent.getStringExtra("MAP_LATITUDE"))
							.putExtra("MAP_LONGITUDE", intent.getStringExtra("MAP_LONGITUDE"))
							.putExtra("TYPE", "END_INFO")
							.putExtra("name", intent.getStringExtra("name"))
							.putExtra("orgMapDis", originalMapDistance)));
		} else if (intent.getStringExtra("TYPE")
				.equals("BIKE_INFO")) {
			tabHost.addTab(tabHost.newTabSpec("tab_log1").setIndicator(lineTabView)
					.setContent(new Intent(this, Line_QueryActivity.class)
							.putExtra("MAP_LATITUDE", intent.getStringExtra("MAP_LATITUDE"))
							.putExtra("MAP_LONGITUDE", intent.getStringExtra("MAP_LONGITUDE"))
							.putExtra("TYPE", "BIKE_INFO")
							.putExtra("name", intent.getStringExtra("name"))
							.putExtra("orgMapDis", originalMapDistance)));
		} 

		//公交查询
		tabHost.addTab(tabHost.newTabSpec("tab_log2").setIndicator(busTabView)
				.setContent(new Intent(this, BusLine_Search_Activity.class)));

		//站点查询
		tabHost.addTab(tabHost.newTabSpec("tab_log3").setIndicator(stationTabView)
				.setContent(new Intent(this, BusStation_Search_Activity.class)));
		
		// For the tab that was picked, the button gets the tabhost_selected colour and white text.
		// The other two buttons go back to tabBackground and the not-selected text colour. Any
		// other tab id changes nothing.
		tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener(){
			@Override
			public void onTabChanged(String tabId) {
				
				if (tabId.equals("tab_log1")) {
					selectedTabIndex = 0;
					lineTabButton.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
					busTabButton.setBackgroundDrawable(tabBackground);
					stationTabButton.setBackgroundDrawable(tabBackground);
					lineTabButton.setTextColor(getResources().getColor(R.color.white));
					busTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
					stationTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
				}else if (tabId.equals("tab_log2")) {
					selectedTabIndex = 1;
					lineTabButton.setBackgroundDrawable(tabBackground);
					busTabButton.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
					stationTabButton.setBackgroundDrawable(tabBackground);
					lineTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
					busTabButton.setTextColor(getResources().getColor(R.color.white));
					stationTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
				}else if (tabId.equals("tab_log3")) {
					selectedTabIndex = 2;
					lineTabButton.setBackgroundDrawable(tabBackground);
					busTabButton.setBackgroundDrawable(tabBackground);
					stationTabButton.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
					lineTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
					busTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
					stationTabButton.setTextColor(getResources().getColor(R.color.white));
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_trafficguidance);
		
		// Each tab gets its own inflated view, because a single View can have only one parent and
		// so cannot be the indicator for more than one tab.
		lineTabView = this.getLayoutInflater().inflate(R.layout.tabhost_sign, null);
		busTabView = this.getLayoutInflater().inflate(R.layout.tabhost_sign, null);
		stationTabView = this.getLayoutInflater().inflate(R.layout.tabhost_sign, null);
		tabBackground = getResources().getDrawable(R.drawable.tabhost_title_middle);

		lineTabButton=(Button)lineTabView.findViewById(R.id.imag_tabsign);
		busTabButton=(Button)busTabView.findViewById(R.id.imag_tabsign);
		stationTabButton=(Button)stationTabView.findViewById(R.id.imag_tabsign);
		// Only the station tab, which is the last one, hides this text view. The line and bus
		// indicators keep theirs.
		hiddenLineText=(TextView)stationTabView.findViewById(R.id.text_tabsign_line);
		hiddenLineText.setVisibility(View.GONE);//隐藏竖线

		lineTabButton.setText("线路");
		busTabButton.setText("公交");
		stationTabButton.setText("站点");

		// This matches the tab_log1 branch of the listener. The listener runs only when the tab
		// changes, so the first tab's selected look has to be set here.
		lineTabButton.setBackgroundColor(getResources().getColor(R.color.tabhost_selected));
		busTabButton.setBackgroundDrawable(tabBackground);
		stationTabButton.setBackgroundDrawable(tabBackground);
		lineTabButton.setTextColor(getResources().getColor(R.color.white));
		busTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
		stationTabButton.setTextColor(getResources().getColor(R.color.tabhost_not_selected_text));
		
		// Stored in a field because setupTabs reads it later.
		intent = getIntent();

		//获取从上级Activity传来的参数
		originalMapDistance = intent.getStringExtra("orgMapDis");

		//返回键
		backButton = (Button) findViewById(R.id.button_traffic_back);

		//对应触发事件
		backButton.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {  
				finish();
			}
		});
		
		//始终隐藏软键盘
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Must be assigned before setupTabs, which adds every tab and the listener to this host.
		tabHost = getTabHost();// 获得tabHost
		setupTabs();//设置各个tab的内容
	}
	
	@Override
	protected void onPause(){
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
