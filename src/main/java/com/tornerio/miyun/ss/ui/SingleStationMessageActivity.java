/*
 * Shows one bus stop: its name from the intent, plus each bus line that passes through it, fetched
 * by BusDataProvider.getBusListByZhanName. Each line's four fields are kept in a map. When the
 * screen was opened with "from" set to "Activity", tapping a row launches
 * SingleLineMessageActivity with the same extras that screen reads. onCreate must look up the list
 * view and set sourceFrom before it calls init_list.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BusDataProvider;

/**
 * 单个公车站点信息窗口
 */
public class SingleStationMessageActivity extends Activity {
	private Button backButton=null;
	private TextView nameView=null;
	private String sourceFrom=null;
	private ListView stationListView=null;
	List stationItems=null;
	public void init_list(Intent intent)
    {
		
        stationItems = new ArrayList();
        // Each returned array is read by index: 0 is the name, 1 the timetable, 2 the fare and 3
        // the description. An array with fewer than four entries throws in this loop.
        List<String []> list_busall = new BusDataProvider(SingleStationMessageActivity.this).getBusListByZhanName(intent.getStringExtra("name").toString());
        for(int i=0;i<list_busall.size();i++)
	    {
	    	Map stationItem = new HashMap();
	    	String s[]=(String [])list_busall.get(i);
	    	stationItem.put("name",s[0]);
	    	stationItem.put("time",s[1]);
	    	stationItem.put("money",s[2]);
	    	stationItem.put("about",s[3]);
	    	stationItems.add(stationItem);
		}
        SimpleAdapter simpleAdapter = new SimpleAdapter(this, //生成将汽车线路和经过站点组成的数组以便映射符合的layout中间
				stationItems, 
				R.layout.list_item_basearray,  //公车线路LIST各项布局 
				new String[] { "name"}, 
				new int[] {R.id.text_baselist});  
     	
    // The image layout is used only when the source is "Activity"; any other value gets the plain
    // rows built above.
    if(sourceFrom.equals("Activity")){
		SimpleAdapter img_simpleAdapter = new SimpleAdapter(this, //生成将汽车线路和经过站点组成的数组以便映射符合的layout中间
				stationItems, 
				R.layout.list_item_basearray_img,  //公车线路LIST各项图片布局 
				new String[] { "name"}, 
				new int[] {R.id.text_baselist_img});
		stationListView.setAdapter(img_simpleAdapter);	   // 为ListView添加带图片的Adapter
		}
    else{
	   stationListView.setAdapter(simpleAdapter);
	  } 
        stationListView.setOnItemClickListener(new OnItemClickListener(){
        	public void onItemClick(AdapterView parent,View v,int position,
        	long id)
        	{
        		// Passing "Item" makes the line screen show plain rows and ignore taps, so
        		// navigation stops there.
        		if(sourceFrom.equals("Activity")){
        		Intent intent;
        		intent = new Intent(SingleStationMessageActivity.this,SingleLineMessageActivity.class);
        		intent.putExtra("name", (String)((Map)stationItems.get(position)).get("name"));
        		intent.putExtra("money", (String)((Map)stationItems.get(position)).get("money"));
        		intent.putExtra("time", (String)((Map)stationItems.get(position)).get("time"));
        		intent.putExtra("about", (String)((Map)stationItems.get(position)).get("about"));
        		intent.putExtra("from", "Item");
        		startActivity(intent);
        		}
        	}});	
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_singlestationmessage);
		backButton=(Button)findViewById(R.id.button_singlestation_back);//获取或者初始化相关面板元素
		nameView=(TextView)findViewById(R.id.text_singlestation_name);
		// Looked up before init_list runs, because init_list sets the adapter and click listener
		// on this field.
		stationListView=(ListView)findViewById(R.id.listView_singlestation);
		Intent intent = getIntent();
		nameView.setText(intent.getStringExtra("name").toString());
		// Must be set before init_list reads it. Each instance holds its own value.
		sourceFrom=intent.getStringExtra("from");
		backButton.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
            	SingleStationMessageActivity.this.finish();//返回键
            }
        });
		/**
		 * 经过公车详细窗口展示所有经过公车的列表 */
		init_list(intent);
	}
@Override
protected void onPause() {
	super.onPause();
}
@Override
protected void onResume() {
	super.onResume();
}
}
