/*
 * Shows a grid of frequently used functions whose entries are rows read through CommonClassDao,
 * and opens the matching screen when an entry is tapped. onCreate makes sure the application's
 * BMapManager exists, shows a help overlay on the first open, builds the grid, sets listeners and
 * starts location. refreshGrid rebuilds the name and icon lists and a new adapter from the
 * database; it runs after every edit-mode change, deletion, pause, resume and returned result. A
 * long press enters edit mode, in which deletable entries show a delete icon; a touch down or back
 * leaves it. Entries that are not fixed need a location, either cached in BaseApplication or
 * delivered to locationHandler.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.MapView;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.CollectionHelper;
import com.tornerio.miyun.ss.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConstants;
import unnamed.CommonClass;
import unnamed.CommonClassDao;
import unnamed.SellerClassDao;
import unnamed.UserSession;

/**
 * 常用功能activity
 */
public class Common_UseActivity extends Activity {
	
	//activity与子activity间传值用的bundle flag
	static String activityIntentFlag="ACTIVITY_INTENT_FLAG";
	
	private ArrayList<String> classNames;
	private ArrayList<Integer> iconResIds,iconIds;
	private List<CommonClass> commonClasses;
	
	
	private CommonClassDao commonClassDao;
	private SellerClassDao sellerClassDao;
	private UserSession userSession = null;
	
	private Button newPeopleHelpButton = null;
	private int selectedCategoryId = 0;
	private String newClassName = "";
	private CommonClass newCategory = null;
	private Context context = this;
	private int editMode = 0;  //编辑模式
	private CollectionHelper exitHelper=null;
	private GridView gridView = null;		
	
	//和定位有关的变量
	public Handler locationHandler = new Handler() {
		@Override
		public void handleMessage(final Message msg) {
			// Message code 17 carries the coordinates as strings; other messages are ignored and
			// located stays false.
			if(msg.what == 17) {
				Bundle bundle = msg.getData();
				longitude = bundle.getString("MAP_LONGITUDE");
				latitude = bundle.getString("MAP_LATITUDE");
				located = true;
			}
		}
	};
	
