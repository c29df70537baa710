// Stand-in for MKTransitRouteResult of the Baidu Map SDK 2.x: the answer to a transit (bus and
// subway) search, its start and end as given and the plans (MKTransitRoutePlan) found, best first.
package com.baidu.mapapi.search;

import java.util.List;

public class MKTransitRouteResult {
    private final MKPlanNode mStart;
    private final MKPlanNode mEnd;
    private final List<MKTransitRoutePlan> mPlans;

    MKTransitRouteResult(MKPlanNode start, MKPlanNode end, List<MKTransitRoutePlan> plans) {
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

    public MKTransitRoutePlan getPlan(int index) {
        return mPlans.get(index);
    }
}
