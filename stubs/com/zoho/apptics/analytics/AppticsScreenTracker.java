// Stand-in for the analytics SDK's screen tracking entry, which is not part of this program;
// the tracker itself is ZAnalyticsGraph.a().
package com.zoho.apptics.analytics;

public final class AppticsScreenTracker {
    public static final AppticsScreenTracker a = new AppticsScreenTracker();
}
