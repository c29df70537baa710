// Stand-in for MKPoiResult of the Baidu Map SDK 2.x: the places found by a POI search, all on one
// page.
package com.baidu.mapapi.search;

import java.util.List;

public class MKPoiResult {
    private final List<MKPoiInfo> mPois;

    MKPoiResult(List<MKPoiInfo> pois) {
        mPois = pois;
    }

    public int getNumPois() {
        return mPois.size();
    }

    public MKPoiInfo getPoi(int index) {
        return mPois.get(index);
    }
}
