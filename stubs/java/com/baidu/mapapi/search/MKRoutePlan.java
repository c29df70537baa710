// Stand-in for MKRoutePlan of the Baidu Map SDK 2.x: one way found by a driving or walking search,
// made of routes (MKRoute), with its length in metres.
package com.baidu.mapapi.search;

import java.util.List;

public class MKRoutePlan {
    private final List<MKRoute> mRoutes;

    MKRoutePlan(List<MKRoute> routes) {
        mRoutes = routes;
    }

    public int getNumRoutes() {
        return mRoutes.size();
    }

    public MKRoute getRoute(int index) {
        return mRoutes.get(index);
    }

    public int getDistance() {
        int distance = 0;
        for (MKRoute route : mRoutes) {
            distance += route.getDistance();
        }
        return distance;
    }
}
