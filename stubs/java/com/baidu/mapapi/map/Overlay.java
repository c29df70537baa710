// Stand-in for Overlay of the Baidu Map SDK 2.x: the base of the layers kept in
// MapView.getOverlays(). Nothing is drawn.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
