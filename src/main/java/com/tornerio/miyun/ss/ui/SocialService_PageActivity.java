/*
 * Runs the app's home page: a grid of top-level service categories, a search entry, a weather icon
 * and a location line. onCreate makes sure the application-wide Baidu map manager exists, counts
 * this launch in the "SOCIAL" preferences, fills the grid from SellerClassDao, and starts a
 * background weather fetch when the network is up. Location is requested through LocationHelper,
 * which reports back through LocationHandler on the main thread. The handler writes the address
 * into positionView and asks again on failure. Back presses go through CollectionHelper, so a page
 * is closed by a second press in quick succession.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.NetworkUtil;
import com.tornerio.miyun.ss.util.CollectionHelper;
import com.tornerio.miyun.ss.util.LocationHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AppConstants;
import unnamed.ClassItem;
import unnamed.SellerClassDao;
import unnamed.UserSession;
import unnamed.WeatherResponse;
import unnamed.WeatherService;

/**
 * 社会服务起始页面的窗口
 *
 */
public class SocialService_PageActivity extends Activity{
	private UserSession preferences = null;
	private	BaseApplication app = null;
	private CollectionHelper exitHelper = null;//双击back键退出的函数声明
	private GridView iconGrid = null;
	private EditText searchText;
	private int activityOpenCount = 0;
	/**
	 * Created with the field, before onCreate runs; it holds only a weak reference, so creating it
	 * early needs no other setup.
	 */
	private LocationHandler handler = new LocationHandler(this);
	private LocationHelper locationService = null;
	String latitude = null;
	String longitude = null;
	private TextView positionView = null;
	boolean locationReady = false;
	private ProgressBar progressBar = null;
	private ImageView weatherImage = null;
	ImageButton voiceButton = null;
	private SellerClassDao sellerManager;
	private List<ClassItem> firstClassList;
	
	/**
	 * Static, and holds the activity only weakly, so a location message still queued after the
	 * page is gone neither keeps the page in memory nor touches its views.
	 */
	public static class LocationHandler extends Handler {

		WeakReference<SocialService_PageActivity> activityRef;
		LocationHandler(SocialService_PageActivity activity){
			this.activityRef = new WeakReference<SocialService_PageActivity>(activity);
		}
		
		public void handleMessage(Message msg) {
			SocialService_PageActivity activity = activityRef.get();
			if(activity == null){
				return;
			}
			// Only messages whose what is 17 are handled; their bundle carries MAP_LONGITUDE,
			// MAP_LATITUDE and ADDRESS as strings.
			if(msg.what == 17 ){ // 定位结果
				Bundle bd = msg.getData();
				
				activity.longitude = bd.getString("MAP_LONGITUDE");
				activity.latitude = bd.getString("MAP_LATITUDE");
				
				if(activity.longitude!=null && !activity.longitude.equals("")){
					if(activity.positionView.getText().toString().trim().equals("正在定位...")){
						activity.positionView.setText("定位成功");
					}
					// ADDRESS can arrive as the literal text "null"; in that case a fixed district
					// name is shown instead.
					if(!"null".equals(bd.getString("ADDRESS"))){
						activity.positionView.setText(bd.getString("ADDRESS"));
					}
					else{
						activity.positionView.setText("北京市密云县");
					}
				}else{
					// A missing or empty longitude counts as failure: the message is shown and
					// catchLocation is called again, so a failing helper is retried each time it
					// reports.
					activity.positionView.setText("网络异常，暂时无法获取位置信息");
					activity.locationReady = false;
					activity.locationService.catchLocation();
				}
			}
		}
	}
	
	/**
	 * On a first press isExit is false, so a hint toast is shown and the helper is armed; a press
	 * made while isExit reports true finishes the page.
	 */
	private void handleBackPress() {
		if (exitHelper.isExit()) {
			finish();
		} else {
			Toast.makeText(getApplicationContext(), "再按一次将退出程序",
					Toast.LENGTH_SHORT).show();
			exitHelper.doExitInOneSecond();
		}
	}

	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		app = (BaseApplication) this.getApplication();

