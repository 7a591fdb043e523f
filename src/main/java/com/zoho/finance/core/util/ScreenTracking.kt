package com.zoho.finance.core.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph
import com.zoho.finance.common.BaseAppDelegate

/** Reports [screenName] to analytics while it is shown: started when resumed, ended when it leaves. */
@Composable
fun trackScreen(screenName: String) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(screenName, lifecycle) {
        val observer = ScreenLifecycleObserver(screenName)
        lifecycle.addObserver(observer)
        ScreenTrackingEffect(screenName, lifecycle, observer)
    }
}

/** Starts the screen's analytics record when the screen resumes, where analytics are on. */
class ScreenLifecycleObserver(private val screenName: String) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        if (BaseAppDelegate.instance?.isAppticsEnabled == true) ZAnalyticsGraph.a().startScreen(screenName)
    }
}
