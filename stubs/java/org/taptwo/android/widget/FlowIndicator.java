// Stands in for android-viewflow's FlowIndicator (org.taptwo.android.widget): what a ViewFlow tells
// its indicator.
package org.taptwo.android.widget;

public interface FlowIndicator extends ViewFlow.ViewSwitchListener {
    void setViewFlow(ViewFlow view);
}
