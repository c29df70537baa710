/*
 * Shows emergency points as markers on a map and lets the user pick one and open directions to it.
 * onCreate makes sure the shared map manager exists. It then takes the starting centre from the
 * last fix stored in BaseApplication, or from a fixed coordinate while a location request starts.
 * loadLocations runs before simple_map because setupOverlays reads the arrays it fills. Tapping a
 * marker stores its point and name and animates the map there; the map listener then anchors and
 * shows the popup, whose button passes the stored point to the guidance screen.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.EmergencyDataLoader;

public class Emergency_LocationMap_Activity extends Activity{
	private Button backButton = null;
	private Button infoButton = null;
	private MapView mapView = null; // 百度地图
	private ToggleButton toggle3dButton = null; // 开关切换
	private MapController mapController = null;
	private GeoPoint centerPoint = null;  //地图的中心点坐标
	/**
	 * onTap sets them; the animation-finish callback and the popup button read them.
	 */
	private GeoPoint selectedPoint = null;
	private String selectedName = null;
	private View popupView = null;
	private LocationHelper locationHelper = null;
	
	/**
	 * Parallel lists built by loadLocations in one pass, so index i in pointList and nameList
	 * describes the same point; onTap relies on this because the overlay items are added in that
	 * same order.
	 */
	private List pointList = null;
	private List nameList = null;
	private List levelList = null;
	
	static MKSearch searchService = null;
	private BaseApplication app = null;
	
	TextView itemPopText = null;
	Button rightPopButton = null;
	RelativeLayout popupContainer = null;
	//定位图层
	MyLocationOverlay myLocationOverlay = null;
	LocationOverlay overlay = null;
	
	/**
	 * These 50-slot arrays are replaced outright by loadLocations with whatever the loader
	 * returns, so the initial size does not cap the number of points.
	 */
	String[] longitudes = new String[50];
	String[] latitudes = new String[50];
	String[] names = new String[50];
	int [] levels = new int[50];
	
	private Button zoomInButton = null;
	private Button zoomOutButton = null;
	private Button relocateButton = null;
	/**
	 * Re-read from the map on every zoom click rather than tracked, so pinch zooming does not
	 * leave it stale.
	 */
	private float zoomLevel = 0.0f;
	
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if(msg != null){
				switch (msg.what) {
				case 17:
					//更新地图中心点到接到数据的点位
					Bundle data = new Bundle();  
					// Message what 17 carries the position in decimal degrees under MAP_LATITUDE
					// and MAP_LONGITUDE.
					data = msg.getData();
					
					// Decimal degrees become integer micro-degrees, truncated by the cast:
					// "40.1234567" becomes 40123456. A missing key makes parseDouble throw.
					// centerPoint is changed in place, and onCreate assigns it before it hands
					// this handler to LocationHelper.
					centerPoint.setLatitudeE6((int) (Double.parseDouble(data.getString("MAP_LATITUDE")) * 1E6));
					centerPoint.setLongitudeE6((int) (Double.parseDouble(data.getString("MAP_LONGITUDE")) * 1E6));
					//将图层移到上次接到定位的位置
					mapController = mapView.getController();
					// Animating the map triggers onMapAnimationFinish, which re-shows the popup if
					// a point was tapped earlier.
					mapController.animateTo(centerPoint);
					
					break;
				case 404:
					System.out.println(" 261 收到动画完成消息");
					break;

				default:
					break;
				}		
			}
			super.handleMessage(msg);
		}
	};
	
	MKMapViewListener mapListener = new MKMapViewListener() {

		public void onMapMoveFinish() {
			
		}

		public void onClickMapPoi(MapPoi poi) {
			
		}
		
		public void onGetCurrentMap(Bitmap mapBitmap) {
			
		}

		// This runs after every animateTo, including relocate and the start-up move. The popup is
		// re-anchored at the last tapped point each time, and stays hidden until a point is tapped.
		@Override
		public void onMapAnimationFinish() {
			if (selectedPoint == null) {
				return;
			}
			// 动画完成后刷新视图并显示弹出框
			mapView.updateViewLayout(popupView,
					new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT,
							MapView.LayoutParams.WRAP_CONTENT, selectedPoint,
							81));
			popupView.setVisibility(View.VISIBLE);
			mapView.refresh();
		}

		@Override
		public void onMapLoadFinish() {
			
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		app = (BaseApplication)this.getApplication();
		// The manager is stored on the application object, so it is built and initialised at most
		// once per process. It is created before setContentView so it exists when the layout's
		// MapView is inflated.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplicationContext());
			app.mapManager.init(new BaseApplication.KeyVerifyListener());
		}
		setContentView(R.layout.activity_emergency_locationmap);
		mapView = (MapView) findViewById(R.id.map_emeline);
		zoomInButton = (Button) findViewById(R.id.button_zoomin);
		zoomOutButton = (Button) findViewById(R.id.button_zoomout);
		relocateButton = (Button) findViewById(R.id.button_relocate);
		
		toggle3dButton = (ToggleButton) findViewById(R.id.toggle_bikemap_3d);
		toggle3dButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
				// Checked tilts the map with overlooking -45 and shows the pressed icon; unchecked
				// sets it back to 0. mapController is assigned in simple_map, which onCreate runs
				// before the user can tap.
				if (arg1) {
					mapController.setOverlooking(-45);
					toggle3dButton.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.map_tool_3d_p));
				} else {
					mapController.setOverlooking(0);
					toggle3dButton.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.map_tool_3d));
				}
			}
		});
		
		
		//将图层移到上次接到定位的位置
		if(BaseApplication.hasLocation){			
			// BaseApplication keeps the last fix as decimal-degree strings, so they are parsed and
			// scaled by 1E6 into the GeoPoint's integer form.
			centerPoint = new GeoPoint((int) (Double
					.parseDouble(BaseApplication.latitude) * 1E6),
					(int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
		}else{
			// With no stored fix, the map starts at a fixed coordinate and a location request
			// begins, with this activity's handler passed so the helper can post back to it.
			centerPoint = new GeoPoint(39732471,
					116348179);
			//开始定位				
			locationHelper = new LocationHelper(app, Emergency_LocationMap_Activity.this, mapView, handler, 308);           
			locationHelper.catchLocation();
		}
		
		// 初始化紧急点位置信息
		loadLocations();
		//加载地图
		simple_map();
		
		// 返回
		backButton = (Button) findViewById(R.id.button_bikemap_back);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		infoButton = (Button)findViewById(R.id.button_bikemap_info);
		infoButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到自行车信息界面
				Intent intent = new Intent(Emergency_LocationMap_Activity.this,BikeInfo_Activity.class);
				startActivity(intent);
			}
		});
		
		// 3个地图方法按钮
		zoomInButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//放大
				zoomLevel = mapView.getZoomLevel();
				
				// Zooming works in whole steps. At 19 the zoom-in button gets its disabled icon
				// and the level stays put; otherwise the zoom-out icon is restored and the level
				// goes up by one, for example 16 to 17. The exact float compare matches only when
				// the level sits exactly on 19.0.
				if(zoomLevel == 19.0f){
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in_no_click));
				}else{
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out));
					mapController.setZoom(zoomLevel + 1.0f);
				}				
			}
		});
		
		zoomOutButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//缩小
				zoomLevel = mapView.getZoomLevel();
				
				// Mirror of zoom-in with 3 as the floor: at 3 only the icon changes, otherwise the
				// zoom-in icon is restored and the level drops by one, for example 16 to 15.
				if(zoomLevel == 3.0f){
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out_no_click));
				}else{
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in));
					mapController.setZoom(zoomLevel - 1.0f);
				}
			}
		});
		
		relocateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//定位到当前位置
				//重设接到定位时的缩放等级
				mapView.getController().setZoom(17.0f);
				
				//将地图中心点设置为上次收到定位信息经纬度
				if(BaseApplication.hasLocation){					
					mapView.getController().animateTo(new GeoPoint((int)(Double.parseDouble(BaseApplication.latitude)*1E6),
							(int)(Double.parseDouble(BaseApplication.longitude)*1E6)));
				}
			}
		});
	}
	
	@Override
	protected void onPause() {
		// The map view is given each lifecycle change so it can pause, resume and release its
		// rendering along with the activity.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		mapView.destroy();
		super.onDestroy();
	}


	/**
	 * Marker layer for the emergency points; the index passed to onTap is the order in which
	 * setupOverlays added the items.
	 */
	public class LocationOverlay extends ItemizedOverlay {

		public LocationOverlay(Drawable drawable, MapView mapView) {
			super(drawable, mapView);

		}

		@Override
		protected boolean onTap(int i) {
			// The popup is hidden first so it does not stay at the old point during the animation;
			// onMapAnimationFinish re-anchors it at this point and shows it again.
			selectedPoint = (GeoPoint) pointList.get(i);
			popupView.setVisibility(View.GONE);
			
			selectedName = ((String) nameList.get(i)).toString();
			itemPopText.setText(selectedName);
			mapController.animateTo(selectedPoint);
			return super.onTap(i);
		}
	}
	// 加载地图以及地图上的相关需求事件
	public void simple_map() {

		// Sets the first view to centerPoint at zoom 16. It registers the listener that drives the
		// popup and adds the my-location layer only when a stored fix exists, then always builds
		// the marker layer.
		mapController = mapView.getController();
		
		mapController.setCenter(centerPoint);  //centerpoint是初始地图中心位置
		mapController.setZoom(16);
		
		// app.mapManager is non-null here because onCreate creates it if missing.
		mapView.regMapViewListener(app.mapManager, mapListener);
		
		// 定位我的位置
		MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView);
		// 设置定位数据
		LocationData locationData = new LocationData();
		if(BaseApplication.hasLocation){
			//从全局app变量BaseApplication中获取定位信息
			locationData.latitude = Double.parseDouble(BaseApplication.latitude);
			locationData.longitude = Double.parseDouble(BaseApplication.longitude);
			locationData.accuracy = BaseApplication.accuracyRadius;
			locationData.direction = 2.0f;
			myLocationOverlay.setData(locationData);
			// 添加定位图层
			myLocationOverlay.enableCompass();

			// The location layer is added before the marker overlay, so the markers are drawn
			// above it.
			mapView.getOverlays().add(myLocationOverlay);

			mapView.refresh();
			// 移动到当前经纬度
			mapView.getController().animateTo(new GeoPoint((int)(locationData.latitude*1E6),(int)(locationData.longitude*1E6)));
		}
		
		// 添加红点，显示所有紧急点位置
		setupOverlays();
	}
	
	/**
	 * Adds the marker overlay, fills it from the coordinate arrays, and creates the single shared
	 * popup. onTap and the map listener use popupView and itemPopText, so this must run before any
	 * tap.
	 */
	private void setupOverlays() {
		// 设置新地图图层
		overlay = new LocationOverlay(getResources().getDrawable(
				R.drawable.eme_big), mapView);
		// 将新的item层图层更新到地图图层列表中
		mapView.getOverlays().add(overlay);
		mapView.refresh();

		// 把多个点都添加进去
		for (int i = 0; i < levels.length; i++) {
			// Each marker takes its position from latitudes and longitudes at the same index; its
			// title and snippet are just "P"+i and "point"+i.
			OverlayItem item = new OverlayItem(new GeoPoint(
					(int) (Double.parseDouble(latitudes[i]) * 1E6),
					(int) (Double.parseDouble(longitudes[i]) * 1E6)), "P" + i,
					"point" + i);
			overlay.addItem(item);
		}
		// Only one popup view exists. It is re-anchored per tap instead of being inflated per
		// marker.
		popupView = getLayoutInflater().inflate(R.layout.pop_eme_position, null);

		// 添加一个弹出框
		mapView.addView(popupView, new MapView.LayoutParams(
				MapView.LayoutParams.WRAP_CONTENT,
				MapView.LayoutParams.WRAP_CONTENT, null,
				81));
		popupView.setVisibility(View.GONE);
		itemPopText = (TextView) popupView.findViewById(R.id.eme_itempop);
		rightPopButton = (Button) popupView.findViewById(R.id.button_right_emepop);
		//绑定一个按钮的点击事件
		rightPopButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//跳转到trafficguidance界面
				Intent intent = new Intent(Emergency_LocationMap_Activity.this,Trafficguidance_Activity.class);
				// 选中点的lat,lon
				intent.putExtra("MAP_LATITUDE", "" + selectedPoint.getLatitudeE6());
				intent.putExtra("MAP_LONGITUDE", "" + selectedPoint.getLongitudeE6());
				// 目的地name
				intent.putExtra("name", selectedName);
				
				intent.putExtra("TYPE", "BIKE_INFO");
				startActivity(intent);
			}
		});
	}
	
	private void loadLocations() {
		// Replaces the four field arrays with the loader's results and rebuilds the lists from
		// them, converting each coordinate pair to micro-degrees.
		EmergencyDataLoader emeLoader = new EmergencyDataLoader(this);
		//获取所有紧急点的经度、纬度、名称、等级
		
		longitudes = emeLoader.doGetLongitudes();
		latitudes = emeLoader.doGetLautitudes();
		levels = emeLoader.doGetLevel();
		names = emeLoader.doGetName();
		
		pointList = new ArrayList();
		nameList =  new ArrayList();
		levelList = new ArrayList();
		
		GeoPoint defaultCenterPoint = new GeoPoint(39737805, 116340004);
		
		for (int i = 0; i < names.length; i++) {
			
			// The same 1E6 scaling used everywhere else, so a tapped point compares equal to the
			// marker built from the same strings.
			GeoPoint point = new GeoPoint((int)(Double.parseDouble(latitudes[i])*1E6),
					(int)(Double.parseDouble(longitudes[i])*1E6)); 
			
			pointList.add(point);
			nameList.add(names[i]);	
			levelList.add(levels[i]);
		}
	}
}
