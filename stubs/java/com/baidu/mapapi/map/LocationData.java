// Stand-in for LocationData of the Baidu Map SDK 2.x: the position shown by MyLocationOverlay, in
// degrees (BD-09), with its accuracy radius in metres and the heading in degrees.
package com.baidu.mapapi.map;

public class LocationData {
    public double latitude;
    public double longitude;
    public float accuracy;
    public float direction;
}
