/*
 * Shows either a bus line or a single station on a Baidu map, chosen by the "type" extra of the
 * starting intent. For "line", init_map sets up the map and a search listener, and onCreate then
 * sends a POI search by line name. The listener turns the first bus-line POI into a bus-line
 * search and draws the route it returns. For "detail", simple_map centers on the given point and
 * pins a popup that opens route guidance to it. A TimeoutChecker reports through messageHandler,
 * and both it and the search callbacks close the same progress dialog.
 */
package com.tornerio.miyun.ss.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.tornerio.miyun.ss.R;
import com.tornerio.miyun.ss.util.BaseApplication;
import com.tornerio.miyun.ss.util.TimeoutChecker;

import java.util.ArrayList;
import java.util.List;

public class BusLineMap extends Activity {

    private MapView mapView = null;

    private ToggleButton threeDToggle;

    /**
     * Count of 30-degree rotation steps: left adds one and right subtracts one, and the map angle
     * is set to 30 times this value.
     */
    int rotationSteps = 0;
    private Button rotateLeftButton, rotateRightButton;

    private Button zoomInButton, zoomOutButton, relocateButton;

    /**
     * Last zoom level read from the map by the zoom buttons; it stays 0 until one of them is
     * pressed.
     */
    private float zoomLevel = 0f;

    private ProgressDialog progressDialog;

    private MapController mapController;
    private BaseApplication app;
    /**
     * Each instance has its own search, bound to its own listener by init_map.
     */
    MKSearch search = null;
    /**
     * Empty except between onPause and onResume; onResume clears it after moving its overlays back
     * onto the map.
     */
    private List<Overlay> pausedOverlays = new ArrayList<Overlay>();

    private View positionPopView;
    private String stationName;

    /**
     * Value of the "orgMapDis" extra, passed on unchanged to the guidance screen opened from the
     * station popup.
     */
    private String originalMapDistance = null;

    private Button backButton;

    /**
     * Step points and texts of the last bus route found, filled by index in onGetBusDetailResult;
     * RouteStepOverlay.onTap reads stepContents by the tapped index.
     */
    GeoPoint stepPoints[];
    String stepContents[];

