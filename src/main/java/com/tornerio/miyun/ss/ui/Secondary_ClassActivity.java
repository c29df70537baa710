/*
 * Lists the second-level categories under a first-level ClassItem passed as "firstClass", with
 * that item inserted at row 0 and labelled "全部" plus its name. A tap checks network and
 * BaseApplication.hasLocation, then picks the next screen from the tapped item's intentFlag
 * (values 0 to 4). Flag 0 opens the result list with SEARCH_FLAG 1, the stored location as
 * "longitude|latitude", and the item's cid as CATEGORY. Flag 3 passes the stored latitude and
 * longitude to the guidance screen. Without location, only a "正在定位" toast is shown.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SellerClassDao;
import unnamed.ClassItem;

public class Secondary_ClassActivity extends Activity {
	private TextView titleView;// 页面显示的标题
	private Button returnButton;// 页面返回按钮
	private ListView dataListView;// 分类列表

	private int firstClassId = 1;// 一级分类id
	private int secondClassId = 1;// 二级分类id
	private Intent intent;
	private String[] itemNames;
	private SellerClassDao sellerClassDao;
	private List<ClassItem> secondClassList;

	private String className;

	static final String INTENT_FLAG_KEY = "ACTIVITY_INTENT_FLAG";

	private void bindViews() {
		titleView = (TextView) findViewById(R.id.textView_title);
		returnButton = (Button) findViewById(R.id.button_return);
		dataListView = (ListView) findViewById(R.id.listView_data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_secondary_class);
		bindViews();
		intent = getIntent();
		sellerClassDao = new SellerClassDao(this);
		secondClassList = new ArrayList<ClassItem>();
		ClassItem classItem = (ClassItem) intent
				.getSerializableExtra("firstClass");
		// The caller must supply a ClassItem under "firstClass"; without it, getCid fails on null.
		firstClassId = classItem.getCid();
		className = classItem.getName();
		secondClassList = sellerClassDao.getSellerSecondClassListById(firstClassId);
		// Inserting the parent at index 0 keeps list indexes equal to row positions; for example,
		// 3 second classes give 4 rows, and row 0 searches with the first-level cid.
		secondClassList.add(0, classItem);
		itemNames = new String[secondClassList.size()];
		for (int i = 0; i < secondClassList.size(); i++) {
			itemNames[i] = secondClassList.get(i).getName();
		}
		// Only the label of row 0 changes; the parent ClassItem keeps its own name for the
		// INTENT_FLAG_KEY value.
		itemNames[0] = "全部" + className;
		titleView.setText(className);
		returnButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		// 添加统计的事件参数
		Map<String, String> eventParams = new HashMap<String, String>();
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.list_item_secondary_class,
				R.id.textView_second_class_name, itemNames);
		dataListView.setAdapter(adapter);
		dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (NetworkUtil.isConect(Secondary_ClassActivity.this)) {
					if (BaseApplication.hasLocation) {// 如果已完成定位，则直接跳转
						Intent intent = null;
						// The flag and cid are read from the same position that was tapped, so
						// they always describe the row the user chose.
						int intentFlag = secondClassList.get(position)
								.getIntentFlag();
						secondClassId = secondClassList.get(position).getCid();
						if (intentFlag == 0) {
							intent = new Intent(Secondary_ClassActivity.this,
									Organization_Result_ListActivity.class);
							Bundle bundle = new Bundle();
							bundle.putString(INTENT_FLAG_KEY, secondClassList
									.get(position).getName());
							bundle.putInt("SEARCH_FLAG",
									1);
							bundle.putString("GEOPOINT",
									BaseApplication.longitude + "|"
											+ BaseApplication.latitude);
							bundle.putInt("CATEGORY",
									secondClassId);
							intent.putExtras(bundle);
						} else if (intentFlag == 1) {
							intent = new Intent(Secondary_ClassActivity.this,
									Information_Display_ListActivity.class);

						} else if (intentFlag == 2) {
							intent = new Intent(Secondary_ClassActivity.this,
									BikeMap_Activity.class);
						} else if (intentFlag == 3) {
							intent = new Intent(Secondary_ClassActivity.this,
									Trafficguidance_Activity.class);
							intent.putExtra("MAP_LATITUDE",
									BaseApplication.latitude);
							intent.putExtra("MAP_LONGITUDE",
									BaseApplication.longitude);
							intent.putExtra("name", "");
							intent.putExtra("TYPE", "START_INFO");
						} else if (intentFlag == 4) {
							intent = new Intent(Secondary_ClassActivity.this,
									Useful_NumbersActivity.class);
						}
						startActivity(intent);
					} else {// 如果未完成定位，则弹出提示
						Toast.makeText(Secondary_ClassActivity.this, "正在定位",
								Toast.LENGTH_SHORT).show();
					}
					// 记录统计的事件参数
					eventParams.put("一级Id", firstClassId + "");
					eventParams.put("二级Id", secondClassId + "");
					eventParams.put("一级Id--二级Id", firstClassId + "--"
							+ secondClassId);
				} else {
					Toast.makeText(Secondary_ClassActivity.this, "您的网络出错啦，暂时无法服务",
							Toast.LENGTH_SHORT).show();
				}

			}
		});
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
