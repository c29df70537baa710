/*
 * Shows a two-level category picker and returns the chosen pair to the caller. setupAdapters loads
 * the first-level categories on the UI thread, highlights the first one and loads its children.
 * Clicking a first-level row moves the highlight and reloads the second list, and clicking a
 * second-level row returns both names and the second-level id with RESULT_OK. On the first open,
 * counted through a UserSession, a help overlay is shown until its button is pressed.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerio.miyun.ss.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppealClass;
import unnamed.AppealService;
import unnamed.UserSession;

/**
 * 弹出框的分类界面
 */
public class AppealCategoriesActivity extends Activity {

	/*界面数据模型*/
	private List<AppealClass> firstClasses = null;							//第一级分类集合
	/**
	 * Replaced wholesale by loadSecondClasses; the adapter reads this field directly, so each
	 * replacement needs a notify.
	 */
	private List<AppealClass> secondClasses = null; 						//第二级分类集合
	private AppealService appealService = null;								//弹出框服务对象
	FirstClassAdapter firstClassAdapter;
	SecondClassAdapter secondClassAdapter;
	
	
	/*视图控件*/
	private ListView firstClassList = null;									//第一级分类列表
	private ListView secondClassList = null;								//第二级分类列表
	
	
	private RelativeLayout helpLayout = null;								//新手说明使用
	private Button helpButton = null;										//说明关闭
	/**
	 * Read once in setupAdapters to decide whether to show the help overlay.
	 */
	private int openCount = 0;													//标识着 是第几次打开A-Appeal
	private UserSession userSession = null;
	
	
	Map<String, String> selections = new HashMap<String, String>();
	

	/* 
	 * 方法控件
	 */
	
	
	/**
	 * 建立Adapter等
	 */
	private void setupAdapters(){
		
		// The open count is kept in a session scoped by "ALL_CATEGORY".
		userSession = new UserSession("ALL_CATEGORY", this);
		openCount = userSession.getActivityOpenCount();
		// Help appears only when no earlier open was recorded.
		if(openCount == 0){
			helpLayout.setVisibility(View.VISIBLE);
			helpButton.setOnClickListener(new android.view.View.OnClickListener() {
				@Override
				public void onClick(View v) {
					helpLayout.setVisibility(View.GONE);
				}
			});
		}else{
			helpLayout.setVisibility(View.GONE);
		}
		// The pre-increment passes the new count, 1 on a first open, after the help decision was
		// made from the old value.
		userSession.addActivityOpenCount(++openCount);
		
		appealService = new AppealService(this);
		firstClasses = new ArrayList<AppealClass>();
		// The empty list is replaced by the service result; getCount calls size() on it, so the
		// service must return a list, not null.
		firstClasses = appealService.getAppealFirstClassList();
		
		firstClassAdapter = new FirstClassAdapter(this);
		// Row 0 is highlighted to match the loadSecondClasses(0) call below.
		firstClassAdapter.setSelectItem(0);
		firstClassList.setAdapter(firstClassAdapter);
		
		secondClasses = new ArrayList<AppealClass>();
		
		secondClassAdapter = new SecondClassAdapter(this);
		secondClassList.setAdapter(secondClassAdapter);
		
		// With no first-level categories the guard returns and the second list stays empty.
		loadSecondClasses(0);
	}
	
