// Stand-in for MKDrivingRouteResult of the Baidu Map SDK 2.x: the answer to a driving search, its
// start and end as given and the plans (MKRoutePlan) found between them.
package com.baidu.mapapi.search;

import java.util.List;

public class MKDrivingRouteResult {
    private final MKPlanNode mStart;
    private final MKPlanNode mEnd;
    private final List<MKRoutePlan> mPlans;

    MKDrivingRouteResult(MKPlanNode start, MKPlanNode end, List<MKRoutePlan> plans) {
        mStart = start;
        mEnd = end;
        mPlans = plans;
    }

    public MKPlanNode getStart() {
        return mStart;
    }

    public MKPlanNode getEnd() {
        return mEnd;
    }

    public int getNumPlan() {
        return mPlans.size();
    }

    public MKRoutePlan getPlan(int index) {
        return mPlans.get(index);
    }
}
