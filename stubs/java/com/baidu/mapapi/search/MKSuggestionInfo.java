// Stand-in for MKSuggestionInfo of the Baidu Map SDK 2.x: one suggested place for a typed keyword,
// its name (key), city, district and point.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSuggestionInfo {
    public String key;
    public String city;
    public String district;
    public GeoPoint pt;
}
