// Stand-in for MKLine of the Baidu Map SDK 2.x: one ride of a transit plan, on a bus or subway
// line from the stop where one gets on to the stop where one gets off; getRoute() gives the stops
// ridden through as steps.
package com.baidu.mapapi.search;

public class MKLine {
    private final String mTitle;
    private final MKRoute mRoute;

    MKLine(String title, MKRoute route) {
        mTitle = title;
        mRoute = route;
    }

    public String getTitle() {
        return mTitle;
    }

    public MKPoiInfo getGetOnStop() {
        return stop(0);
    }

    public MKPoiInfo getGetOffStop() {
        return stop(mRoute.getNumSteps() - 1);
    }

    public int getNumViaStops() {
        return mRoute.getNumSteps() - 2;
    }

    public int getDistance() {
        return mRoute.getDistance();
    }

    public MKRoute getRoute() {
        return mRoute;
    }

    private MKPoiInfo stop(int index) {
        MKPoiInfo stop = new MKPoiInfo();
        stop.name = mRoute.getStep(index).getContent();
        stop.pt = mRoute.getStep(index).getPoint();
        return stop;
    }
}
