/*
 * Tracks fragment screens by the fragment's canonical class name. On start the screen tracker
 * begins a screen and returns its start time, which is kept in a map under that name. On stop the
 * saved time is passed back so the tracker can end the matching screen.
 */
package com.zoho.apptics.analytics.internal

import androidx.fragment.app.Fragment

import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleEvents
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener

import java.util.HashMap

internal class AppticsFragmentLifeCycle(
    private val screenTracker: ScreenTracker
) : FragmentLifeCycleListener {
    private val startTimes = HashMap<String, Long>()
    override fun onFragmentLifeCycleEvent(event: FragmentLifeCycleEvents, fragment: Fragment) {
        when (event) {
            FragmentLifeCycleEvents.ON_START -> {
                fragment.javaClass.canonicalName?.apply {
                    val startTime = screenTracker.startScreen(this)
                    startTimes[this] = startTime
                }
            }
            FragmentLifeCycleEvents.ON_STOP -> {
                fragment.javaClass.canonicalName?.run {
                    val startTime = startTimes[this]
                    // A stop with no recorded start is ignored. Entries are overwritten on each
                    // restart and are never removed.
                    if (startTime != null) {
                        screenTracker.endScreen(
                            startTime = startTime
                        )
                    }
                }
            }
            else -> {}
        }
    }
}
