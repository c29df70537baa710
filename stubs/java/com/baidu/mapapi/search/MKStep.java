// Stand-in for MKStep of the Baidu Map SDK 2.x: one step of a route (MKRoute), a point and the
// text for it (a bus line's stop name, or what to do from there).
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKStep {
    private final GeoPoint mPoint;
    private final String mContent;

    MKStep(GeoPoint point, String content) {
        mPoint = point;
        mContent = content;
    }

    public GeoPoint getPoint() {
        return mPoint;
    }

    public String getContent() {
        return mContent;
    }
}
