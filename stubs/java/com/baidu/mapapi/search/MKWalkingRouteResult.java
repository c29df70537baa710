// Stand-in for MKWalkingRouteResult of the Baidu Map SDK 2.x: the answer to a walking search, the plans (MKRoutePlan) found.
package com.baidu.mapapi.search;

import java.util.List;

public class MKWalkingRouteResult extends RouteResult<MKRoutePlan> {
    MKWalkingRouteResult(List<MKRoutePlan> plans) {
        super(plans);
    }
}
