// Stand-in for MKDrivingRouteResult of the Baidu Map SDK 2.x: the answer to a driving search, the plans (MKRoutePlan) found.
package com.baidu.mapapi.search;

import java.util.List;

public class MKDrivingRouteResult extends RouteResult<MKRoutePlan> {
    MKDrivingRouteResult(List<MKRoutePlan> plans) {
        super(plans);
    }
}
