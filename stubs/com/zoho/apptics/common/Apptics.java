// Stand-in for the analytics SDK's entry point, which is not part of this program: b(app)
// initialises the SDK and feeds the activity, fragment and app lifecycle events to the
// program's lifecycle listeners (com.zoho.apptics.analytics.internal).
package com.zoho.apptics.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph;
import com.zoho.apptics.core.di.AppticsCoreGraph;
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents;
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents;
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleEvents;

/**
 * b(app) initialises both graphs on every call but registers callbacks only when given an
 * application other than the last one; a count of started activities turns the first start and the
 * last stop into app start and stop, and each created FragmentActivity forwards fragment start and
 * stop, child fragments included, to the fragment listener.
 */
public final class Apptics {
    /** Set by the app before b(app) when the data center is to be moved. */
    public static boolean b;
    private static Application started;
    private static int startedActivities;

    public static void b(Application application) {
        AppticsCoreGraph.INSTANCE.init(application);
        ZAnalyticsGraph.init(application);
        if (started == application) return;
        started = application;
        startedActivities = 0;
        FragmentManager.FragmentLifecycleCallbacks fragments = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
                ZAnalyticsGraph.fragmentLifeCycle.onFragmentLifeCycleEvent(FragmentLifeCycleEvents.ON_START, f);
            }

            @Override
            public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
                ZAnalyticsGraph.fragmentLifeCycle.onFragmentLifeCycleEvent(FragmentLifeCycleEvents.ON_STOP, f);
            }
        };
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity activity, Bundle state) {
                if (activity instanceof FragmentActivity) {
                    ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragments, true);
                }
            }
            @Override public void onActivityStarted(@NonNull Activity activity) {
                // The first started activity starts the app, as the process lifecycle does.
                if (startedActivities++ == 0) {
                    ZAnalyticsGraph.appLifeCycle.onAppLifeCycleEvent(AppLifeCycleEvents.ON_START);
                }
                ZAnalyticsGraph.activityLifeCycle.onActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_START, activity);
            }
            @Override public void onActivityResumed(@NonNull Activity activity) {}
            @Override public void onActivityPaused(@NonNull Activity activity) {}
            @Override public void onActivityStopped(@NonNull Activity activity) {
                ZAnalyticsGraph.activityLifeCycle.onActivityLifeCycleEvent(ActivityLifeCycleEvents.ON_STOP, activity);
                if (--startedActivities == 0) {
                    ZAnalyticsGraph.appLifeCycle.onAppLifeCycleEvent(AppLifeCycleEvents.ON_STOP);
                }
            }
            @Override public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {}
            @Override public void onActivityDestroyed(@NonNull Activity activity) {}
        });
    }
}
