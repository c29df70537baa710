// Stand-in for MyLocationOverlay of the Baidu Map SDK 2.x: the layer that marks the device's
// position on a MapView. It keeps the data it is given; nothing is drawn.
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
    LocationData mData;
    boolean mCompass;

    public MyLocationOverlay(MapView mapView) {
    }

    public void setData(LocationData data) {
        mData = data;
    }

    public void enableCompass() {
        mCompass = true;
    }
}
