// Stand-in for MKAddrInfo of the Baidu Map SDK 2.x: the answer to reverse geocoding, the address
// found for a point and the point itself.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKAddrInfo {
    public String strAddr;
    public GeoPoint geoPt;
}