		// Created only when the application has none, so returning to this page reuses the manager
		// kept on BaseApplication.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplicationContext());
			app.mapManager.init(new BaseApplication.KeyVerifyListener());
		}
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);   
		setContentView(R.layout.activity_socialservice_basetop);
		exitHelper = new CollectionHelper();
		iconGrid = (GridView)this.findViewById(R.id.gridView_icons);
		preferences = new UserSession("SOCIAL", this);
		// Reads the stored count and writes it back plus one, so a stored 0 becomes 1.
		// StartActivity treats a non-zero count as a later launch and skips its first-launch
		// dialog.
		activityOpenCount = preferences.getActivityOpenCount();
		preferences.addActivityOpenCount(++activityOpenCount);
 
		sellerManager = new SellerClassDao(this);
		firstClassList = sellerManager.getSellerFirstClassList();
		 IconGridAdapter iconGridAdapter = new IconGridAdapter();
		iconGrid.setAdapter(iconGridAdapter );
		iconGrid.setOnItemClickListener(new OnItemClickListener(){
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
					long arg3){
				Intent intent = new Intent(SocialService_PageActivity.this,Secondary_ClassActivity.class);
				// The grid position indexes firstClassList directly, as the adapter does, so the
				// tapped category is the one sent as a Serializable extra.
				intent.putExtra("firstClass",(Serializable) firstClassList.get(arg2));
				startActivity(intent);
			}
		});
		
		voiceButton = (ImageButton)findViewById(R.id.imageButton_voice);
		voiceButton.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				SocialService_PageActivity.this.startActivity(new Intent(
						SocialService_PageActivity.this, SearchbarActivity.class));
			}
		});
		searchText = (EditText)findViewById(R.id.editText_search);
		searchText.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				SocialService_PageActivity.this.startActivity(new Intent(
						SocialService_PageActivity.this, SearchbarActivity.class));
			}
		});
		locationReady = true;
		progressBar = (ProgressBar)this.findViewById(R.id.progressBar);
		// positionView must be looked up before init_location at the end of onCreate, because the
		// handler writes to it on every location result.
		positionView = (TextView)this.findViewById(R.id.textView_position);
		if(NetworkUtil.isConect(this)){
			WeatherTask getTask = new WeatherTask();
			getTask.execute(new Void[] { null });
		}else{
			positionView.setText("网络异常，暂时无法获取位置信息");
		}
		weatherImage = (ImageView)this.findViewById(R.id.imageView_weather);
		weatherImage.setOnClickListener(new OnClickListener(){
			public void onClick(View arg0) {
				// Opens the weather page and also refreshes the icon. The icon stays hidden behind
				// the progress bar until the fetch finishes.
				SocialService_PageActivity.this.startActivity(new Intent(SocialService_PageActivity.this,WeatherActivity.class));
				String str = "";
				if(NetworkUtil.isConect(SocialService_PageActivity.this)){
					str = "正在加载天气信息";
					weatherImage.setVisibility(View.INVISIBLE);
					progressBar.setVisibility(View.VISIBLE);
					WeatherTask getTask = new WeatherTask();
					getTask.execute(new Void[] { null });
				}else{
					str = "您的网络出错了，请检查网络连接";
				}
				Toast.makeText(SocialService_PageActivity.this, str, Toast.LENGTH_SHORT).show();
				

			}
		});

		init_location();
	}
	
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed here, so the default finish never runs; other keys keep their normal
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBackPress();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	public void init_location(){
		locationService = new LocationHelper((BaseApplication)this.getApplication(),this,null,handler,308);
		locationService.catchLocation();
	}
	/**
	 * Also runs right after onCreate, so on first display a second LocationHelper replaces the one
	 * made in onCreate, and each return to the page asks for a fresh location.
	 */
	protected void onResume(){
		init_location();
		super.onResume();
	}

	public class WeatherTask extends AsyncTask<Void,Void,Void> {
		private WeatherResponse weatherData = null;
		private boolean succeeded = true;

		/**
		 * Runs off the main thread. The fixed city code passed to getWeatherDate selects which
		 * forecast is fetched, and the outcome is stored in fields for the main thread to read.
		 */
		protected Void doInBackground(Void... params) {
			try{
			weatherData = WeatherService.getWeatherDate("101011300");
			succeeded = true;
			} catch (Exception e) {
				Log.e("WeatherData",  e.toString());
				// A failure is logged. showWeather then restores the icon and shows an error message.
				succeeded = false;
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// The Void result is always null here; showWeather works only from the fields set in
			// doInBackground.
			showWeather(result);
		}

		protected void showWeather(Void result) {
			// A successful fetch with weather info shows that weather; otherwise an error message is shown.
			if(succeeded && weatherData != null && weatherData.getWeatherinfo() != null){
				progressBar.setVisibility(View.GONE);
				weatherImage.setVisibility(View.VISIBLE);
				Toast.makeText(SocialService_PageActivity.this, "密云县当前天气："+weatherData.getWeatherinfo().getImg_title1(), Toast.LENGTH_SHORT).show();
				// setImg picks the icon from the same description text that the toast shows.
				WeatherService.setImg(weatherImage,weatherData.getWeatherinfo().getImg_title1());
			}else{
				progressBar.setVisibility(View.GONE);
				weatherImage.setVisibility(View.VISIBLE);
				Toast.makeText(SocialService_PageActivity.this, "天气信息加载失败", Toast.LENGTH_SHORT).show();
			}
		}
	}


	public class IconGridAdapter extends BaseAdapter {
		/**
		 * Icons are matched to categories by position, so this array needs at least as many
		 * entries as firstClassList.
		 */
		public Integer[] iconResIds = AppConstants.ICON_RESOURCE_IDS;

		public int getCount() {
			return firstClassList.size();
		}

		public Object getItem(int postion) {
			return firstClassList.get(postion);
		}

		/**
		 * The row position doubles as the item id.
		 */
		public long getItemId(int postion) {
			return postion;
		}

		/**
		 * Inflates a new row on every call and ignores convertView.
		 */
		public View getView(int position,View convertView,ViewGroup parent) {
			View view = (SocialService_PageActivity.this).getLayoutInflater()
					.inflate(R.layout.gridview_item_socialservice, null);
			TextView tView = (TextView)view.findViewById(R.id.textView_icon_item);  
			ImageView iView = (ImageView) view.findViewById(R.id.imageView_icon_item);
			iView.setBackgroundResource(iconResIds[position]);
			
			tView.setText(firstClassList.get(position).getName().toString());
			return view;
		}
	}
}
