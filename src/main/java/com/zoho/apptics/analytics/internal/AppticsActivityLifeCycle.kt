/*
 * Turns activity start and stop callbacks into screen tracking, using the activity's canonical
 * class name as the key. On start it stores a new screen with the current time in the tracker's
 * map and makes it the current screen. On stop it asks the tracker to end the screen under the
 * same key.
 */
package com.zoho.apptics.analytics.internal

import android.app.Activity

import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleEvents
import com.zoho.apptics.core.lifecycle.ActivityLifeCycleListener

internal class AppticsActivityLifeCycle(
    private val screenTracker: ScreenTracker
) : ActivityLifeCycleListener {
    override fun onActivityLifeCycleEvent(event: ActivityLifeCycleEvents, activity: Activity) {
        when (event) {
            ActivityLifeCycleEvents.ON_START -> {
                // Anonymous and local classes have no canonical name, so their activities are
                // never tracked.
                activity.javaClass.canonicalName?.run {
                    // Register the screen with its start time and mark it as the current one
                    val startTime = System.currentTimeMillis()
                    screenTracker.screens[this] = ScreenTracker.createScreen(startTime, this)
                    screenTracker.currentScreen = this
                }
            }
            ActivityLifeCycleEvents.ON_STOP -> {
                activity.javaClass.canonicalName?.run {
                    screenTracker.endScreen(
                        screenId = this
                    )
                }
            }
            else -> {}
        }
    }
}
