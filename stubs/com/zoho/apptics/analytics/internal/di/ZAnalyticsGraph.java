// Stand-in for the analytics SDK's object graph, which is not part of this program: one session
// tracker and one screen tracker, and the lifecycle listeners of this program that feed them.
package com.zoho.apptics.analytics.internal.di;

import android.content.Context;

import com.zoho.apptics.analytics.internal.AppticsActivityLifeCycle;
import com.zoho.apptics.analytics.internal.AppticsAppLifeCycle;
import com.zoho.apptics.analytics.internal.AppticsFragmentLifeCycle;
import com.zoho.apptics.analytics.internal.screen.ScreenTracker;
import com.zoho.apptics.analytics.internal.session.SessionTracker;

public final class ZAnalyticsGraph {
    public static final ZAnalyticsGraph a = new ZAnalyticsGraph();
    public static final ScreenTracker screenTracker = new ScreenTracker();
    public static SessionTracker sessionTracker;
    public static AppticsActivityLifeCycle activityLifeCycle = new AppticsActivityLifeCycle(screenTracker);
    public static AppticsFragmentLifeCycle fragmentLifeCycle = new AppticsFragmentLifeCycle(screenTracker);
    public static AppticsAppLifeCycle appLifeCycle;

    public static void init(Context context) {
        sessionTracker = new SessionTracker(context.getSharedPreferences("apptics_session", Context.MODE_PRIVATE));
        appLifeCycle = new AppticsAppLifeCycle(sessionTracker, screenTracker);
    }

    public static ScreenTracker a() {
        return screenTracker;
    }
}
