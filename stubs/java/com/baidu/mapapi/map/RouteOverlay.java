// Stand-in for RouteOverlay of the Baidu Map SDK 2.x: the layer that shows a route (MKRoute) on a
// MapView; its markers are the route's steps, so onTap(index) gets the tapped step's index. Nothing
// is drawn.
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;

public class RouteOverlay extends ItemizedOverlay<OverlayItem> {

    public RouteOverlay(Activity activity, MapView mapView) {
        super(null, mapView);
    }

    public void setData(MKRoute route) {
        mItems.clear();
        for (int i = 0; i < route.getNumSteps(); i++) {
            addItem(new OverlayItem(route.getStep(i).getPoint(), route.getStep(i).getContent(), ""));
        }
    }
}
