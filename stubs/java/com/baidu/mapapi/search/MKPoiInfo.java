// Stand-in for MKPoiInfo of the Baidu Map SDK 2.x: one place found by a POI search. ePoiType is 0
// for a place, 2 for a bus line and 4 for a subway line (a line's uid is what busLineSearch takes,
// its address lists its stops and its point is its first stop).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKPoiInfo {
    public String name;
    public String address;
    public String uid;
    public String city;
    public int ePoiType;
    public GeoPoint pt;
}
