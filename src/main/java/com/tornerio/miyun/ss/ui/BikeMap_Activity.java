/*
 * Shows bike stations as markers on a Baidu map, along with the user's position when one is known,
 * and lets the user zoom, rotate, tilt and open directions to a tapped station. onCreate loads
 * station names and coordinates from BikeStationData and chooses a center: the shared
 * BaseApplication fix, or a fixed point plus a location request. simple_map then builds the
 * overlays and a hidden popup. Tapping a station stores it in pt and name and animates the map
 * there. When the animation finishes, the listener anchors the popup at pt, and the popup's button
 * passes pt and name on to Trafficguidance_Activity.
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

import unnamed.BikeStationData;

public class BikeMap_Activity extends Activity {
	private View popupView;
	private GeoPoint centerPoint;
	private LocationHelper locationHelper;
	private MapController mapController;
	private MapView mapView;
	private ToggleButton threeDToggle;
	private Button backButton;
	private Button zoomInButton;
	private Button zoomOutButton;
	private Button relocateButton;
	private Button leftButton;
	private Button rightButton;
	Button popupRightButton;
	private Button infoButton;
	private BaseApplication app;

	/**
	 * These 61-slot arrays are replaced in onCreate by BikeStationData's results. simple_map reads
	 * the three arrays by the same index, so latitudes and longitudes must be at least as long as
	 * stations.
	 */
	String[] longitudes = new String[61];
	String[] latitudes = new String[61];
	String[] stations = new String[61];


	private float zoomLevel;
	/**
	 * Counts 30-degree rotation steps with no bound, so it can go negative or past a full turn.
	 */
	int rotation = 0;
	TextView popupText;
	BikeOverlay itemOverlay;
	MyLocationOverlay myLocationOverlay;
	private List<GeoPoint> pointList;
	private List<String> locaList;
	static MKSearch search = null;
	private String name = null;
	private GeoPoint pt = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseApplication bapp = (BaseApplication)this.getApplication();
		app = bapp;
		//初始化BMapManager
		if (bapp.mapManager == null) {
			bapp.mapManager = new BMapManager(getApplicationContext());
			bapp.mapManager.init(new BaseApplication.KeyVerifyListener());
		}
		setContentView(R.layout.activity_bikemap);

		mapView = (MapView) findViewById(R.id.map_bikeline);

		threeDToggle = (ToggleButton) findViewById(R.id.toggle_bikemap_3d);
		leftButton = (Button) findViewById(R.id.button_bikemap_left);
		rightButton = (Button) findViewById(R.id.button_bikemap_right);
		zoomInButton = (Button) findViewById(R.id.button_zoomin);

		zoomOutButton = (Button) findViewById(R.id.button_zoomout);
		relocateButton = (Button) findViewById(R.id.button_relocate);

		RotateClickListener rotateListener = new RotateClickListener();
		// When checked, the map tilts to -45 and the pressed icon is shown; when unchecked, the
		// map is flat again. mapController is assigned only in simple_map, so this listener and
		// the rotate listener rely on onCreate having run.
		threeDToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					mapController.setOverlooking(-45);
					threeDToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_tool_3d_p));
				} else {
					mapController.setOverlooking(0);
					threeDToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_tool_3d));
				}
			}
		});
		leftButton.setOnClickListener(rotateListener);
		rightButton.setOnClickListener(rotateListener);

		BikeStationData bikeData = new BikeStationData(BikeMap_Activity.this);
		longitudes = bikeData.doGetLongitudes();
		latitudes = bikeData.doGetLautitudes();
		stations = bikeData.doGetStations();

		// Fixes are stored as decimal-degree strings, but GeoPoint takes integer microdegrees:
		// latitude 39.732471 becomes 39732471 after the multiply and truncation.
		if (BaseApplication.hasLocation) {
			centerPoint = new GeoPoint(((int) (Double.parseDouble(BaseApplication.latitude) * 1E6)),
					(int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
		} else {
			centerPoint = new GeoPoint(39732471, 116348179);

			// With no fix yet, LocationHelper is started. Its result arrives later through
			// handler, which moves centerPoint.
			locationHelper = new LocationHelper(app, BikeMap_Activity.this, mapView, handler, 0x134);
			locationHelper.catchLocation();
		}
		// Must follow the lines that set centerPoint and the station arrays, since simple_map
		// reads both.
		simple_map();

		backButton = (Button) findViewById(R.id.button_bikemap_back);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		infoButton = (Button) findViewById(R.id.button_bikemap_info);
		infoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BikeMap_Activity.this, BikeInfo_Activity.class);
				startActivity(intent);
			}
		});

		zoomInButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Steps up one level, up to 19. At 18 a tap zooms to 19, and the next tap only
				// swaps in the disabled icon. Any step up re-enables the zoom-out icon.
				zoomLevel = mapView.getZoomLevel();
				if (zoomLevel == 19) {
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in_no_click));
				} else {
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out));
					mapController.setZoom(zoomLevel + 1);
				}
			}
		});
		zoomOutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				zoomLevel = mapView.getZoomLevel();
				// Mirror of zoom-in, with 3 as the lowest level.
				if (zoomLevel == 3) {
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out_no_click));
				} else {
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in));
					mapController.setZoom(zoomLevel - 1);
				}
			}
		});
		relocateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The zoom is always reset to 17, but the map pans only when a fix exists.
				mapView.getController().setZoom(17.0f);
				if (BaseApplication.hasLocation) {
					mapView.getController().animateTo(new GeoPoint((int) (Double.parseDouble(BaseApplication.latitude) * 1E6), (int) (Double.parseDouble(BaseApplication.longitude) * 1E6)));
				}
			}
		});
	}

	@Override
	protected void onPause() {
		// Forwards the activity lifecycle to the MapView. On destroy the map is released before
		// super.onDestroy.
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

	// 初始化地图并显示自行车站点
	public void simple_map() {
		mapController = mapView.getController();

		mapController.setCenter(centerPoint); // 设置地图中心点
		mapController.setZoom(17); // 设置地图zoom级别

		mapView.regMapViewListener(app.mapManager, mapViewListener);
		pointList = new ArrayList<GeoPoint>();
		locaList = new ArrayList<String>();

		// pointList and locaList are filled in step, so index i in each names the same station.
		// onTap depends on that match.
		for (int i = 0; i < stations.length; i++){
			GeoPoint point = new GeoPoint((int) (Double.parseDouble(latitudes[i]) * 1E6), (int) (Double.parseDouble(longitudes[i]) * 1E6));
			pointList.add(point);
			locaList.add(stations[i]);
		}

		if (BaseApplication.hasLocation) {
			myLocationOverlay = new MyLocationOverlay(mapView);
			LocationData locData = new LocationData();
			locData.latitude = Double.parseDouble(BaseApplication.latitude);
			locData.longitude = Double.parseDouble(BaseApplication.longitude);
			locData.accuracy = BaseApplication.accuracyRadius;
			// The direction is fixed, not taken from any sensor.
			locData.direction = 2.0f;

			myLocationOverlay.setData(locData);
			myLocationOverlay.enableCompass();
			mapView.getOverlays().add(myLocationOverlay);
			mapView.refresh();
			mapView.getController().animateTo(new GeoPoint((int) (locData.latitude * 1E6), (int) (locData.longitude * 1E6)));
		}

		// The station overlay is added after the location overlay.
		itemOverlay = new BikeOverlay(getResources().getDrawable(R.drawable.ico_itemoverlay), mapView);
		mapView.getOverlays().add(itemOverlay);

		mapView.refresh();

		// Items are added in pointList order, so the index onTap receives maps straight back to
		// pointList and locaList.
		for (int m = 0; m < pointList.size(); m++) {
			OverlayItem item = new OverlayItem(pointList.get(m), "P" + m, "point" + m);
			itemOverlay.addItem(item);
		}

		// The popup is added with no anchor and hidden. onMapAnimationFinish gives it a position
		// once a station has been tapped.
		popupView = this.getLayoutInflater().inflate(R.layout.pop_itemoverlay_position, null);
		mapView.addView(popupView, new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, null, MapView.LayoutParams.BOTTOM_CENTER));
		popupView.setVisibility(View.GONE);
		mapView.refresh();

		popupText = (TextView) popupView.findViewById(R.id.text_itempop);

		popupRightButton = (Button) popupView.findViewById(R.id.button_right_itempop);
		popupRightButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(BikeMap_Activity.this, Trafficguidance_Activity.class);
				// Coordinates are sent as microdegree integers in string form, for example
				// "39732471". The button sits inside the popup, which becomes visible only after
				// pt has been set.
				intent.putExtra("MAP_LATITUDE", (pt.getLatitudeE6()) + "");
				intent.putExtra("MAP_LONGITUDE", (pt.getLongitudeE6()) + "");
				intent.putExtra("name", name);
				intent.putExtra("TYPE", "BIKE_INFO");
				startActivity(intent);
			}
		});

	}

	class RotateClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.button_bikemap_left:
				// Rotation is cumulative: two right taps give 60 degrees, and a left tap then
				// gives 30.
				mapController.setRotation(--rotation * 30);
				break;
			case R.id.button_bikemap_right:
				mapController.setRotation(++rotation * 30);
				break;
			}
		}
	}

	public class BikeOverlay extends ItemizedOverlay {

		public BikeOverlay(Drawable defaultMarker, MapView mapView) {
			super(defaultMarker, mapView);
		}

		@Override
		protected boolean onTap(int index) {
			// pt and name hold the last tapped station. The popup button and the animation callback
			// read them.
			pt = pointList.get(index);
			// 隐藏弹出窗口
			popupView.setVisibility(View.GONE);
			// Kept for the popup button, which sends it as the "name" extra.
			name = locaList.get(index).toString();
			popupText.setText(locaList.get(index).toString());

			mapController.animateTo(pt); // 设置地图中心点

			return super.onTap(index);
		}
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg != null) {
				// Only message 17, the fix catchLocation asked for, is handled. Its decimal degrees
				// update centerPoint in place as microdegrees, and the map pans there.
				switch (msg.what) {
				case 17:
					Bundle data = msg.getData();
					// The existing centerPoint object is updated rather than replaced, then the
					// map animates to it.
					centerPoint.setLatitudeE6((int) (Double.parseDouble(data.getString("MAP_LATITUDE")) * 1E6));
					centerPoint.setLongitudeE6((int) (Double.parseDouble(data.getString("MAP_LONGITUDE")) * 1E6));
					mapController = mapView.getController();
					mapController.animateTo(centerPoint);
					break;
				}
			}
			// Every message, handled or not, is also passed to the base Handler.
			super.handleMessage(msg);
		}
	};

	/** 地图监听 **/
	MKMapViewListener mapViewListener = new MKMapViewListener() {

		@Override
		public void onMapAnimationFinish() {
			/**
			 * 地图完成带动画的操作（如: animationTo()）后，此回调被触发
			 */
			// Before a station is tapped pt is null and the popup stays hidden.
			if (pt == null) {
				return;
			}
			// The popup is anchored bottom-center at pt, so it sits above the tapped station's
			// marker.
			MapView.LayoutParams para = new MapView.LayoutParams(MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT, pt,
					MapView.LayoutParams.BOTTOM_CENTER);
			mapView.updateViewLayout(popupView, para);
			popupView.setVisibility(View.VISIBLE);
			mapView.refresh();

		}

		@Override
		public void onMapLoadFinish() {

		}

		@Override
		public void onClickMapPoi(MapPoi mapPoiInfo) {
			/**
			 * 当mapView.setDrawMapPoi(true);时
			 * 地图上底图显示的一些可点击的点（类似百度地图中的住宅、餐馆、学校等Poi），点击时此回调被触发
			 */
		}

		@Override
		public void onGetCurrentMap(Bitmap arg0) {

		}

		@Override
		public void onMapMoveFinish() {

		}
	};

}