	/**
	 * 初始化控件
	 */
	private void initViews(){
		
		firstClassList = (ListView)findViewById(R.id.listView_appealFirstClasses);
		secondClassList = (ListView)findViewById(R.id.listView_appealSecondClasses);
		
		helpLayout = (RelativeLayout)findViewById(R.id.relativeLayout_newer_help);
		helpButton = (Button)findViewById(R.id.button_newer_help);
	}
	
	
	/**
	 * 绑定监听器
	 */
	private void bindListeners(){
		
		firstClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// Highlight, repaint, then reload, so the children shown always belong to the
				// highlighted row.
				firstClassAdapter.setSelectItem(position);
				firstClassAdapter.notifyDataSetChanged();
				loadSecondClasses(position);
			}		
		});
		
		secondClassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The highlighted row is the one whose children fill the second list, because
				// every first-level click reloads that list.
				String nameFirst = firstClasses.get(firstClassAdapter.selectedItem).getAppealClassName();
				String nameSecond = secondClasses.get(position).getAppealClassName();
				int id_int = secondClasses.get(position).getAppealClassId();
				selections.put("弹出框诉求分类名称", nameFirst);
				
				// The caller reads the names and id under these three keys.
				AppealCategoriesActivity.this.setResult(RESULT_OK, new Intent().putExtra("APPEALFIRSTCLASS", nameFirst)
						.putExtra("APPEALSECONDCLASS", nameSecond).putExtra("APPEALCLASSID", id_int));
				AppealCategoriesActivity.this.finish();
			}	
		});
	}
	
	
	
	/**
	 * 加载
	 */
	private void loadSecondClasses(int position){
		// Guards an empty or shorter list, e.g. size 0 and position 0 returns with nothing loaded.
		if(position >= firstClasses.size()){
			return;
		}
		// Children are fetched on the UI thread by the parent's id.
		secondClasses = appealService.getAppealSecondClassListById(firstClasses.get(position).getAppealClassId());
		secondClassAdapter.notifyDataSetChanged();
	}
	
	
	/**
	 * 第一级分类Adapter
	 */
	class FirstClassAdapter extends BaseAdapter{

		LayoutInflater inflater = null;
		TextView nameView;
		RelativeLayout itemLayout;
		
		/**
		 * Index of the highlighted row, starting at the first row.
		 */
		private int selectedItem = 0;
		
		public FirstClassAdapter(Context context){
			this.inflater = LayoutInflater.from(context);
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
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			// A fresh row is inflated on every call instead of reusing convertView.
			View view = LayoutInflater.from(AppealCategoriesActivity.this).inflate(R.layout.list_item_appeal_first_classes, null);
			nameView = (TextView)view.findViewById(R.id.textView_appealFirstClasses);
			itemLayout = (RelativeLayout)view.findViewById(R.id.relativeLayout_list_item_appealFirstClasses);
			nameView.setText(firstClasses.get(position).getAppealClassName().toString());
			
			// The selected row gets white text on its own opaque background, and every other row
			// gets black text on light gray.
			if(position == selectedItem){
				nameView.setTextColor(Color.WHITE);
				itemLayout.setBackgroundColor(0xFFED9C27);
			}else{
				nameView.setTextColor(Color.BLACK);
				itemLayout.setBackgroundColor(0xFFEEEEEE);
			}
			
			return view;
		}
		
		public void setSelectItem(int item){
			selectedItem = item;
		}
	}
	
	/**
	 * 第二级 分类 Adapter
	 */
	class SecondClassAdapter extends BaseAdapter{
		
		LayoutInflater inflater = null;
		TextView nameView;
		
		public SecondClassAdapter(Context context){
			this.inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			// Follows whichever list loadSecondClasses last stored.
			return secondClasses.size();
		}
		
		@Override
		public Object getItem(int position) {
			return secondClasses.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			View view = LayoutInflater.from(AppealCategoriesActivity.this).inflate(R.layout.list_item_appeal_second_classes, null);
			nameView = (TextView)view.findViewById(R.id.textView_appealSecondClasses);
			nameView.setText(secondClasses.get(position).getAppealClassName().toString());
			return view;
		}
	}
	
	/*继承类*/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appeal_categories);
		
		// Views must be found before setupAdapters uses the lists and help layout, and the
		// adapters must exist before the listeners use them.
		initViews();
		setupAdapters();
		bindListeners();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/**
	 * 空的异步任务，未被使用
	 */
	class EmptyTask extends AsyncTask<Void, Integer, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			return null;
		}
	}
}
