// Stand-in for MapController of the Baidu Map SDK 2.x: moves, zooms, turns and tilts its MapView,
// whose state it sets at once. animateTo then reports onMapAnimationFinish to the MapView's
// listener on the main looper, as the SDK does when its animation ends.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    MapController(MapView mapView) {
        mMapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        // A copy: the app changes its points in place.
        mMapView.mCenter = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
        mMapView.requestLayout();
    }

    public void setZoom(float zoomLevel) {
        mMapView.mZoom = Math.max(3, Math.min(19, zoomLevel));
        mMapView.requestLayout();
    }

    public void animateTo(GeoPoint point) {
        setCenter(point);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mMapView.mListener != null) {
                    mMapView.mListener.onMapAnimationFinish();
                }
            }
        });
    }

    public void enableClick(boolean enable) {
        mMapView.mClickEnabled = enable;
    }

    public void setRotation(int rotation) {
        mMapView.mRotation = rotation;
    }

    public void setOverlooking(int overlooking) {
        mMapView.mOverlooking = overlooking;
    }
}
