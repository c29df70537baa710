// Stand-in for OverlayItem of the Baidu Map SDK 2.x: one marker of an ItemizedOverlay, at a point
// with a title and a snippet.
package com.baidu.mapapi.map;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class OverlayItem {
    final GeoPoint mPoint;
    final String mTitle;
    final String mSnippet;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        mPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }
}
