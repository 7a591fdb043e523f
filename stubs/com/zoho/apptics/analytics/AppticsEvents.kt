// Stand-in for the analytics SDK's event API, which is not part of this program: each event
// becomes an Event engagement of the current screen and session.
package com.zoho.apptics.analytics

import com.zoho.apptics.analytics.internal.di.ZAnalyticsGraph
import com.zoho.apptics.analytics.internal.event.Event
import com.zoho.apptics.core.di.AppticsCoreGraph
import org.json.JSONObject

object AppticsEvents {
    @JvmStatic
    fun a(name: String, group: String, properties: Map<*, *>?) =
        b(name, group, properties?.let { map -> JSONObject().apply { map.forEach { put(it.key.toString(), it.value) } } })

    @JvmStatic
    fun b(name: String, group: String, properties: JSONObject?) {
        if (!AppticsCoreGraph.isInitialised()) return
        val event = Event(name, group)
        event.screenName = ZAnalyticsGraph.a().currentScreen ?: ""
        event.startTime = System.currentTimeMillis()
        event.sessionStartTime = ZAnalyticsGraph.sessionTracker?.currentSession?.startTime ?: 0L
        event.customProperties = properties
        AppticsAnalytics.addEngagement(event)
    }

    /** An event named by its group alone. */
    @JvmStatic
    fun c(properties: JSONObject?, group: String) = b(group, group, properties)
}
