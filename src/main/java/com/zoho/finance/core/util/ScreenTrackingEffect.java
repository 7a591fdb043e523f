/*
 * Cleanup object for screen tracking, run when its disposable effect ends: if analytics is
 * enabled, it passes the screen name to the analytics screen tracker, and then it removes its
 * observer from the lifecycle.
 */
package com.zoho.finance.core.util;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;

import com.zoho.apptics.DebugLogger;
import com.zoho.apptics.analytics.AppticsScreenTracker;
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph;
import com.zoho.apptics.analytics.internal.screen.ScreenTracker;
import com.zoho.finance.common.BaseAppDelegate;

public final class ScreenTrackingEffect implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final ScreenLifecycleObserver observer;
    public final String screenName;

    public ScreenTrackingEffect(String str, Lifecycle lifecycle, ScreenLifecycleObserver screenLifecycleObserver) {
        this.screenName = str;
        this.lifecycle = lifecycle;
        this.observer = screenLifecycleObserver;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        BaseAppDelegate appDelegate = BaseAppDelegate.instance;
        if (appDelegate == null) {
            appDelegate = null;
        }
        if (appDelegate != null && appDelegate.isAppticsEnabled()) {
            AppticsScreenTracker.a.getClass();
            ZAnalyticsGraph.a.getClass();
            ScreenTracker tracker = ZAnalyticsGraph.a();
            String str = this.screenName;
            tracker.e(str);
            DebugLogger debugLogger = DebugLogger.a;
            str.concat(" screen detached");
            DebugLogger.a(debugLogger);
        }
        this.lifecycle.removeObserver(this.observer);
    }
}
