// Stand-in for MKSearch of the Baidu Map SDK 2.x: a small working search over the data in
// SearchData (/baidu/search-data.json). Each search is worked out when asked and its answer goes to
// the listener given to init() on the main looper, as the SDK delivers its answers; NOT_FOUND (100)
// with a null result when nothing is found (or there is no data).
// - poiSearchInCity(city, key): the places and lines of the city whose name contains key (places
//   first); a line's uid is what busLineSearch takes.
// - busLineSearch(city, uid): the line's stops in order as the steps of its route.
// - suggestionSearch(key, city): the places of the city whose name contains key.
// - reverseGeocode(point): the address of the nearest place within ADDRESS_RANGE metres.
// - walkingSearch: one straight walk from start to end; drivingSearch: a drive first east or west,
//   then north or south; the driving policy does not change that one way.
// - transitSearch: a plan for each line of the city (no subway with EBUS_NO_SUBWAY) whose stop
//   nearest the start differs from its stop nearest the end, with walks of at most MAX_WALK metres
//   to the first stop and from the last one that together are shorter than the way itself: the
//   walk to the first stop, the ride, the walk from the last stop. No transfers. Plans are ordered
//   by walking distance with EBUS_WALK_FIRST, otherwise by time (walking 80 m, bus 300 m, subway
//   600 m a minute).
// Distances are in metres on a sphere; steps say the compass direction and the distance.
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.BMapManager;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MKSearch {
    public static final int ECAR_TIME_FIRST = 0;
    public static final int ECAR_DIS_FIRST = 1;
    public static final int ECAR_FEE_FIRST = 2;
    public static final int EBUS_TIME_FIRST = 3;
    public static final int EBUS_TRANSFER_FIRST = 4;
    public static final int EBUS_WALK_FIRST = 5;
    public static final int EBUS_NO_SUBWAY = 6;

    static final int NOT_FOUND = 100;
    static final int ADDRESS_RANGE = 10000;
    static final int MAX_WALK = 2000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MKSearchListener mListener;
    private int mTransitPolicy = EBUS_TIME_FIRST;

    public boolean init(BMapManager manager, MKSearchListener listener) {
        mListener = listener;
        return true;
    }

    public int setDrivingPolicy(int policy) {
        return 0;
    }

    public int setTransitPolicy(int policy) {
        mTransitPolicy = policy;
        return 0;
    }

    public int poiSearchInCity(String city, String key) {
        SearchData data = SearchData.get();
        final List<MKPoiInfo> pois = new ArrayList<MKPoiInfo>();
        if (data != null && key != null && key.length() > 0) {
            for (SearchData.Place place : data.places) {
                if (SearchData.sameCity(city, place.city) && place.name.contains(key)) {
                    MKPoiInfo poi = new MKPoiInfo();
                    poi.name = place.name;
                    poi.address = place.address;
                    poi.uid = place.uid;
                    poi.city = place.city;
                    poi.pt = place.pt;
                    pois.add(poi);
                }
            }
            for (SearchData.Line line : data.lines) {
                if (SearchData.sameCity(city, line.city) && line.name.contains(key)) {
                    MKPoiInfo poi = new MKPoiInfo();
                    poi.name = line.name;
                    poi.address = String.join(";", line.stopNames);
                    poi.uid = line.uid;
                    poi.city = line.city;
                    poi.ePoiType = line.type;
                    poi.pt = line.stops.get(0);
                    pois.add(poi);
                }
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetPoiResult(pois.isEmpty() ? null : new MKPoiResult(pois), 0, pois.isEmpty() ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    public int busLineSearch(String city, String uid) {
        SearchData data = SearchData.get();
        MKRoute route = null;
        for (SearchData.Line line : data == null ? new ArrayList<SearchData.Line>() : data.lines) {
            if (SearchData.sameCity(city, line.city) && line.uid.equals(uid)) {
                route = ride(line, 0, line.stops.size() - 1);
            }
        }
        final MKBusLineResult result = route == null ? null : new MKBusLineResult(route);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetBusDetailResult(result, result == null ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    public int suggestionSearch(String key, String city) {
        SearchData data = SearchData.get();
        final List<MKSuggestionInfo> suggestions = new ArrayList<MKSuggestionInfo>();
        if (data != null && key != null && key.length() > 0) {
            for (SearchData.Place place : data.places) {
                if (SearchData.sameCity(city, place.city) && place.name.contains(key)) {
                    MKSuggestionInfo suggestion = new MKSuggestionInfo();
                    suggestion.key = place.name;
                    suggestion.city = place.city;
                    suggestion.district = place.district;
                    suggestion.pt = place.pt;
                    suggestions.add(suggestion);
                }
            }
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetSuggestionResult(suggestions.isEmpty() ? null : new MKSuggestionResult(suggestions),
                        suggestions.isEmpty() ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    public int reverseGeocode(GeoPoint point) {
        SearchData data = SearchData.get();
        SearchData.Place nearest = null;
        for (SearchData.Place place : data == null ? new ArrayList<SearchData.Place>() : data.places) {
            if (SearchData.distance(point, place.pt) <= ADDRESS_RANGE
                    && (nearest == null || SearchData.distance(point, place.pt) < SearchData.distance(point, nearest.pt))) {
                nearest = place;
            }
        }
        final MKAddrInfo result = nearest == null ? null : new MKAddrInfo();
        if (result != null) {
            result.strAddr = nearest.address;
            result.geoPt = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetAddrResult(result, result == null ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        final MKWalkingRouteResult result = start.pt == null || end.pt == null ? null
                : new MKWalkingRouteResult(Collections.singletonList(new MKRoutePlan(Collections.singletonList(
                        route("步行", name(start, "起点"), name(end, "终点"), start.pt, end.pt)))));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetWalkingRouteResult(result, result == null ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
        final MKDrivingRouteResult result = start.pt == null || end.pt == null ? null
                : new MKDrivingRouteResult(Collections.singletonList(new MKRoutePlan(Collections.singletonList(
                        route("行驶", name(start, "起点"), name(end, "终点"), start.pt,
                                new GeoPoint(start.pt.getLatitudeE6(), end.pt.getLongitudeE6()), end.pt)))));
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetDrivingRouteResult(result, result == null ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
        SearchData data = SearchData.get();
        final List<MKTransitRoutePlan> plans = new ArrayList<MKTransitRoutePlan>();
        final List<Double> costs = new ArrayList<Double>();
        if (data != null && start.pt != null && end.pt != null) {
            double direct = SearchData.distance(start.pt, end.pt);
            for (SearchData.Line line : data.lines) {
                if (!SearchData.sameCity(city, line.city) || (mTransitPolicy == EBUS_NO_SUBWAY && line.type == 4)) {
                    continue;
                }
                int on = nearestStop(line, start.pt);
                int off = nearestStop(line, end.pt);
                MKRoute toStop = route("步行", name(start, "起点"), line.stopNames.get(on), start.pt, line.stops.get(on));
                MKRoute fromStop = route("步行", line.stopNames.get(off), name(end, "终点"), line.stops.get(off), end.pt);
                int walk = toStop.getDistance() + fromStop.getDistance();
                if (on == off || walk >= direct || toStop.getDistance() > MAX_WALK || fromStop.getDistance() > MAX_WALK) {
                    continue;
                }
                MKLine ride = new MKLine(line.name, ride(line, on, off));
                List<MKRoute> walks = new ArrayList<MKRoute>();
                walks.add(toStop);
                walks.add(fromStop);
                double cost = mTransitPolicy == EBUS_WALK_FIRST ? walk
                        : walk / 80.0 + ride.getDistance() / (line.type == 4 ? 600.0 : 300.0);
                int at = 0;
                while (at < costs.size() && costs.get(at) <= cost) {
                    at++;
                }
                costs.add(at, cost);
                plans.add(at, new MKTransitRoutePlan(Collections.singletonList(ride), walks, start.pt, end.pt));
            }
        }
        final MKTransitRouteResult result = plans.isEmpty() ? null : new MKTransitRouteResult(plans);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mListener.onGetTransitRouteResult(result, result == null ? NOT_FOUND : 0);
            }
        });
        return 0;
    }

    private static String name(MKPlanNode node, String otherwise) {
        return node.name == null || node.name.length() == 0 ? otherwise : node.name;
    }

    private static int nearestStop(SearchData.Line line, GeoPoint point) {
        int nearest = 0;
        for (int i = 1; i < line.stops.size(); i++) {
            if (SearchData.distance(point, line.stops.get(i)) < SearchData.distance(point, line.stops.get(nearest))) {
                nearest = i;
            }
        }
        return nearest;
    }

    /** A line's stops from index from to index to (either way) as steps, with the distance along them. */
    private static MKRoute ride(SearchData.Line line, int from, int to) {
        List<MKStep> steps = new ArrayList<MKStep>();
        double distance = 0;
        int way = to >= from ? 1 : -1;
        for (int i = from; ; i += way) {
            steps.add(new MKStep(line.stops.get(i), line.stopNames.get(i)));
            if (i == to) {
                break;
            }
            distance += SearchData.distance(line.stops.get(i), line.stops.get(i + way));
        }
        return new MKRoute(steps, (int) Math.round(distance));
    }

    /** Straight legs through the points, one step for each leg that has a length, and the arrival. */
    private static MKRoute route(String verb, String fromName, String toName, GeoPoint... points) {
        List<MKStep> steps = new ArrayList<MKStep>();
        int distance = 0;
        for (int i = 0; i + 1 < points.length; i++) {
            int leg = (int) Math.round(SearchData.distance(points[i], points[i + 1]));
            if (leg > 0) {
                steps.add(new MKStep(points[i], (steps.isEmpty() ? "从" + fromName : "")
                        + "向" + SearchData.direction(points[i], points[i + 1]) + verb + leg + "米"));
                distance += leg;
            }
        }
        steps.add(new MKStep(points[points.length - 1], "到达" + toName));
        return new MKRoute(steps, distance);
    }
}
