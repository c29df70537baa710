// Stand-in for MKMapViewListener of the Baidu Map SDK 2.x: a MapView's reports. Here
// onMapAnimationFinish follows MapController.animateTo and onMapMoveFinish a drag of the map;
// onMapLoadFinish, onGetCurrentMap and onClickMapPoi are never called (no tiles are drawn).
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public interface MKMapViewListener {
    void onMapMoveFinish();

    void onClickMapPoi(MapPoi mapPoi);

    void onGetCurrentMap(Bitmap bitmap);

    void onMapAnimationFinish();

    void onMapLoadFinish();
}
