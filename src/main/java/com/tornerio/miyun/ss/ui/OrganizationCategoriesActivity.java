/*
 * Lets the user pick a category from two lists: first-level classes from SellerClassDao, and the
 * second-level classes of the selected one. onCreate runs findViews, initData and setListeners in
 * that order, because initData fills the found views and the listeners read the lists and adapters
 * that initData creates. Tapping a first-level row moves the highlight and reloads the second
 * list. Tapping a second-level row returns its ids and name with RESULT_OK and finishes. Both
 * adapters read the outer firstClasses and secondClasses fields directly, so swapping a list and
 * notifying is enough to refresh.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SellerClassDao;
import unnamed.UserSession;
import unnamed.ClassItem;
import unnamed.AppConstants;

/**
 *	类别选择
 */
public class OrganizationCategoriesActivity extends Activity {
	
	private FirstClassAdapter  firstClassAdapter;
	private Integer[] firstClassSelectedIcons;
	private Integer[] firstClassNormalIcons;
	
	private SecondClassAdapter secondClassAdapter;
	
	private ListView firstClassListView   = null;      //一级行业listview
	private ListView secondClassListView  = null;      //二级子行业listview
	private RelativeLayout newUserHelpLayout       = null;      //新用户向导Layout
	private Button  newUserHelpButton              = null;      //新用户Button
	
	// 一级和二级行业
	private List firstClasses    = null;    //全局的一级行业集合
	private List secondClasses   = null;    //全局的二级子行业集合
	
	private SellerClassDao sellerClassDao = null;
	private Bundle resultBundle = null;
	
	// 保存SharedPreferences
	private String categoryFlag = "";
	private int openCount = 0;
	private UserSession operationPrefs = null;

    /**
     * Filled on each second-level click with the picked ids and name as strings.
     */
    Map selectionLog = new HashMap();
    
