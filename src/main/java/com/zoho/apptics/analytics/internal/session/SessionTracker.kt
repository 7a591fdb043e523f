/*
 * Builds a Session when the app starts and finishes it when the app stops, then hands it to
 * analytics as an engagement. Start fills in the network, orientation, battery, mode, version,
 * user and time zone. End stamps the end time and works out whether this was the first session of
 * the day from the stored last-open time and time zone. It then refreshes the network status,
 * queues the session and saves its start time as the new last-open time. endSession clears the
 * current session in every case.
 */
package com.zoho.apptics.analytics.internal.session

import android.content.SharedPreferences

import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.AppticsModule
import com.zoho.apptics.core.getBatteryStatus
import com.zoho.apptics.core.getDeviceOrientation
import com.zoho.apptics.core.getNetworkStatus
import com.zoho.apptics.core.getTimeZoneId
import com.zoho.apptics.core.di.AppticsCoreGraph

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class SessionTracker(
    private val preferences: SharedPreferences
) {
    var currentSession: Session? = null
    fun startSession() {
        val appId = AppticsModule.appId
        // With no app id (0) no session is created, so a later end does nothing.
        if (appId != 0L) {
            currentSession = Session(
                appId,
                getNetworkStatus(AppticsCoreGraph.getContext())
            ).apply {
                orientation = getDeviceOrientation(AppticsCoreGraph.getContext())
                batteryStatus = getBatteryStatus(AppticsCoreGraph.getContext())
                appMode = AppticsModule.getAppMode().value
                appVersion = AppticsModule.getAppVersion()
                userId = AppticsModule.getUserId()
                timeZone = getTimeZoneId()
            }
        }
    }
    fun endSession() {
        currentSession?.apply {
            this.endTime = System.currentTimeMillis()
            val lastOpened = preferences.getLong("lastOpened", 0L)
            // True unless the previous session was opened on the same day
            this.isFirstSessionOfDay = if (lastOpened != 0L) {
                SimpleDateFormat(
                    "yyyyMMdd", Locale.US
                ).run {
                    val lastOpenedTimezone = AppticsCoreGraph.getPreferences().getString(
                        "timezone_pref", null
                    )
                    // Without a stored time zone the dates cannot be compared, so the session is
                    // treated as not the first of the day.
                    if (lastOpenedTimezone != null) {
                        setTimeZone(TimeZone.getTimeZone(lastOpenedTimezone))
                        val lastOpenedDate = format(Date(lastOpened))
                        val currentOpenedDate = format(Date())
                        lastOpenedDate != currentOpenedDate
                    } else {
                        false
                    }
                }
            } else {
                true
            }
            this.networkStatus = getNetworkStatus(AppticsCoreGraph.getContext())
            AppticsAnalytics.addEngagement(this)
            preferences.edit().putLong("lastOpened", this.startTime).apply()
        }
        currentSession = null
    }
}
