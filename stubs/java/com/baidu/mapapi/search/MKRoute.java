// Stand-in for MKRoute of the Baidu Map SDK 2.x: a route as its steps in order, from the first
// step's point to the last one's, with its length in metres.
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

public class MKRoute {
    private final List<MKStep> mSteps;
    private final int mDistance;

    MKRoute(List<MKStep> steps, int distance) {
        mSteps = steps;
        mDistance = distance;
    }

    public int getNumSteps() {
        return mSteps.size();
    }

    public MKStep getStep(int index) {
        return mSteps.get(index);
    }

    public GeoPoint getStart() {
        return mSteps.get(0).getPoint();
    }

    public GeoPoint getEnd() {
        return mSteps.get(mSteps.size() - 1).getPoint();
    }

    public int getDistance() {
        return mDistance;
    }
}
