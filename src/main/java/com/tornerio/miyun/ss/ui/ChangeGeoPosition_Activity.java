/*
 * Shows a Baidu map centred on a latitude and longitude passed in the launching intent, lets the
 * user pan, zoom, tilt and recentre it, and posts a position-error report for the current map
 * centre together with a typed opinion. onCreate creates the application's shared BMapManager if
 * needed, inflates the layout and wires the controls through initViews, then centres the map and
 * registers mapViewListener. mapViewListener keeps the latitude and longitude fields in step with
 * the map centre after each move or animation. The save button shows a progress dialog and runs
 * SubmitErrorTask, which calls submitErrorReport off the UI thread and then shows a toast on the
 * UI thread. The task and the activity share the updateSuccess and resultMessage fields.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MKMapViewListener;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.HttpUtil;
import com.tornerio.miyun.ss.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.UserSession;

public class ChangeGeoPosition_Activity extends Activity {
	
	private BaseApplication application = null;
	
	private MapView mapView = null;
	
	private MapController mapController = null;
	
	private GeoPoint geoPoint = null;
	
	private LocationHelper locationHelper = null;
	
	private Button backButton = null;
	
	private ToggleButton threeDToggle = null;
	
	private Button zoomInButton = null;
	
	private Button zoomOutButton = null;
	
	private Button relocateButton = null;
	
	private Button saveButton = null;
	
	private EditText opinionEdit = null;
	
	/**
	 * Written by submitErrorReport on the background thread; both of its paths set it, so the
	 * returned Boolean is never null.
	 */
	private Boolean updateSuccess;
	
	private String sessionId = null;
	
	/**
	 * Server message shown in the success toast; failure toasts use a fixed text instead.
	 */
	private String resultMessage = null;
	
	/**
	 * Scratch value, re-read from the map on every zoom button press.
	 */
	private float zoomLevel = 0;
	
	private ImageButton imageButton = null;
	
	/**
	 * Degrees of the map centre, updated only by mapViewListener and sent as "lat"; it stays 0
	 * until that listener first fires.
	 */
	private double latitude = 0; // 纬度
	
	/**
	 * Sent as "lng"; kept in step with latitude by the same listener callbacks.
	 */
	private double longitude = 0; // 经度
	
	private UserSession userSession = null;
	
	private ProgressDialog progressDialog = null;
	
	private TextView longitudeText = null;
	
	private TextView latitudeText = null;
	
	private Intent intent = null;
	
	/**
	 * 提交地理位置有误信息
	 */
	private Boolean submitErrorReport() {
		// Runs on the AsyncTask worker thread; builds form fields from the session id, the user
		// id, the current map-centre coordinates and the opinion text, with a fixed report type
		// and an empty tel.
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("sid", sessionId));
		nameValuePairs.add(new BasicNameValuePair("uid", String.valueOf(userSession.getUserID())));
		nameValuePairs.add(new BasicNameValuePair("type", "地理位置有误"));
		nameValuePairs.add(new BasicNameValuePair("clienttype", "android"));
		nameValuePairs.add(new BasicNameValuePair("tel", ""));
		nameValuePairs.add(new BasicNameValuePair("lng", String.valueOf(longitude)));
		nameValuePairs.add(new BasicNameValuePair("lat", String.valueOf(latitude)));
		nameValuePairs.add(new BasicNameValuePair("opinion", opinionEdit.getText().toString()));
		try {
			new HttpUtil();
			// The response must be JSON holding a boolean "success" and a string "message".
			String res = HttpUtil.httpClientPost(
					AppConstants.SERVER + "Seller/errorAdd", nameValuePairs);
			JSONObject resultObject = new JSONObject(res);
			updateSuccess = resultObject.getBoolean("success");
			resultMessage = resultObject.getString("message");
		} catch (Exception e) {
			resultMessage = "对不起，地理位置修改失败！";
			updateSuccess = false;
		}
		return updateSuccess;
	}

	private void initViews() {
		
		saveButton = (Button) findViewById(R.id.button_chg_geop_save);
		opinionEdit = (EditText) findViewById(R.id.edit_chg_geop_message);
		backButton = (Button) findViewById(R.id.button_bikemap_back);
		// 百度地图
		mapView = (MapView) findViewById(R.id.map_bikeline);
		
		threeDToggle = (ToggleButton) findViewById(R.id.toggle_bikemap_3d);
		
		zoomInButton = (Button) findViewById(R.id.button_zoomin);
		
		zoomOutButton = (Button) findViewById(R.id.button_zoomout);
		
		relocateButton = (Button) findViewById(R.id.button_relocate);
				
		mapController = mapView.getController();
		// An int extra turned into text; when "sid" is absent it becomes "0".
		sessionId = String.valueOf(getIntent().getIntExtra("sid", 0));

		threeDToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					// -45 tilts the map for the 3D view; 0 returns it to flat.
					mapController.setOverlooking(-45);
					threeDToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_tool_3d_p));
				} else {
					mapController.setOverlooking(0);
					threeDToggle.setBackgroundDrawable(getResources().getDrawable(R.drawable.map_tool_3d));
				}
			}
		});

		backButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		zoomInButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				zoomLevel = mapView.getZoomLevel();
				// 19 is treated as the upper limit and 3 as the lower. From 18, a press zooms to
				// 19 and restores the zoom-out drawable; only the next press at 19 greys the
				// zoom-in button, and the zoom stays unchanged.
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
				if (zoomLevel == 3) {
					zoomOutButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_out_no_click));
				} else {
					zoomInButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_zoom_in));
					mapController.setZoom(zoomLevel - 1);
				}
			}
		});
		
		saveButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Arguments are not indeterminate and cancelable; cancelling the dialog does not
				// stop the running task.
				progressDialog = ProgressDialog.show(ChangeGeoPosition_Activity.this, null, "请稍后...", false, true);
				SubmitErrorTask errorTask = new SubmitErrorTask();
				errorTask.execute();
			}
		});
		
		relocateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mapView.getController().setZoom(17);
				if (BaseApplication.hasLocation) {
					// App-wide coordinates are decimal strings scaled to integer microdegrees for
					// GeoPoint, e.g. 39.9 becomes 39900000. Without a location, the press only
					// resets the zoom to 17.
					mapView.getController().animateTo(new GeoPoint((int) (Double.parseDouble(BaseApplication.latitude) * 1e6), (int) (Double.parseDouble(BaseApplication.longitude) * 1e6)));
				}
			}
		});
	}
	
	/**
	 * Only the move and animation callbacks do work; each divides the centre's microdegrees by 1E6
	 * (116397000 gives 116.397) and refreshes both labels.
	 */
	MKMapViewListener mapViewListener = new MKMapViewListener( ) {

		@Override
		public void onClickMapPoi(MapPoi mapPoiInfo) {

		}

		@Override
		public void onGetCurrentMap(Bitmap b) {

		}

		@Override
		public void onMapAnimationFinish() {
			latitude = (double) mapView.getMapCenter().getLatitudeE6() / 1E6;
			longitude = (double) mapView.getMapCenter().getLongitudeE6() / 1E6;
			latitudeText.setText("纬度：" + latitude);
			longitudeText.setText("经度：" + longitude);
		}

		@Override
		public void onMapLoadFinish() {

		}

		@Override
		public void onMapMoveFinish() {
			latitude = mapView.getMapCenter().getLatitudeE6() / 1E6;
			longitude = mapView.getMapCenter().getLongitudeE6() / 1E6;
			latitudeText.setText("纬度：" + latitude);
			longitudeText.setText("经度：" + longitude);
		}
	};

	/**
	 * Created with the thread that constructs the activity, so messages are handled on the UI
	 * thread. Message 17 must carry MAP_LATITUDE and MAP_LONGITUDE strings; they overwrite the
	 * shared geoPoint before the map animates there.
	 */
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg != null) {
				switch (msg.what) {
				case 17:
					Bundle bundle = msg.getData();
					geoPoint.setLatitudeE6((int) (Double.parseDouble(bundle.getString("MAP_LATITUDE")) * 1E6));
					geoPoint.setLongitudeE6((int) (Double.parseDouble(bundle.getString("MAP_LONGITUDE")) * 1E6));
					mapController = mapView.getController();
					mapController.animateTo(geoPoint);
					break;
				}
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		application = (BaseApplication) this.getApplication();
		// The shared manager is created and initialised before super.onCreate and setContentView,
		// so it exists before the layout's MapView is inflated.
		if (application.mapManager == null) {
			application.mapManager = new BMapManager(getApplicationContext());
			application.mapManager.init(new BaseApplication.KeyVerifyListener());
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chg_geoposition);
		
		// Looked up before the listener is registered, because its callbacks write to these
		// labels.
		longitudeText = (TextView) findViewById(R.id.text_map_lon);
		latitudeText = (TextView) findViewById(R.id.text_map_lat);
		userSession = new UserSession(this);
		
		intent = this.getIntent();
		
		initViews();
		
		// The "latitude" and "longitude" extras are required decimal strings; a missing one makes
		// Double.parseDouble throw on null.
		int initLat = (int) (Double.parseDouble(intent.getStringExtra("latitude")) * 1E6);		// 纬度
		int initLon = (int) (Double.parseDouble(intent.getStringExtra("longitude")) * 1E6);		// 经度

		geoPoint = new GeoPoint(initLat, initLon);
		
		if (geoPoint == null) {
			geoPoint = new GeoPoint(initLat, initLon);
		}
		
		mapController.setCenter(geoPoint);
		
		mapController.setZoom(17);

		// The listener is registered before animateTo, so the animation-finish callback can fill
		// the coordinate fields and labels.
		mapView.regMapViewListener(application.mapManager, mapViewListener);
		
		mapView.getController().animateTo(geoPoint);
		
		mapView.refresh();
		
		MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView);

		LocationData locationData = new LocationData();
		
		// The own-location overlay is added only when the app already has a fix; accuracy comes
		// from the app-wide radius, and the direction is fixed at 2.0.
		if (BaseApplication.hasLocation) {
			locationData.latitude = Double.parseDouble(BaseApplication.latitude);
			locationData.longitude = Double.parseDouble(BaseApplication.longitude);
			locationData.accuracy = BaseApplication.accuracyRadius;
			locationData.direction = 2.0f;
			myLocationOverlay.setData(locationData);
			myLocationOverlay.enableCompass();

			mapView.getOverlays().add(myLocationOverlay);
			
			mapView.refresh();
		}
	}

	@Override
	protected void onPause() {
		// Lifecycle calls are forwarded to the MapView. Pausing also cancels any open progress
		// dialog.
		mapView.onPause();
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
		}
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
	 * 提交地理位置错误反馈
	 */
	class SubmitErrorTask extends AsyncTask<Void, Void, Boolean> {

		/**
		 * Returns submitErrorReport's result, computed on the worker thread.
		 */
		@Override
		protected Boolean doInBackground(Void... params) {
			return submitErrorReport();
		}

		@Override
		protected void onPostExecute(Boolean result) {
			showResult(result);
		}

		/**
		 * Called from onPostExecute on the UI thread. On success it shows the server message and
		 * finishes the activity; otherwise it shows a fixed failure text. The dialog is cancelled
		 * in both cases.
		 */
		protected void showResult(Boolean success) {
			super.onPostExecute(success);
			if (success) {
				Toast.makeText(ChangeGeoPosition_Activity.this, resultMessage, Toast.LENGTH_SHORT).show();
				finish();
			} else {
				if (!success) {
					Toast.makeText(ChangeGeoPosition_Activity.this, "对不起，商家地理位置修改失败！", Toast.LENGTH_SHORT).show();
				}
			}
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		}
	}
}