    TimeoutChecker timeoutChecker;
    /**
     * Receives TimeoutChecker messages: on TIMEOUT it closes the progress dialog and shows a
     * poor-network, try-again toast. Other message codes do nothing beyond the base handler.
     */
    public Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == TimeoutChecker.TIMEOUT) {
                progressDialog.cancel();
                Toast.makeText(BusLineMap.this, "网络状况差，请重试", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    };

    /**
     * Sets up the map for line mode: a fixed center given in microdegrees (40.378784, 116.870284)
     * at zoom 16, a location overlay when a position is known, and a new search bound to the
     * listener below. It must run before any search call, and onCreate calls search right after
     * it.
     */
    public void init_map() {
        mapView = (MapView) findViewById(R.id.map_busline);
        mapController = mapView.getController();

        GeoPoint geoPoint = new GeoPoint(40378784, 116870284);
        mapController.setCenter(geoPoint);

        mapView.getController().enableClick(true);
        mapController.setZoom(16);
        // Stored latitude and longitude are strings and are parsed to degrees here; the direction
        // is a fixed 2.0 and the compass is turned on.
        if (BaseApplication.hasLocation) {// 完成初始化
            MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView);
            LocationData locData = new LocationData();
            locData.latitude = Double.parseDouble(BaseApplication.latitude);
            locData.longitude = Double.parseDouble(BaseApplication.longitude);
            locData.accuracy = BaseApplication.accuracyRadius;
            locData.direction = 2.0f;
            myLocationOverlay.setData(locData);
            myLocationOverlay.enableCompass();
            mapView.getOverlays().add(myLocationOverlay);
            mapView.refresh();
        }

        search = new MKSearch();
        search.init(app.mapManager, new MKSearchListener() {
            /*
             * 获取公交搜索结果
             */
            public void onGetBusDetailResult(MKBusLineResult result, int iError) {
                // An error code or a null result ends the request here; check() is still called on
                // this path, but its return value is not used.
                if (iError != 0 || result == null) {
                    timeoutChecker.check();
                    progressDialog.cancel();
                    Toast.makeText(BusLineMap.this, "抱歉，未找到结果", Toast.LENGTH_LONG)
                            .show();// 弹出结果警告
                    return;
                }

                // The route is drawn only when check() returns true; otherwise the result is
                // dropped and this callback does not close the dialog.
                if (timeoutChecker.check()) {
                    RouteOverlay routeOverlay = new RouteOverlay(BusLineMap.this, mapView);
                    // Copies each step's text and point, replacing the arrays from any earlier
                    // result; for example, a route with 12 steps gives two arrays of length 12,
                    // indexed 0 to 11.
                    int stepCount = result.getBusRoute().getNumSteps();
                    stepPoints = new GeoPoint[stepCount];
                    stepContents = new String[stepCount];
                    for (int i = 0; i < stepCount; i++) {
                        stepContents[i] = result.getBusRoute().getStep(i).getContent();
                        stepPoints[i] = result.getBusRoute().getStep(i).getPoint();
                    }

                    routeOverlay.setData(result.getBusRoute());
                    mapView.getOverlays().add(routeOverlay);
                    mapView.refresh();
                    // 移动到该条路线的起点
                    mapView.getController().animateTo(
                            result.getBusRoute().getStart());
                    progressDialog.cancel();
                }
                // Runs on both branches of the check, removing child views of the map such as the
                // station popup added by simple_map.
                mapView.removeAllViews();
            }

            public void onGetPoiResult(MKPoiResult result, int type, int iError) {
                if (iError != 0 || result == null) {
                    timeoutChecker.check();
                    progressDialog.cancel();
                    Toast.makeText(BusLineMap.this, "抱歉，未找到结果", Toast.LENGTH_LONG)
                            .show();
                    return;
                }
                MKPoiInfo curPoi = null;
                // Only the first POI of type 2 or 4 starts a bus-line search, so one POI result
                // produces at most one bus-line result.
                for (int i = 0; i < result.getNumPois(); i++) {
                    // The scan stops at index 50: if the first 50 POIs hold no entry of type 2 or
                    // 4, a not-found toast ends the search without looking further.
                    if (i == 50) {
                        timeoutChecker.check();
                        progressDialog.cancel();
                        Toast.makeText(BusLineMap.this, "未找到结果", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    } else {
                        curPoi = result.getPoi(i);
                        if (null != curPoi
                                && (2 == curPoi.ePoiType || 4 == curPoi.ePoiType)) {
                            // The bus-line search reuses the same search object, so its answer
                            // comes back to onGetBusDetailResult in this listener; the city is
                            // fixed as 北京.
                            search.busLineSearch("北京", curPoi.uid);
                            return;
                        }
                    }
                    // Reached only when getPoi returned null for this index; the toast shows and
                    // the loop goes on to the next POI.
                    if (null == curPoi) {
                        progressDialog.cancel();
                        Toast.makeText(BusLineMap.this, "抱歉，未找到线路",
                                Toast.LENGTH_LONG).show();
                    }
                }
                // Reached when the result has at most 50 POIs and none is of type 2 or 4,
                // including a result with no POIs at all.
                timeoutChecker.check();
                progressDialog.cancel();
                Toast.makeText(BusLineMap.this, "抱歉，未找到线路",
                        Toast.LENGTH_LONG).show();
            }

            // The remaining callbacks are empty because this screen only issues POI and bus-line
            // searches.
            @Override
            public void onGetShareUrlResult(MKShareUrlResult arg0, int arg1,
                                            int arg2) {
            }

            public void onGetDrivingRouteResult(MKDrivingRouteResult drivingResult, int iError) {
            }

            public void onGetTransitRouteResult(MKTransitRouteResult transitResult, int error) {
            }

            public void onGetWalkingRouteResult(MKWalkingRouteResult walkingResult, int error) {
            }

            public void onGetAddrResult(MKAddrInfo result, int iError) {
            }

            @Override
            public void onGetPoiDetailSearchResult(int type, int error) {

            }

            @Override
            public void onGetSuggestionResult(MKSuggestionResult suggest, int iError) {
            }
        });

    }

    /**
     * Wires the 3D, rotate and back buttons first, then reads the "type" extra to choose line or
     * detail mode, and finally wires the zoom and relocate buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (BaseApplication) this.getApplication();
        // The map manager is kept on the application and created only once; it is set up before
        // setContentView inflates the layout that holds the MapView.
        if (app.mapManager == null) {
            app.mapManager = new BMapManager(getApplicationContext());
            app.mapManager.init(new BaseApplication.KeyVerifyListener());
        }
        setContentView(R.layout.activity_buslinemap);

        // Checker built with a value of 15 that reports to messageHandler; it is started only in
        // line mode, after the POI search is sent.
        timeoutChecker = new TimeoutChecker(messageHandler, 15);

        threeDToggle = (ToggleButton) findViewById(R.id.toggle_busline_3d);

        RotateClickListener clickListener = new RotateClickListener();
        threeDToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    // Checked tilts the map to an overlook of -45 and shows the pressed 3D icon;
                    // unchecked returns the map to a flat 0.
                    mapController.setOverlooking(-45);
                    threeDToggle.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.map_tool_3d_p));
                } else {
                    mapController.setOverlooking(0);
                    threeDToggle.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.map_tool_3d));
                }
            }
        });

        rotateLeftButton = (Button) findViewById(R.id.button_busline_left);
        rotateRightButton = (Button) findViewById(R.id.button_busline_right);
        zoomInButton = (Button) findViewById(R.id.button_zoomin);
        zoomOutButton = (Button) findViewById(R.id.button_zoomout);
        relocateButton = (Button) findViewById(R.id.button_relocate);

        rotateLeftButton.setOnClickListener(clickListener);
        rotateRightButton.setOnClickListener(clickListener);

        backButton = (Button) findViewById(R.id.button_linelistmap_back);
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        originalMapDistance = intent.getStringExtra("orgMapDis");
        String rankFlag = intent.getStringExtra("type");
        // The "type" extra must be present and be "line" or "detail"; any other value calls
        // neither init_map nor simple_map.
        if (rankFlag.equals("line")) {
            init_map();
            String name = intent.getStringExtra("name");
            // Reduces the name to a search keyword: both ring variants of the M2 line search
            // "地铁2号线", any other name with "(" is cut before the first one (e.g. "A(B)" gives
            // "A"), a name starting with "云" becomes "密云", and all other names are used as given.
            if (name.contains("(")) {
                if (name.equals("地铁2号线外环(M2)") || name.equals("地铁2号线内环(M2)")) {
                    search.poiSearchInCity("北京", "地铁2号线");
                } else {
                    name = name.substring(0, name.indexOf("("));
                    search.poiSearchInCity("北京", name);
                }
            } else if (name.startsWith("云")) {
                name = "密云";
                search.poiSearchInCity("北京", name);
            } else {
                search.poiSearchInCity("北京", name);// 对某条公交路线进行搜索
            }
            // The dialog is assigned only after the search is sent, and the callbacks cancel it,
            // so they depend on the answer arriving after this line runs; the last argument, true,
            // lets the user cancel the dialog.
            timeoutChecker.start();
            progressDialog = ProgressDialog.show(this, null, "正在搜索...", false, true);
        } else if (rankFlag.equals("detail")) {
            // The latitude and longitude extras are decimal-degree strings scaled to integer
            // microdegrees; for example, "40.5" gives 40500000, and the cast drops any fraction.
            GeoPoint locationPoint = new GeoPoint((int) (Double.parseDouble(intent.getStringExtra("latitude")) * 1E6),
                    (int) (Double.parseDouble(intent.getStringExtra("longitude")) * 1E6));
            // stationName must be set before simple_map runs, because simple_map puts it into the
            // popup text.
            stationName = intent.getStringExtra("name");
            simple_map(locationPoint);
        }

        zoomInButton.setOnClickListener(new View.OnClickListener() {// 地图放大
            @Override
            public void onClick(View arg0) {
                // Zoom stops at level 19: at 19 the button only switches to its disabled icon.
                // Below 19, the zoom-out icon is restored and the level rises by one, e.g. from 18
                // to 19.
                zoomLevel = mapView.getZoomLevel();
                if (zoomLevel == 19f) {
                    zoomInButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.button_zoom_in_no_click));
                } else {
                    zoomOutButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.button_zoom_out));
                    mapController.setZoom(zoomLevel + 1);
                }
            }
        });
        zoomOutButton.setOnClickListener(new View.OnClickListener() {// 地图缩小
            @Override
            public void onClick(View arg0) {
                zoomLevel = mapView.getZoomLevel();
                // Mirrors zoom-in with a floor of 3: at 3 only the icon changes; otherwise the
                // zoom-in icon is restored and the level drops by one.
                if (zoomLevel == 3f) {
                    zoomOutButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.button_zoom_out_no_click));
                } else {
                    zoomInButton.setBackgroundDrawable(getResources()
                            .getDrawable(R.drawable.button_zoom_in));
                    mapController.setZoom(zoomLevel - 1);
                }
            }
        });

        relocateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every press sets the zoom to 17; the map moves to the stored position only when
                // one is known, converted to microdegrees as in the detail branch.
                mapView.getController().setZoom(17);
                if (BaseApplication.hasLocation) {
                    GeoPoint geoPoint = new GeoPoint((int) (Double.parseDouble(BaseApplication.latitude) * 1E6), (int) (Double.parseDouble(BaseApplication.longitude) * 1E6));
                    mapView.getController().animateTo(geoPoint);
                }
            }
        });
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        // Overlays are set aside on pause, including the route and the location overlay, and put
        // back on resume.
        pausedOverlays.clear();
        pausedOverlays.addAll(mapView.getOverlays());
        mapView.getOverlays().clear();
        // The progress dialog is assigned only in line mode and stays null in detail mode, hence
        // the null check before cancelling.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
        super.onPause();

    }

    @Override
    protected void onResume() {
        BaseApplication app = (BaseApplication) this.getApplication();
        mapView.onResume();
        // Puts back the overlays set aside in onPause and empties the list, so the next pause
        // starts from an empty list and no overlay is added twice.
        mapView.getOverlays().addAll(pausedOverlays);
        pausedOverlays.clear();
        mapView.refresh();
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        super.onDestroy();
    }

    /**
     * Sets up the map for detail mode: it centers on geoPoint at zoom 18, adds the location
     * overlay when a position is known, and pins a popup with the station name at geoPoint. The
     * popup's button opens Trafficguidance_Activity with the point as microdegree strings, the
     * name, TYPE "END_INFO" and the passed-through "orgMapDis".
     */
    public void simple_map(final GeoPoint geoPoint) {
        mapView = (MapView) findViewById(R.id.map_busline);
        mapController = mapView.getController();

        mapController.setCenter(geoPoint);
        mapController.setZoom(18);

        if (BaseApplication.hasLocation) {// 完成初始化
            MyLocationOverlay myLocationOverlay = new MyLocationOverlay(mapView);
            LocationData locData = new LocationData();
            locData.latitude = Double.parseDouble(BaseApplication.latitude);
            locData.longitude = Double.parseDouble(BaseApplication.longitude);
            locData.accuracy = BaseApplication.accuracyRadius;
            locData.direction = 2.0f;
            myLocationOverlay.setData(locData);
            myLocationOverlay.enableCompass();
            mapView.refresh();
            mapView.getOverlays().add(myLocationOverlay);
        }

        positionPopView = getLayoutInflater().inflate(R.layout.pop_map_position, null);
        TextView stationText = (TextView) positionPopView.findViewById(R.id.text_positionpop);
        Button goButton = (Button) positionPopView.findViewById(R.id.button_right_positionpop);
        stationText.setText(stationName);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent1 = new Intent(BusLineMap.this, Trafficguidance_Activity.class);
                intent1.putExtra("MAP_LATITUDE", "" + geoPoint.getLatitudeE6());
                intent1.putExtra("MAP_LONGITUDE", "" + geoPoint.getLongitudeE6());
                intent1.putExtra("name", stationName);
                intent1.putExtra("TYPE", "END_INFO");
                intent1.putExtra("orgMapDis", originalMapDistance);
                startActivity(intent1);
            }
        });
        // BOTTOM_CENTER anchors the middle of the popup's bottom edge at geoPoint, so the popup
        // sits just above the station.
        mapView.addView(positionPopView, new MapView.LayoutParams(
                MapView.LayoutParams.WRAP_CONTENT, MapView.LayoutParams.WRAP_CONTENT,
                geoPoint, MapView.LayoutParams.BOTTOM_CENTER));
        positionPopView.setVisibility(View.VISIBLE);
    }

    /**
     * One listener serves both rotate buttons, told apart by view id; for example, left, left,
     * right leaves rotationSteps at 1 and the rotation at 30 degrees.
     */
    class RotateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_busline_left:
                    mapController.setRotation(30 * (++rotationSteps));
                    break;
                case R.id.button_busline_right:
                    mapController.setRotation(30 * (--rotationSteps));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A route overlay whose tap shows the tapped step's text from stepContents, then runs the
     * usual tap handling; the index must fall within the arrays that onGetBusDetailResult filled.
     */
    public class RouteStepOverlay extends RouteOverlay{

        public RouteStepOverlay(Activity activity, MapView mapView) {
            super(activity, mapView);
        }

        @Override
        protected boolean onTap(int index) {
            Toast.makeText(BusLineMap.this,stepContents[index], Toast.LENGTH_SHORT).show();
            return super.onTap(index);
        }
    }
}
