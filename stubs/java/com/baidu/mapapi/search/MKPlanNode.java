// Stand-in for MKPlanNode of the Baidu Map SDK 2.x: the start or end of a route search, a point
// with an optional name (the name is only shown in the route's steps).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPlanNode {
    public GeoPoint pt;
    public String name;
}