	private void initData() { 
        // 应用中的共享数据
		operationPrefs = new UserSession("ALL_CATEGORY",OrganizationCategoriesActivity.this);
		// A count of 0 marks the first opening, so the help overlay is shown and its button hides
		// it; any other count hides the overlay at once. The count is then passed on incremented,
		// e.g. 0 becomes 1.
		openCount = operationPrefs.getActivityOpenCount();
		if (openCount == 0) {
			newUserHelpLayout.setVisibility(View.VISIBLE); 
			newUserHelpButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					newUserHelpLayout.setVisibility(View.GONE); 
				}	
			});
		} else {
			newUserHelpLayout.setVisibility(View.GONE);  
		}
		
		// 记录使用次数
		operationPrefs.addActivityOpenCount(++openCount);
		
		//获取行业类别信息
		sellerClassDao = new SellerClassDao(OrganizationCategoriesActivity.this);
		firstClasses = new ArrayList();
		firstClasses = sellerClassDao.getSellerFirstClassList();
		
		firstClassAdapter = new FirstClassAdapter(OrganizationCategoriesActivity.this);
		// Row 0 starts highlighted, matching the loadSecondClasses(0) call at the end of this
		// method.
		firstClassAdapter.setSelectItem(0);
		firstClassListView.setAdapter(firstClassAdapter);
		
		//初始化二级行业为空，等待点击一级菜单初始化
		secondClasses = new ArrayList();
		secondClassAdapter = new SecondClassAdapter(OrganizationCategoriesActivity.this);
		// CATEGORY_FLAG picks the icon set: "CommonUse" selects the common-use arrays, while
		// "Search" and every other value select the search arrays. getView indexes these arrays by
		// row position, so each needs an entry for every first-level row.
		categoryFlag = getIntent().getStringExtra("CATEGORY_FLAG");
		if (categoryFlag.equals("CommonUse")) {
			//设置 选择项是选择常用微商
			firstClassSelectedIcons = AppConstants.COMMON_USE_SELECTED_ICONS;
			firstClassNormalIcons = AppConstants.COMMON_USE_NORMAL_ICONS;
		} else if (categoryFlag.equals("Search")) {
			//设置 选择项是区别默认图的查找微商
			firstClassSelectedIcons = AppConstants.SEARCH_SELECTED_ICONS;
			firstClassNormalIcons = AppConstants.SEARCH_NORMAL_ICONS;
		} else {
			firstClassSelectedIcons = AppConstants.SEARCH_SELECTED_ICONS;
			firstClassNormalIcons = AppConstants.SEARCH_NORMAL_ICONS;
		}
		
		// secondClassAdapter must be created and attached before loadSecondClasses(0) notifies it.
		secondClassListView.setAdapter(secondClassAdapter);
		//设置默认选择第一大类
		loadSecondClasses(0);
	}
	
	private void findViews() {
		firstClassListView  = (ListView) findViewById(R.id.listView_firstClasses);
		secondClassListView = (ListView) findViewById(R.id.listView_secondClasses);
		newUserHelpLayout   = (RelativeLayout) findViewById(R.id.relativeLayout_new_people_help); 
		newUserHelpButton   = (Button)   findViewById(R.id.button_new_people_help);
	}
	
	private void setListeners() {
		// 监听一级分类事件
		firstClassListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position,long id) {
				// Storing the index and notifying redraws every row, so the old highlight clears
				// and the tapped row takes the selected colors and icon.
				firstClassAdapter.setSelectItem(position);
				firstClassAdapter.notifyDataSetChanged();
				
				loadSecondClasses(position);
		    }
		});
		
		// 监听二级分类事件
		secondClassListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView parent, View view, int position, long id) {
				// 大分类和微商子分类名称
				int first  = ((ClassItem)firstClasses.get(firstClassAdapter.selectedIndex)).getCid();
				// first is the cid of the highlighted first-level row; second and category both
				// hold the tapped row's cid.
				int second = ((ClassItem)secondClasses.get(position)).getCid();
				
				int category = ((ClassItem)secondClasses.get(position)).getCid();
				String secondClassName = ((ClassItem)secondClasses.get(position)).getName();
				resultBundle = new Bundle();
				
				//二级分类查询
				resultBundle.putInt("SEARCH_FLAG", 1);
				// SEARCH_FLAG is set to 1 on this path, beside the two cids, the category and the
				// second-level name.
				resultBundle.putInt("FIRST", first);
				resultBundle.putInt("SECOND", second);
				resultBundle.putInt("CATEGORY", category);
				resultBundle.putString("secondClassName", secondClassName);
				
				selectionLog.put("弹出框一级Id", first + "");
				selectionLog.put("弹出框二级Id", second + "");
				// Example: a first cid of 3 and a second cid of 17 give "3" and "17" under the id
				// keys, and "3--17:" followed by the name under the combined key.
				selectionLog.put("弹出框一级Id--二级Id:名称", first + "--" + second + ":" + secondClassName);
				setResult(RESULT_OK, new Intent().putExtras(resultBundle));
				finish();
			}
	    });
	}
	
	//加载二级分类信息
	private void loadSecondClasses(int chioceFirstClassIdx) { 
		// Takes the cid of the first-level class at the given index, which must lie within
		// firstClasses, and replaces secondClasses with the DAO's list for it; notifying makes the
		// adapter reread the field.
		secondClasses = sellerClassDao.getSellerSecondClassListById(((ClassItem)firstClasses.get(chioceFirstClassIdx)).getCid()); 
		secondClassAdapter.notifyDataSetChanged();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);   
		setContentView(R.layout.activity_organization_categories);
		
		//0.find all views
		findViews();
		
		//1.初始化Views,资源
		initData();
		
		//3.启动监听事件
		setListeners();
	}
	
	@Override
	protected void onPause() {
	  super.onPause();
	}
	
	@Override
	protected void onResume() {
	  super.onResume();
	}
	
	// 自定义一级类别的适配器
	class FirstClassAdapter extends BaseAdapter { 
		 LayoutInflater inflater = null;       //视图容器 
		 ViewHolder holder = null;
		 
		 /**
		  * Row drawn in the selected colors; the second-list click also reads it to find the
		  * first-level cid.
		  */
		 private int selectedIndex = 0; 
		 
		 class ViewHolder {
			ImageView icon;
			TextView title;
			RelativeLayout container;
		 }
		 
		 @Override
		 public int getCount() { 
			 return firstClasses.size();
		 }
 
		 @Override
		 public Object getItem(int position) {
		 		return firstClasses.get(position);
		 }

		 @Override
		 public long getItemId(int id) {
		 		return id;
		 }

		 @Override
		 public View getView(int position, View convertView, ViewGroup parent) {
		         // A view without a tag holds no ViewHolder, so a fresh one is inflated and
		         // tagged; otherwise the cached child views are reused.
		         if (convertView == null || convertView.getTag() == null) {
			     	 convertView = LayoutInflater.from(OrganizationCategoriesActivity.this).inflate(R.layout.list_item_first_classes, null);
			     	 
			         holder = new ViewHolder();
			         holder.icon = (ImageView) convertView.findViewById(R.id.imageView_firstClasses_small);
			         holder.title = (TextView) convertView.findViewById(R.id.textView_firstClasses);
			         holder.container = (RelativeLayout) convertView.findViewById(R.id.relativeLayout_listitem_first);
			         convertView.setTag(holder);
			     } else {
			         holder = (ViewHolder) convertView.getTag();
			     }
		
			     holder.title.setText(((ClassItem)firstClasses.get(position)).getName().toString());
			     
			     // Both branches set text color, background and icon, since a recycled row may
			     // still carry the other state: the selected row gets white on 0xff4484e5 with the
			     // selected icon, the others black on 0xffeeeeee with the normal icon.
			     if (position == selectedIndex) {
			    	 holder.title.setTextColor(0xffffffff);
			    	 holder.container.setBackgroundColor(0xff4484e5);   //背景色
			    	 holder.icon.setImageResource(firstClassSelectedIcons[position]);
			     } else {
			    	 holder.title.setTextColor(0xff000000);
			    	 holder.container.setBackgroundColor(0xffeeeeee);     //背景色
			    	 holder.icon.setImageResource(firstClassNormalIcons[position]);
			     }
			     
			     return convertView;
	     }
	      
	     public void setSelectItem(int selectedIndex) {
	    	 this.selectedIndex = selectedIndex;
	     }

	     public FirstClassAdapter(Context context) { 
		     inflater = LayoutInflater.from(context);
	     }
	}

	//自定义二级分类
	class SecondClassAdapter extends BaseAdapter {
		// 视图容器
		LayoutInflater inflater;
		TextView textView;
		
		@Override
		public int getCount() { 
			return secondClasses.size();
		}

		@Override
		public Object getItem(int position) {
			return secondClasses.get(position);
		}

		@Override
		public long getItemId(int id) {
			return id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// 根据布局文件实例化views
			convertView = LayoutInflater.from(OrganizationCategoriesActivity.this).inflate(R.layout.list_item_second_classes, null);
			// convertView is replaced by a fresh inflation on every call, so no recycled row state
			// carries over, and textView is reassigned each time.
			textView = (TextView) convertView.findViewById(R.id.textView_secondClasses);
     
			// 设置显示内容
			textView.setText(((ClassItem)secondClasses.get(position)).getName().toString());
     
			return convertView;
		}

		public SecondClassAdapter(Context context) {
			// 视图容器
			inflater = LayoutInflater.from(context);
		}
	}
}
