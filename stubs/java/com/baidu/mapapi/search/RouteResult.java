// Stand-in for what the Baidu Map SDK 2.x route results (MKDrivingRouteResult, MKTransitRouteResult,
// MKWalkingRouteResult) have in common: the plans found, best first.
package com.baidu.mapapi.search;

import java.util.List;

class RouteResult<P> {
    private final List<P> mPlans;

    RouteResult(List<P> plans) {
        mPlans = plans;
    }

    public int getNumPlan() {
        return mPlans.size();
    }

    public P getPlan(int index) {
        return mPlans.get(index);
    }
}
