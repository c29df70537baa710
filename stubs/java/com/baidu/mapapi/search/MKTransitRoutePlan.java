// Stand-in for MKTransitRoutePlan of the Baidu Map SDK 2.x: one way by bus or subway, its rides
// (MKLine) and its walks (MKRoute: from the start to the first stop, and from the last stop to the
// end), its summary (the lines' names) and its length in metres.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

public class MKTransitRoutePlan {
    private final List<MKLine> mLines;
    private final List<MKRoute> mRoutes;
    private final GeoPoint mStart;
    private final GeoPoint mEnd;

    MKTransitRoutePlan(List<MKLine> lines, List<MKRoute> routes, GeoPoint start, GeoPoint end) {
        mLines = lines;
        mRoutes = routes;
        mStart = start;
        mEnd = end;
    }

    public String getContent() {
        StringBuilder content = new StringBuilder();
        for (MKLine line : mLines) {
            content.append(content.length() == 0 ? "" : "→").append(line.getTitle());
        }
        return content.toString();
    }

    public int getDistance() {
        int distance = 0;
        for (MKLine line : mLines) {
            distance += line.getDistance();
        }
        for (MKRoute route : mRoutes) {
            distance += route.getDistance();
        }
        return distance;
    }

    public int getNumLines() {
        return mLines.size();
    }

    public MKLine getLine(int index) {
        return mLines.get(index);
    }

    public int getNumRoute() {
        return mRoutes.size();
    }

    public MKRoute getRoute(int index) {
        return mRoutes.get(index);
    }

    public GeoPoint getStart() {
        return mStart;
    }

    public GeoPoint getEnd() {
        return mEnd;
    }
}
