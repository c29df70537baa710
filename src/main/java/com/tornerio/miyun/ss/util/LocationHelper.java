package com.tornerio.miyun.ss.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKLine;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKRoutePlan;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionInfo;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRoutePlan;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the Baidu searches and the location request of a screen and sends the screen's handler
 * what they find:
 * 17 a location fix {MAP_LONGITUDE, MAP_LATITUDE, ADDRESS}, decimal degrees (sent by BaseApplication);
 * 18 the steps of a driving or walking route {ROUTE_MESSAGE[], MAP_LONGITUDE[], MAP_LATITUDE[]};
 * 19 the bus plans of a route {ROUTE_MESSAGE[] plan titles, STEP_MESSAGE0[], STEP_MESSAGE1[] ...}
 *    (read by RouteStepAdapter);
 * 20 places suggested for a text {ROUTE_MESSAGE[], ROUTE_ADDRESS[], MAP_LONGITUDE[], MAP_LATITUDE[]};
 * 21 the address of a point {ROUTE_TITLE, type = the code given to the constructor};
 * 404 a search that found nothing.
 * Coordinates in arrays are E6 integers as text. Given a MapView, a route found is also drawn on
 * it; a bus route shows the plan and step chosen with addRoute_ForBus.
 */
public class LocationHelper implements MKSearchListener {

	private static final String CITY = "北京";

	private final BaseApplication app;
	private final Activity activity;
	private final MapView mapView;
	private final Handler handler;
	private final int type;
	private final MKSearch search = new MKSearch();
	private int busGroup = -1;
	private int busStep = -1;

	public LocationHelper(Application app, Activity activity, Handler handler, int type) {
		this(app, activity, null, handler, type);
	}

	public LocationHelper(Application app, Activity activity, MapView mapView, Handler handler, int type) {
		this.app = (BaseApplication) app;
		this.activity = activity;
		this.mapView = mapView;
		this.handler = handler;
		this.type = type;
		search.init(this.app.mapManager, this);
	}

	/** Sends the next location fix to the handler as message 17. */
	public void catchLocation() {
		app.setHandler(handler);
		app.locationClient.requestLocation();
	}

	/** The bus plan (group) and its step to show when the bus route is found on the map. */
	public void addRoute_ForBus(int group, int step) {
		busGroup = group;
		busStep = step;
	}

	/** Policy 64 time first, 66 fewer transfers, 67 less walking, 68 no subway. */
	public void doSearchBusRoute(GeoPoint start, GeoPoint end, int policy) {
		search.setTransitPolicy(policy == 66 ? MKSearch.EBUS_TRANSFER_FIRST
				: policy == 67 ? MKSearch.EBUS_WALK_FIRST
				: policy == 68 ? MKSearch.EBUS_NO_SUBWAY : MKSearch.EBUS_TIME_FIRST);
		search.transitSearch(CITY, node(start), node(end));
	}

	/** Policy 64 time first, 70 shortest distance, 69 fewer fees. */
	public void doSearchDrivingRoute(GeoPoint start, GeoPoint end, int policy) {
		search.setDrivingPolicy(policy == 70 ? MKSearch.ECAR_DIS_FIRST
				: policy == 69 ? MKSearch.ECAR_FEE_FIRST : MKSearch.ECAR_TIME_FIRST);
		search.drivingSearch(CITY, node(start), CITY, node(end));
	}

	/** Walking has no policy. */
	public void doSearchWalkRoute(GeoPoint start, GeoPoint end, int policy) {
		search.walkingSearch(CITY, node(start), CITY, node(end));
	}

	/** Places for the text, in the city; page 0 is the only page. */
	public void doSearchSuggestion(String text, int page) {
		search.suggestionSearch(text, CITY);
	}

	public void doSearchAddress(GeoPoint point) {
		search.reverseGeocode(point);
	}

	@Override
	public void onGetTransitRouteResult(MKTransitRouteResult result, int error) {
		if (error != 0 || result == null || result.getNumPlan() == 0) {
			send(404, null);
			return;
		}
		Bundle data = new Bundle();
		String[] titles = new String[result.getNumPlan()];
		for (int i = 0; i < titles.length; i++) {
			MKTransitRoutePlan plan = result.getPlan(i);
			titles[i] = plan.getContent() + "  " + plan.getDistance() + "米";
			List<String> texts = new ArrayList<String>();
			List<GeoPoint> points = new ArrayList<GeoPoint>();
			busSteps(plan, texts, points);
			data.putStringArray("STEP_MESSAGE" + i, texts.toArray(new String[0]));
			if (mapView != null && i == Math.max(busGroup, 0)) {
				for (int r = 0; r < plan.getNumRoute(); r++) {
					draw(plan.getRoute(r));
				}
				for (int l = 0; l < plan.getNumLines(); l++) {
					draw(plan.getLine(l).getRoute());
				}
				mapView.getController().animateTo(busStep >= 0 && busStep < points.size()
						? points.get(busStep) : plan.getStart());
			}
		}
		data.putStringArray("ROUTE_MESSAGE", titles);
		send(19, data);
	}

