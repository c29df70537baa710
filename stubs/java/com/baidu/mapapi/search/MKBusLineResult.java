// Stand-in for MKBusLineResult of the Baidu Map SDK 2.x: a bus or subway line's detail, its stops
// in order as the steps of a route (content = stop name, point = stop).
package com.baidu.mapapi.search;

public class MKBusLineResult {
    private final MKRoute mRoute;

    MKBusLineResult(MKRoute route) {
        mRoute = route;
    }

    public MKRoute getBusRoute() {
        return mRoute;
    }
}
