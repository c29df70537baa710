// Stand-in for MKTransitRouteResult of the Baidu Map SDK 2.x: the answer to a transit (bus and
// subway) search, the plans (MKTransitRoutePlan) found, best first.
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRouteResult extends RouteResult<MKTransitRoutePlan> {
    MKTransitRouteResult(List<MKTransitRoutePlan> plans) {
        super(plans);
    }
}
