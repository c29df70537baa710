// Stand-in for ItemizedOverlay of the Baidu Map SDK 2.x: a layer of markers (OverlayItems) on a
// MapView, none of them drawn. MapView hands a tap to onTap(GeoPoint, MapView), which finds the
// topmost marker whose image (the default marker's size, at least TOUCH_SIZE pixels, standing on
// its point) holds the tapped point and calls onTap(index) for it.
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    static final int TOUCH_SIZE = 40;

    final Drawable mMarker;
    final List<Item> mItems = new ArrayList<Item>();

    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
        mMarker = defaultMarker;
    }

    public void addItem(Item item) {
        mItems.add(item);
    }

    protected boolean onTap(int index) {
        return false;
    }

    public boolean onTap(GeoPoint point, MapView mapView) {
        Point tap = mapView.toPixels(point);
        int width = Math.max(mMarker == null ? 0 : mMarker.getIntrinsicWidth(), TOUCH_SIZE);
        int height = Math.max(mMarker == null ? 0 : mMarker.getIntrinsicHeight(), TOUCH_SIZE);
        for (int i = mItems.size() - 1; i >= 0; i--) {
            Point at = mapView.toPixels(mItems.get(i).mPoint);
            if (Math.abs(tap.x - at.x) <= width / 2 && tap.y <= at.y && tap.y >= at.y - height) {
                onTap(i);
                return true;
            }
        }
        return false;
    }
}
