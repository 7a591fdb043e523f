// Stand-in for the analytics SDK's screen tracker, which is not part of this program: screens
// are registered on start and recorded as engagements, with their time on screen, when they end.
package com.zoho.apptics.analytics.internal.screen

import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.engage.AppticsEngagement
import com.zoho.apptics.core.engage.AppticsEngagementType
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class ScreenTracker {
    class Screen(val startTime: Long, val name: String) : AppticsEngagement {
        var endTime = 0L
        override fun toJson(): JSONObject = JSONObject().put("screenname", name).put("starttime", startTime).put("endtime", endTime)
        override fun type() = AppticsEngagementType.SCREEN
        override fun size() = toJson().toString().length
    }

    companion object {
        fun createScreen(startTime: Long, name: String) = Screen(startTime, name)
    }

    val screens = ConcurrentHashMap<String, Screen>()
    var currentScreen: String? = null

    fun startScreen(name: String): Long {
        val startTime = System.currentTimeMillis()
        screens[name] = createScreen(startTime, name)
        currentScreen = name
        return startTime
    }

    /** Ends the screen registered under screenId, or else the one started at startTime. */
    fun endScreen(screenId: String? = null, startTime: Long? = null) {
        val key = screenId ?: screens.entries.firstOrNull { it.value.startTime == startTime }?.key ?: return
        val screen = screens.remove(key) ?: return
        screen.endTime = System.currentTimeMillis()
        if (currentScreen == key) currentScreen = null
        AppticsAnalytics.addEngagement(screen)
    }

    fun e(screenName: String) = endScreen(screenId = screenName)

    /** This tracker listens to no network status. */
    fun removeNetworkStatusListener() {
    }
}
