// Part of the stand-in for the Baidu Map SDK 2.x search (MKSearch): its data, read once from
// /baidu/search-data.json on the class path (stubs/server/resources/baidu/search-data.json, on the
// test class path that the tests and start commands run from). "places" are named places with an
// address, city and district; "lines" are bus (type 2) and subway (type 4) lines with their stops
// in order. Coordinates are BD-09 degrees. Without the file there is no data and every search
// finds nothing.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class SearchData {
    static final class Place {
        String uid;
        String name;
        String address;
        String city;
        String district;
        GeoPoint pt;
    }

    static final class Line {
        String uid;
        String name;
        String city;
        int type;
        final List<String> stopNames = new ArrayList<String>();
        final List<GeoPoint> stops = new ArrayList<GeoPoint>();
    }

    final List<Place> places = new ArrayList<Place>();
    final List<Line> lines = new ArrayList<Line>();

    private static SearchData sData;
    private static boolean sLoaded;

    static synchronized SearchData get() {
        if (!sLoaded) {
            sData = load();
            sLoaded = true;
        }
        return sData;
    }

    private static SearchData load() {
        try (InputStream in = SearchData.class.getResourceAsStream("/baidu/search-data.json")) {
            if (in == null) {
                return null;
            }
            JSONObject root = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            SearchData data = new SearchData();
            JSONArray places = root.getJSONArray("places");
            for (int i = 0; i < places.length(); i++) {
                JSONObject item = places.getJSONObject(i);
                Place place = new Place();
                place.uid = item.getString("uid");
                place.name = item.getString("name");
                place.address = item.getString("address");
                place.city = item.getString("city");
                place.district = item.getString("district");
                place.pt = point(item);
                data.places.add(place);
            }
            JSONArray lines = root.getJSONArray("lines");
            for (int i = 0; i < lines.length(); i++) {
                JSONObject item = lines.getJSONObject(i);
                Line line = new Line();
                line.uid = item.getString("uid");
                line.name = item.getString("name");
                line.city = item.getString("city");
                line.type = item.getInt("type");
                JSONArray stops = item.getJSONArray("stops");
                for (int j = 0; j < stops.length(); j++) {
                    line.stopNames.add(stops.getJSONObject(j).getString("name"));
                    line.stops.add(point(stops.getJSONObject(j)));
                }
                data.lines.add(line);
            }
            return data;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("baidu/search-data.json", e);
        }
    }

    private static GeoPoint point(JSONObject item) throws JSONException {
        return new GeoPoint((int) Math.round(item.getDouble("lat") * 1E6), (int) Math.round(item.getDouble("lng") * 1E6));
    }

    /** The distance between two points in metres, on a sphere. */
    static double distance(GeoPoint a, GeoPoint b) {
        double lat1 = Math.toRadians(a.getLatitudeE6() / 1E6);
        double lat2 = Math.toRadians(b.getLatitudeE6() / 1E6);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians((b.getLongitudeE6() - a.getLongitudeE6()) / 1E6);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** The compass direction from a to b, one of eight. */
    static String direction(GeoPoint a, GeoPoint b) {
        double east = (b.getLongitudeE6() - a.getLongitudeE6()) * Math.cos(Math.toRadians(a.getLatitudeE6() / 1E6));
        double north = b.getLatitudeE6() - a.getLatitudeE6();
        int sector = (int) Math.round(Math.toDegrees(Math.atan2(east, north)) / 45);
        return new String[] {"北", "东北", "东", "东南", "南", "西南", "西", "西北"}[(sector + 8) % 8];
    }

    static boolean sameCity(String asked, String city) {
        return asked != null && asked.replaceFirst("市$", "").equals(city.replaceFirst("市$", ""));
    }
}
