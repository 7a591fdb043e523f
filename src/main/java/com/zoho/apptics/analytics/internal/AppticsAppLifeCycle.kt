/*
 * Maps whole-app start and stop events onto session tracking. Start opens a session, while stop
 * closes the current one and then detaches the screen tracker's network status listener.
 */
package com.zoho.apptics.analytics.internal

import com.zoho.apptics.analytics.internal.screen.ScreenTracker
import com.zoho.apptics.analytics.internal.session.SessionTracker
import com.zoho.apptics.core.lifecycle.AppLifeCycleEvents
import com.zoho.apptics.core.lifecycle.AppLifeCycleListener

internal class AppticsAppLifeCycle(
    private val sessionTracker: SessionTracker,
    private val screenTracker: ScreenTracker
) : AppLifeCycleListener {
    private val lock = Any()
    override fun onAppLifeCycleEvent(event: AppLifeCycleEvents) {
        // The lock serializes events, so a start and a stop cannot interleave on the shared
        // session state.
        synchronized(lock) {
            when (event) {
                AppLifeCycleEvents.ON_START -> sessionTracker.startSession()
                AppLifeCycleEvents.ON_STOP -> {
                    sessionTracker.endSession()
                    screenTracker.removeNetworkStatusListener()
                }
                else -> {}
            }
        }
    }
}
