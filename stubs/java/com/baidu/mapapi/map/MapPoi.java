// Stand-in for MapPoi of the Baidu Map SDK 2.x: a place of the base map passed to
// MKMapViewListener.onClickMapPoi. No base map is drawn here, so none is ever passed.
package com.baidu.mapapi.map;

public class MapPoi {
}