	@Override
	public void onGetDrivingRouteResult(MKDrivingRouteResult result, int error) {
		routeFound(error != 0 || result == null || result.getNumPlan() == 0 ? null : result.getPlan(0));
	}

	@Override
	public void onGetWalkingRouteResult(MKWalkingRouteResult result, int error) {
		routeFound(error != 0 || result == null || result.getNumPlan() == 0 ? null : result.getPlan(0));
	}

	@Override
	public void onGetSuggestionResult(MKSuggestionResult result, int error) {
		if (error != 0 || result == null) {
			send(404, null);
			return;
		}
		int n = result.getSuggestionNum();
		String[] names = new String[n], addresses = new String[n], lngs = new String[n], lats = new String[n];
		for (int i = 0; i < n; i++) {
			MKSuggestionInfo info = result.getSuggestion(i);
			names[i] = info.key;
			addresses[i] = info.city + info.district;
			lngs[i] = String.valueOf(info.pt.getLongitudeE6());
			lats[i] = String.valueOf(info.pt.getLatitudeE6());
		}
		Bundle data = new Bundle();
		data.putStringArray("ROUTE_MESSAGE", names);
		data.putStringArray("ROUTE_ADDRESS", addresses);
		data.putStringArray("MAP_LONGITUDE", lngs);
		data.putStringArray("MAP_LATITUDE", lats);
		send(20, data);
	}

	@Override
	public void onGetAddrResult(MKAddrInfo result, int error) {
		if (error != 0 || result == null) {
			send(404, null);
			return;
		}
		Bundle data = new Bundle();
		data.putString("ROUTE_TITLE", result.strAddr);
		data.putInt("type", type);
		send(21, data);
	}

	@Override
	public void onGetPoiResult(MKPoiResult result, int type, int error) {
	}

	@Override
	public void onGetBusDetailResult(MKBusLineResult result, int error) {
	}

	@Override
	public void onGetShareUrlResult(MKShareUrlResult result, int type, int error) {
	}

	@Override
	public void onGetPoiDetailSearchResult(int type, int error) {
	}

	/** The steps of a driving or walking plan as message 18, drawn on the map if there is one. */
	private void routeFound(MKRoutePlan plan) {
		if (plan == null) {
			send(404, null);
			return;
		}
		List<String> texts = new ArrayList<String>();
		List<String> lngs = new ArrayList<String>();
		List<String> lats = new ArrayList<String>();
		for (int r = 0; r < plan.getNumRoutes(); r++) {
			MKRoute route = plan.getRoute(r);
			for (int s = 0; s < route.getNumSteps(); s++) {
				texts.add(route.getStep(s).getContent());
				lngs.add(String.valueOf(route.getStep(s).getPoint().getLongitudeE6()));
				lats.add(String.valueOf(route.getStep(s).getPoint().getLatitudeE6()));
			}
			if (mapView != null) {
				draw(route);
			}
		}
		Bundle data = new Bundle();
		data.putStringArray("ROUTE_MESSAGE", texts.toArray(new String[0]));
		data.putStringArray("MAP_LONGITUDE", lngs.toArray(new String[0]));
		data.putStringArray("MAP_LATITUDE", lats.toArray(new String[0]));
		send(18, data);
	}

	/** The steps of a bus plan in travel order: walk, ride, walk ... */
	private void busSteps(MKTransitRoutePlan plan, List<String> texts, List<GeoPoint> points) {
		for (int i = 0; i < Math.max(plan.getNumRoute(), plan.getNumLines()); i++) {
			if (i < plan.getNumRoute()) {
				MKRoute walk = plan.getRoute(i);
				for (int s = 0; s < walk.getNumSteps(); s++) {
					texts.add(walk.getStep(s).getContent());
					points.add(walk.getStep(s).getPoint());
				}
			}
			if (i < plan.getNumLines()) {
				MKLine line = plan.getLine(i);
				texts.add("乘坐" + line.getTitle() + "，在" + line.getGetOnStop().name + "上车，经过"
						+ line.getNumViaStops() + "站，在" + line.getGetOffStop().name + "下车");
				points.add(line.getGetOnStop().pt);
			}
		}
	}

	private void draw(MKRoute route) {
		RouteOverlay overlay = new RouteOverlay(activity, mapView);
		overlay.setData(route);
		mapView.getOverlays().add(overlay);
		mapView.refresh();
	}

	private void send(int what, Bundle data) {
		Message message = handler.obtainMessage(what);
		if (data != null) {
			message.setData(data);
		}
		handler.sendMessage(message);
	}

	private static MKPlanNode node(GeoPoint point) {
		MKPlanNode node = new MKPlanNode();
		node.pt = point;
		return node;
	}
}