	private int categoryIdOfNew = 0;	
	/**
	 * Icons for entries whose cc_deletable is 0, indexed by the row's ic_id; other entries use
	 * AppConstants.CATEGORY_ICONS.
	 */
	private Integer[] defaultIcons = AppConstants.DEFAULT_ICONS;			
	private boolean located = false; //是否已定位
	private MapView mapView = null;  
	private LocationHelper locationHelper = null;	
	private int	openCount = 0; 
	private RelativeLayout helpLayout = null;
	private String latitude = null;
	private String longitude = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//初始化百度地图管理器
		BaseApplication baseApplication = (BaseApplication) this.getApplication();	
		if (baseApplication.mapManager == null) {
			baseApplication.mapManager = new BMapManager(getApplicationContext());
			baseApplication.mapManager.init(new BaseApplication.KeyVerifyListener());
		}	
		setContentView(R.layout.activity_common_use);  	 
		// findViews must come before showHelpIfFirstOpen, which uses helpLayout, and
		// showHelpIfFirstOpen creates the DAOs that refreshGrid needs.
		findViews();
		showHelpIfFirstOpen(); //第一次打开本activity时，显示帮助页面
		refreshGrid(); //设置好adapter
		setListeners(); //给grid添加监听器
		exitHelper =new CollectionHelper(); 
		located = false; 
		startLocation(); //启动位置监听
	}
	
	/**
	 * 判断是否第一次打开本activity,第一次打开会显示使用帮助
	 */
	private void showHelpIfFirstOpen() {
		//拿到一些dao
		commonClassDao = new CommonClassDao(this);
		sellerClassDao = new SellerClassDao(this);
		//判断打开次数，用来show help
		userSession = new UserSession("COMMOM",this);
		// The count lives in a UserSession named "COMMOM" and is stored incremented below, so only
		// an open that reads 0 shows the help overlay.
		openCount = userSession.getActivityOpenCount();
		if(openCount == 0)
		{
			helpLayout.setVisibility(View.VISIBLE);
			newPeopleHelpButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					helpLayout.setVisibility(View.GONE);
				}
			});
		}
		else
		{
			helpLayout.setVisibility(View.GONE);
		}
		userSession.addActivityOpenCount(++openCount);	
	}
	
	/**
	 * 找到所有的组件
	 */
	private void findViews() {
		gridView 			 = (GridView) findViewById(R.id.View);
		helpLayout 			 = (RelativeLayout) findViewById(R.id.relativeLayout_new_people_help);
		newPeopleHelpButton  = (Button)findViewById(R.id.button_new_people_help);	
	}
	
	/**
	 * 启动定位功能
	 */
	private void startLocation() 
	{
		BaseApplication baseApplication = (BaseApplication) getApplication();
		// A location already cached in BaseApplication is reused; otherwise LocationHelper is
		// started and the result arrives later through locationHandler.
		if (BaseApplication.hasLocation) {
			longitude = BaseApplication.longitude;
			latitude = BaseApplication.latitude;
			located = true;
		} else {
			locationHelper = new LocationHelper(baseApplication, this, mapView, locationHandler, 308);
			locationHelper.catchLocation();
		}
	}
	
	/**
	 * 返回键被按，退出前提示
	 */
	private void handleBackPress()
	{
		if (exitHelper.isExit()) {
			// 进入程序收集器，判断是否退出
			this.finish();
		} else {
			Toast.makeText(getApplicationContext(), "再按一次将退出程序", Toast.LENGTH_LONG).show();
			// A second back press is expected soon after; until then isExit returns false and this
			// toast is shown again.
			exitHelper.doExitInOneSecond();
		}
	}
	
	/**
	 * 刷新网格中的数据
	 */
	private void refreshGrid() {
		
		//从数据库中获取用户选中的功能
		iconResIds = new ArrayList<Integer>();
		classNames = new ArrayList<String>();
		iconIds    = new ArrayList<Integer>();
		
		// names, icons and commonClasses are all built from this one query, so position i in the
		// adapter refers to the same row in each.
		commonClasses = commonClassDao.doGet();
		for(int i=0;i<commonClasses.size();i++){
			CommonClass commonClass = commonClasses.get(i);
			classNames.add(commonClass.getCc_name());
			if(commonClass.getCc_deletable()==0)
			{
				iconIds.add(defaultIcons[commonClass.getIc_id()]);
			}
			else
			{
				iconIds.add(AppConstants.CATEGORY_ICONS[commonClass.getIc_id()]);
			}
		}
		iconResIds = iconIds;
		
		gridAdapter = new CategoryGridAdapter(this,classNames,iconResIds);
		gridView.setAdapter(gridAdapter);
	}
	
	/**
	 * gridView每一项中的控件
	 */
	private class CategoryViewHolder {
		ImageView iconView,deleteIcon;
		TextView label;
	}
	
	/**
	 * gridView的adapter
	 */
	private class CategoryGridAdapter extends BaseAdapter {
		Context context = null;
		public Integer[] defaultIcons = AppConstants.DEFAULT_ICONS;
		ArrayList<String> names;
		ArrayList<Integer> iconIds;
		private CategoryViewHolder holder;
		
		public CategoryGridAdapter(Context _context, ArrayList _names, ArrayList _iconIds) {
			defaultIcons = AppConstants.DEFAULT_ICONS;
			context = _context;
			names   = _names;
			iconIds = _iconIds;		
		}

		@Override
		public int getCount() {
			return names.size();
		}

		@Override
		public Object getItem(int position) {
			return names.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh item view, so convertView is not reused and delete
			// listeners are attached to new views on every rebuild.
			View itemView;
			itemView = getLayoutInflater().inflate(R.layout.gridview_item_socialservice, null);			
			holder 	 = new CategoryViewHolder();
			holder.label = (TextView) itemView.findViewById(R.id.textView_icon_item);
			holder.iconView = (ImageView) itemView.findViewById(R.id.imageView_icon_item);
			holder.deleteIcon = (ImageView) itemView.findViewById(R.id.imageView_delete_commonClass);
			
			// Rows with cc_deletable 0 never show the delete icon, even in edit mode.
			int isCcDeletable = commonClasses.get(position).getCc_deletable();
			
			holder.iconView.setBackgroundResource(iconIds.get(position));
			holder.label.setText(names.get(position));
			if(editMode == 1)
			{
				if(isCcDeletable != 0 )//当前项的图标可以删除
				{		
				    holder.deleteIcon.setVisibility(View.VISIBLE);
			        //监听deleteIcon，执行删除
					holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Deletes the row, then refreshGrid rebuilds every list; editMode
							// stays 1, so the remaining delete icons stay visible.
							commonClassDao.doDelete(commonClasses.get(position));
							refreshGrid();
						}
					});
				}
			}
			else if(editMode == 0)
			{
				holder.deleteIcon.setVisibility(View.GONE);
			}
			return itemView;
		}
	}
	private CategoryGridAdapter gridAdapter;
	/**
	 * 监听gridView中item的事件
	 */
	private void setListeners() 
	{
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {				
				// The last entry is checked first and opens the category picker with request code
				// 1, handled in onActivityResult; e.g. with 6 entries position 5 opens the picker
				// and position 4 opens a result list.
				if ( position == (classNames.size()-1)) {
					startActivityForResult(new Intent(context, OrganizationCategoriesActivity.class)
												.putExtra("CATEGORY_FLAG", "CommonUse"), 
										   1);	
				} else if (position == 0 ) { //常用电话
					startActivity(new Intent(context,Useful_NumbersActivity.class));
				} else if (position == 1 ) { //交通指南	
					if(located) {
						startActivity(new Intent(context,Trafficguidance_Activity.class)
										.putExtra("MAP_LATITUDE",latitude)
										.putExtra("MAP_LONGITUDE",longitude)
										.putExtra("TYPE","START_INFO"));
					} else {
						startActivity(new Intent(context,Trafficguidance_Activity.class)
										.putExtra("MAP_LATITUDE","nodata")
							    		.putExtra("MAP_LONGITUDE","nodata")
										.putExtra("TYPE","START_INFO"));
					}
				} else if (position == 2 ) { //紧急热线	
					startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:01069088988")));
				} else if (position == 3 ) { //流动服务
					startActivity(new Intent(context,Emergency_LocationMap_Activity.class));
				} else if (located){ //固有类
					Intent intent = new Intent(context,Organization_Result_ListActivity.class);
					Bundle bd = new Bundle();
					bd.putString(activityIntentFlag, commonClasses.get(position).getCc_name() );
					bd.putInt("SEARCH_FLAG", 1);
					// The location is sent as longitude and latitude joined by "|".
					bd.putString("GEOPOINT",longitude+"|"+latitude);
					bd.putInt("CATEGORY", commonClasses.get(position).getCid());
					intent.putExtras(bd);
					startActivity(intent);
				} else {
					Toast.makeText(context, "正在定位", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		/**长按图标进入编辑模式*/
		gridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {			
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view,
					int position, long id) 
			{				
				Animation animation = AnimationUtils.loadAnimation(Common_UseActivity.this, R.anim.shake_x);
				gridView.startAnimation(animation);
				// refreshGrid builds a new adapter that reads editMode, so the delete icons appear
				// immediately.
				editMode = 1;
				refreshGrid();
			  return true;
			}
		});
	}
	
	/**
	 * 用户选中的分类返回时的activity处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1)
		{
			if(resultCode==Activity.RESULT_OK)
			{
				selectedCategoryId = data.getIntExtra("SECOND", 0);
				newClassName = data.getStringExtra("secondClassName");
				newCategory = new CommonClass();
				newCategory.setCid(selectedCategoryId);
				newCategory.setCc_name(newClassName);		
				//更新数据库用户常用种类
				categoryIdOfNew = sellerClassDao.getParentSellerClassById(selectedCategoryId).getIc_id();	
				newCategory.setIc_id(categoryIdOfNew);                           //拿到图标Id
				commonClassDao.doInsert(newCategory);	
				//更新显示到前台
				iconIds.add(iconResIds.size()-1,AppConstants.CATEGORY_ICONS[categoryIdOfNew]);
				classNames.add(newClassName);				
			}			
		}
		// Runs for every request and result code, including cancellations.
		refreshGrid(); 
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {	
		switch (event.getAction()) {
		// Touches not taken by any view reach here, so tapping outside the grid items leaves edit
		// mode.
		case MotionEvent.ACTION_DOWN:
			editMode = 0;
			refreshGrid();
		default:
			break;
		}
		return super.onTouchEvent(event);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {					
			if(editMode == 1) {
			    editMode = 0;
			    refreshGrid();
		    } else {
		    	handleBackPress();
		    }
		} else {
			// Returning true for back stops the default finish, so edit mode is exited first and a
			// real exit needs the double press in handleBackPress.
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
	@Override
	protected void onPause() {	
		super.onPause();
		// Leaving the screen always drops edit mode, so it reappears in normal mode.
		editMode=0;
		refreshGrid();
	}

	@Override
	protected void onResume() {	
		super.onResume();
		refreshGrid();	
	}
	
	/**
	 * Reloads the shared commonClasses list off the main thread, then asks the current adapter to
	 * redraw; the names and icon lists held by the adapter are not reloaded here.
	 */
	class LoadCategoriesTask extends AsyncTask<Void, Void, Void> {
		/**
		 * 加载分类信息
		 */
		@Override
		protected Void doInBackground(Void... params) {
			commonClasses = commonClassDao.doGet();
			return null ;
		}
		
		/**
		 * 分类信息加载完成
		 */
		@Override
		protected void onPostExecute(Void result) {
			gridAdapter.notifyDataSetChanged();
			super.onPostExecute(result);
		}
	}

	
}
