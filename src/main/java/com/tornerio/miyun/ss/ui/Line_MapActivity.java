/*
 * Shows a map screen in one of two modes, chosen by the "TYPE_SELECT_POINT" intent extra: with
 * "18" it draws a route, and otherwise it lets the user pick a point. onCreate makes sure the
 * shared BMapManager exists, wires the map controls and then calls init_map. init_map centers the
 * map on the app's stored location, or on a fixed point when there is none, and then either runs
 * init_route or turns on tap-to-pick. In pick mode a tap stores the point, animates to it and
 * starts an address search; when the animation finishes, the popup is pinned to that point. The
 * popup's button returns the point's E6 coordinates as the activity result.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageButton;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.TimeoutChecker;
import com.tornerio.miyun.ss.util.LocationHelper;

public class Line_MapActivity extends Activity {

/**
 * Current pick, in microdegrees. It is static, so it belongs to the class rather than to one
 * activity instance, and init_map resets it to the initial center each time it runs.
 */
private static GeoPoint selectedPoint=null;
static GeoPoint	lastPoint=null;
private MapView mapView = null;

private Button backButton;

LocationHelper mapSearchHelper = null;
View popupView =null;//点击选择点弹出界面
//views
private ToggleButton threeDToggle;
private Button leftButton;
private Button rightButton;
private Button zoomInButton;
private Button zoomOutButton;
private Button relocateButton;//定位按钮
//public mapManager
private BaseApplication app;
private MapController mapController;

private float zoomLevel = 0;
private static String selectType=null;//记录选择地图点类型

