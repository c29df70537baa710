/*
 * Shows one bus route. onCreate fills the name, timetable, fare and description views from the
 * launching intent's extras, then init_list asks BusDataProvider for the route's stations and
 * lists them. The "from" extra, kept in sourceFrom, decides whether the list uses the image layout
 * and whether tapping a station opens SingleStationMessageActivity. Because the list sits inside a
 * ScrollView, setListViewHeightBasedOnChildren stretches the list to its full height so the outer
 * scroll view does all the scrolling. The map button hands the displayed route name to BusLineMap.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BusDataProvider;

/**
 *路线详细信息窗口
 *
 */
public class SingleLineMessageActivity extends Activity {
	private TextView nameView,timeView,moneyView,aboutView;
	private ScrollView scrollView;
	private Button backButton,mapButton;
	private String sourceFrom=null;
	private ListView stationListView;
	/**
	 * Raw list of one-entry maps keyed "name", shared by whichever adapter is chosen and read back
	 * by position in the click listener, so its order must match the rows shown.
	 */
	List stationItems;
    /**
     * Adds up the measured height of every row plus the dividers between rows and sets that as the
     * list's layout height; for example three 40px rows with a 2px divider give 120 + 2 × 2 = 124.
     * A list with no adapter is left untouched.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) { 
		        ListAdapter listAdapter = listView.getAdapter();   
		        if (listAdapter == null) { 
		            return; 
		        } 
		       int totalHeight = 0; 
		        for (int i = 0, len = listAdapter.getCount(); i < len; i++) { 
		           // listAdapter.getCount()返回数据项的数目
		           View listItem = listAdapter.getView(i, null, listView); 
		           // Passing 0 for both measure specs means unspecified, so each row reports its
		           // natural height.
		           listItem.measure(0, 0);               // 计算子项View 的宽高    
		           totalHeight += listItem.getMeasuredHeight(); 
		       // 统计所有子项的总高度 
		       } 
		        ViewGroup.LayoutParams params = listView.getLayoutParams(); 
		        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)); 
		    // listView.getDividerHeight()获取子项间分隔符占用的高度
		       // params.height最后得到整个ListView完整显示需要的高度    
		       listView.setLayoutParams(params); 
		   } 
	/*展示路线经过站点的列表*/
	public void init_list(Intent intent)
    {
		stationItems = new ArrayList();//新建一个HashMap的List以便存放BaseListView 
        // The route name from the intent selects which stations are fetched, and the order
        // getGoList returns becomes the row order.
        List<String > list = new BusDataProvider(SingleLineMessageActivity.this).getGoList(intent.getStringExtra("name").toString());
        for(int i=0;i<list.size();i++)
	    {
	    	Map stationItem = new HashMap();//新建一个HashMap以便存放站点名称
	    	stationItem.put("name", list.get(i));//对名称字段初始化
	    	stationItems.add(stationItem);
		}
        stationListView = (ListView)findViewById(R.id.listView_singleline);
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, //生成将汽车线路和经过站点组成的数组以便映射符合的layout中间
				stationItems, 
				R.layout.list_item_basearray,  //公车线路LIST各项标题布局 
				new String[] { "name"}, 
				new int[] {R.id.text_baselist });
        stationListView.setFocusable(false);
// Only a caller that passed "Activity" gets the image rows; any other value, such as "Item", falls
// back to the plain adapter built above.
if(sourceFrom.equals("Activity")){
	SimpleAdapter img_simpleAdapter = new SimpleAdapter(this, //生成将汽车线路和经过站点组成的数组以便映射符合的layout中间
			stationItems, 
			R.layout.list_item_basearray_img,  //公车线路LIST各项图片布局 
			new String[] { "name"}, 
			new int[] {R.id.text_baselist_img });
	stationListView.setAdapter(img_simpleAdapter);	   // 为ListView添加带图片的Adapter
	
	}   						
   else{
		   stationListView.setAdapter(simpleAdapter);
		   } 
   // Must run after setAdapter, because it measures the adapter's rows.
   setListViewHeightBasedOnChildren(stationListView); 
   stationListView.setOnItemClickListener(new OnItemClickListener(){
   	public void onItemClick(AdapterView parent,View v,int position,
   	long id)
   	{
   		// Taps do nothing unless this screen came from "Activity". The station screen is sent
   		// "Item", which turns off its own click-through, so the two screens cannot keep opening
   		// each other.
   		if(sourceFrom.equals("Activity")){
   		Intent intent;
   		intent = new Intent(SingleLineMessageActivity.this,SingleStationMessageActivity.class);
   		
   		intent.putExtra("name", (String)((Map)stationItems.get(position)).get("name"));
   		intent.putExtra("from", "Item");
   		startActivity(intent);
   		}}});
        }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singlelinemessage);
		nameView=(TextView)findViewById(R.id.text_singleline_name);
		timeView=(TextView)findViewById(R.id.text1_singleline);
		moneyView=(TextView)findViewById(R.id.text2_singleline);
		aboutView=(TextView)findViewById(R.id.text3_singleline);
		scrollView=(ScrollView)findViewById(R.id.scroll_singleline);
		backButton=(Button)findViewById(R.id.button_singleline_back);
		mapButton=(Button)findViewById(R.id.button_singleline_gotomap);
		Intent intent = getIntent();//获取或者初始化获取窗口传递的信息并且初始化
		nameView.setText(intent.getStringExtra("name").toString());
		// The timetable extra separates its lines with '|', so "6:00|22:00" is shown on two lines.
		timeView.setText(intent.getStringExtra("time").toString().replace('|', '\n'));
		moneyView.setText(intent.getStringExtra("money").toString());
		aboutView.setText(intent.getStringExtra("about").toString());
		// Must be set before init_list, which reads it. Each instance keeps the value from its own
		// intent.
		sourceFrom=intent.getStringExtra("from");
		backButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                SingleLineMessageActivity.this.finish();//返回键
            }
        });
		mapButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
            	Intent intent;
        		intent = new Intent(SingleLineMessageActivity.this,BusLineMap.class);
        		// Reads the route name back from the view, which onCreate filled from the same
        		// "name" extra.
        		intent.putExtra("name", nameView.getText().toString());//传递路线名称并启动地图窗口
        		intent.putExtra("type", "line");//参数定义type为line
        		startActivity(intent);
            }
        });
		init_list(intent);//初始化列表项
	}
	@Override
	protected void onPause() {

		super.onPause();
	}
	@Override
	protected void onResume() {
		// Scrolls the outer view back to the top on every resume, including after returning from
		// the station or map screen.
		scrollView.smoothScrollTo(0, 0);
		super.onResume();
	}
}