int rotation = 0; //地图旋转步数，每步30度

	//Route	
	int routeType;
	int vehicleType;

	ProgressDialog progressDialog;
	GeoPoint startPoint;
	GeoPoint endPoint;
	
	GeoPoint centerPoint;
	
	TimeoutChecker handlerTask;

	/**
	 * Message 18 animates the map to the route's centerPoint. TimeoutChecker.TIMEOUT removes every
	 * child view of the map, including the pick popup, and then shows a poor-network toast.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			
			if(msg.what == 18){
				mapController.animateTo(centerPoint);
			}
			
			//网络状况差
			if (msg.what == TimeoutChecker.TIMEOUT) {
				mapView.removeAllViews();
				Toast.makeText(Line_MapActivity.this,"网络状况差，请重试",Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	public void init_map(Intent it){
		mapView = (MapView) findViewById(R.id.map_lineMap);
		mapController = mapView.getController();
		// The helper is built on this map view and this handler, so the route and address searches
		// it starts work against this screen's map.
		mapSearchHelper = new LocationHelper(this.getApplication(), Line_MapActivity.this, mapView, handler, 308);
		
		GeoPoint point;
		if (BaseApplication.hasLocation) {
			// The stored location is a decimal-degree string, and the cast truncates it to
			// microdegrees, for example "40.5" times 1E6 gives 40500000. The relocate button uses
			// the same conversion.
			int latitude = (int) (Double.parseDouble(BaseApplication.latitude) * 1E6);
			int longitude = (int) (Double.parseDouble(BaseApplication.longitude) * 1E6);
			point = new GeoPoint(latitude, longitude);
		} 
		else {
			point = new GeoPoint(40378784, 116870284);
		}
		
		// Seeding the pick with the start point means that confirming without tapping returns this
		// initial center.
		selectedPoint = point;
		mapController.setCenter(point);
		mapController.setZoom(18);
		
		
		// The location marker is added only when a location is known, and it uses the stored
		// accuracy radius with a fixed direction of 2.0.
		if (BaseApplication.hasLocation) {

			MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView);
			LocationData locationData = new LocationData();
			locationData.latitude = Double.parseDouble(BaseApplication.latitude);
			locationData.longitude = Double.parseDouble(BaseApplication.longitude);
			locationData.accuracy = BaseApplication.accuracyRadius;
			locationData.direction = 2.0f;
			myLocationOverlay.setData(locationData);
			myLocationOverlay.enableCompass();//设置指南针
			mapView.getOverlays().add(myLocationOverlay);
			mapView.refresh();
		}
		
		//Use the overlay to pick points
		LayoutInflater inflater = getLayoutInflater();		
		popupView = inflater.inflate(R.layout.pop_map_selectpoint, null);
		// The popup is anchored by its bottom center to a geographic point, so it moves with the
		// map. It starts hidden and only pick mode shows it.
		mapView.addView(popupView,new MapView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, point, MapView.LayoutParams.BOTTOM_CENTER));
		
		popupView.setVisibility(View.GONE);

		
		
		
		//如果需要显示路线则进入这里
		if(it.getStringExtra("TYPE_SELECT_POINT").equals("18")){
			init_route();
		}
//如果不显示路线则进入这里，选择地图
		else{	
			mapView.updateViewLayout(popupView,new MapView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
					point,MapView.LayoutParams.BOTTOM_CENTER));
			popupView.setVisibility(View.VISIBLE);
			// The animation listener is registered only in pick mode, so the popup is re-anchored
			// after taps only here.
			mapView.regMapViewListener(app.mapManager, mapViewListener);  
			// The overlay has no drawable and no items. It exists only to receive map taps through
			// onTap.
			PointPickOverlay poverlay =new PointPickOverlay(null,mapView);
			mapView.getOverlays().add(poverlay);
			mapView.refresh();	
		}
		

		ImageButton comfirm=( ImageButton)popupView.findViewById(R.id.imageButton_selectpoint);
		comfirm.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				Intent it=new Intent(Line_MapActivity.this,Line_QueryActivity.class);
				Bundle bundle=new Bundle();
				bundle.putString("POINT_LONGITUDE", String.valueOf(selectedPoint.getLongitudeE6()));
				bundle.putString("POINT_LATITUDE", String.valueOf(selectedPoint.getLatitudeE6()));
				it.putExtras(bundle);
				// The result code equals the requested type, 33 or 34. Any other type leaves the
				// click doing nothing, and the activity stays open.
				if(selectType.equals("33")){
				setResult(33, it);
				finish();
				}
				else if (selectType.equals("34")) {
					setResult(34, it);
					finish();
				}
			}
			
		});
	}
	
//显示路线
	public void init_route(){
		Intent it=getIntent();
		// A missing type extra defaults to 404. search_route does not recognize 404, so it returns
		// false and no search runs.
		routeType = it.getIntExtra("ROUTE_TYPE", 404);
		vehicleType = it.getIntExtra("VEHICLE_TYPE", 404);
		
		startPoint = new GeoPoint(
				it.getIntExtra("START_POINT_LATITUDE", 39914469), 
				it.getIntExtra("START_POINT_LONGITUDE", 116403820));
		endPoint = new GeoPoint(
				it.getIntExtra("END_POINT_LATITUDE", 39879069), 
				it.getIntExtra("END_POINT_LONGITUDE", 116392573));
		
		centerPoint = new GeoPoint(
				it.getIntExtra("CENTER_POINT_LATITUDE", 39879069), 
				it.getIntExtra("CENTER_POINT_LONGITUDE", 116392573));
		
		// For type 80, the group and step numbers (-1 when absent) go to the helper before the
		// route search starts.
		if (vehicleType == 80) {
			
			int groupNum = it.getIntExtra("GROUP_NUM", -1);
			int stepNum = it.getIntExtra("STEP_NUM", -1);
			mapSearchHelper.addRoute_ForBus(groupNum, stepNum);
		} 
		
		search_route(routeType, vehicleType, startPoint, endPoint);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		app = (BaseApplication) this.getApplication();
		// The map manager lives on the application object, so it is created and initialized once
		// and reused by later activities. It must exist before setContentView inflates the
		// MapView.
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(getApplicationContext());
			app.mapManager.init(new BaseApplication.KeyVerifyListener());
		}
		
		setContentView(R.layout.activity_line_map);
		
		//handler相关
		handlerTask = new TimeoutChecker(handler, 1);

		
		//views init
		threeDToggle = (ToggleButton) findViewById(R.id.toggle_lineMap_3d);
		RotateClickListener rotateClickListener = new RotateClickListener();
		threeDToggle.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (isChecked) {
					// A value of -45 tilts the map for the 3D view, and 0 returns it to flat. The
					// background drawable follows the toggle state.
					mapController.setOverlooking(-45);
					threeDToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_tool_3d_p));
				}
				else {
					mapController.setOverlooking(0);
					threeDToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_tool_3d));
				}
			}
		});
		leftButton = (Button) findViewById(R.id.button_lineMap_left);
		rightButton = (Button) findViewById(R.id.button_lineMap_right);
		zoomInButton = (Button) findViewById(R.id.button_zoomin);
		zoomOutButton = (Button) findViewById(R.id.button_zoomout);
		relocateButton = (Button) findViewById(R.id.button_relocate);
		leftButton.setOnClickListener(rotateClickListener);
		rightButton.setOnClickListener(rotateClickListener);
		
		//		back Button is defined in the layout
		backButton = (Button)findViewById(R.id.button_linemap_back);
	

		//初始化地图界面
		Intent it=getIntent();
		selectType=it.getStringExtra("TYPE_SELECT_POINT");
		init_map(it);
		backButton.setOnClickListener(new OnClickListener() {
			//Back
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		
		//放大功能
		zoomInButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				zoomLevel = mapView.getZoomLevel();
				// The test is an exact match on the float level: at 18, a press sets 19, and at 19
				// the button only switches to its disabled look. Zooming in also resets the
				// zoom-out button's look.
				if (zoomLevel == 19) {
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in_no_click));
				}
				else {
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out));
					mapController.setZoom(zoomLevel + 1);
				}
			}
		});
		
		//缩小功能
		zoomOutButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				zoomLevel = mapView.getZoomLevel();
				// This mirrors zoom in with a lower bound of 3: at 4, a press sets 3, and the next
				// press only changes the zoom-out button to its disabled look.
				if (zoomLevel == 3) {
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out_no_click));
				}
				else {
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in));
					mapController.setZoom(zoomLevel - 1);
				}
			}
		});
		
		//定位功能
		relocateButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The zoom is always reset to 17, but the map only moves when a location is known.
				mapView.getController().setZoom(17);
				if (BaseApplication.hasLocation) {
					GeoPoint point = new GeoPoint((int)(Double.parseDouble(BaseApplication.latitude) * 1E6), (int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
					mapView.getController().animateTo(point);
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		// The MapView is destroyed here, and onPause and onResume forward the other lifecycle
		// events to it.
		mapView.destroy();
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}
	
	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
		
	
	/**
	 * Starts a route search for the given vehicle type
	 * (80 bus, 81 driving, 82 walking).
	 * @return false if the vehicle type is not one of these
	 */
	public boolean search_route(int policy,int vehicleType , GeoPoint startPoint, GeoPoint endPoint) {
		boolean success = true;		
		
		// The policy value is passed through to the helper unchanged.
		if(vehicleType==80){
			mapSearchHelper.doSearchBusRoute(startPoint, endPoint, policy );
		}else if(vehicleType==81){
			mapSearchHelper.doSearchDrivingRoute(startPoint, endPoint, policy );
		}
		else if(vehicleType==82){
			mapSearchHelper.doSearchWalkRoute(startPoint, endPoint, policy );
		}
		else {
			success = false;
		}
		return success;
	}	
	
	public class PointPickOverlay extends ItemizedOverlay {

		public PointPickOverlay(Drawable d,MapView m) {
			super(d,m);
			
		}	
		@Override
		public boolean onTap(GeoPoint point, MapView mapview){
			// Hiding the popup while the map animates keeps it from sitting at the old point.
			// onMapAnimationFinish shows it again at the new selectedPoint. Returning true
			// consumes the tap.
			popupView.setVisibility(View.GONE);
			selectedPoint=point;
			mapView.getController().animateTo(point);
			mapSearchHelper.doSearchAddress(point);
			return true;		
		}		
		
	}
	
	MKMapViewListener mapViewListener = new MKMapViewListener() {
		
		@Override
		public void onMapMoveFinish() {
			
		}
		
		@Override
		public void onMapLoadFinish() {
		
		}
		
		@Override
		public void onMapAnimationFinish() {
			// selectedPoint has already been updated by onTap, so the popup lands on the tapped
			// point.
			mapView.updateViewLayout(popupView,new MapView.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, selectedPoint, MapView.LayoutParams.BOTTOM_CENTER));
			popupView.setVisibility(View.VISIBLE);
			mapView.refresh();
		}
		

		@Override
		public void onGetCurrentMap(Bitmap arg0) {
		}

		@Override
		public void onClickMapPoi(MapPoi arg0) {
		
		}
	};
	
	//旋转地图功能
	class RotateClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			switch(v.getId()) {
			case R.id.button_lineMap_left: 
				// The counter is not bounded. For example, from 0 one left press gives -30
				// degrees, and two right presses from 0 give 60 degrees.
				mapController.setRotation(--rotation * 30);
				break;
			case R.id.button_lineMap_right:
				mapController.setRotation(++rotation * 30);
				break;
			default:
				break;
			}
		}
	}
}
