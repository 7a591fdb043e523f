// Stand-in for the in-app update SDK, which is not part of this program: it holds the update
// alert in force, runs the Play in-app update flows through the served Play app-update library,
// and keeps each prompt action as an engagement (nothing is sent). No update server is asked,
// so no alert is in force until one is set.
package com.zoho.apptics.appupdates

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.zoho.apptics.analytics.AppticsAnalytics
import com.zoho.apptics.core.di.AppticsCoreGraph

object AppticsInAppUpdates {
    enum class AppticsInAppUpdateStats(val action: String) {
        IMPRESSION("impression"),
        UPDATE_CLICKED("update"),
        REMIND_LATER_CLICKED("remindlater"),
        IGNORE_CLICKED("ignore"),
        NON_SUPPORTED_UPDATED_ALERT_IGNORED("nonsupportedignore")
    }

    class AppUpdateModule {
        var manager: AppUpdateManager? = null
        var alert: AppticsAppUpdateAlertData? = null
            set(value) { field = value; alertData.postValue(value) }
        private val alertData = MutableLiveData<AppticsAppUpdateAlertData?>()

        /** The alert in force, as observers see it. */
        fun a(): LiveData<AppticsAppUpdateAlertData?> = alertData

        /** How the app shows an alert: in the program's own dialog, AppticsNativeAlertFragment (the only mode here). */
        fun n(): Int = 0

        fun getAppUpdateManager(): AppUpdateManager =
            manager ?: AppUpdateManagerFactory.create(AppticsCoreGraph.getContext()).also { manager = it }

        fun getAlertData(): AppticsAppUpdateAlertData? = alert

        fun getPreferences(): SharedPreferences =
            AppticsCoreGraph.getContext().getSharedPreferences("apptics_app_updates", Context.MODE_PRIVATE)
    }

    val appUpdateModule = AppUpdateModule()
    val b get() = appUpdateModule

    /** The alert in force, or null when there is none. */
    fun c(): AppticsAppUpdateAlertData? = appUpdateModule.alert
    val installStateListener = AppticsInstallStateListener()

    /** Runs when a flexible update has downloaded: the update is installed. */
    var onUpdateDownloaded: () -> Unit = { appUpdateModule.getAppUpdateManager().completeUpdate() }

    fun sendStats(updateId: String, stats: AppticsInAppUpdateStats) {
        AppticsAnalytics.addEngagement(
            AppticsInAppUpdateUpdatesEngagement(0L, System.currentTimeMillis(), stats.action, updateId)
        )
    }

    fun n(updateId: String, stats: AppticsInAppUpdateStats) = sendStats(updateId, stats)

    /** The alert was ignored: it is not shown again for this update. */
    fun onUpdateIgnored() {
        appUpdateModule.alert?.let { appUpdateModule.getPreferences().edit().putBoolean("ignored_" + it.updateId, true).apply() }
        appUpdateModule.alert = null
    }

    fun j() = onUpdateIgnored()

    /** The alert is put off: it is shown again on a later start. */
    fun remindLater() {
        appUpdateModule.getPreferences().edit().putLong("remind_later_time", System.currentTimeMillis()).apply()
        appUpdateModule.alert = null
    }

    /** Starts the immediate update flow. */
    fun i(activity: Activity) = startFlow(activity, AppUpdateType.IMMEDIATE)

    /** Starts the flexible update flow. */
    fun k(activity: Activity, data: AppticsAppUpdateAlertData) = startFlow(activity, AppUpdateType.FLEXIBLE)

    fun startUpdate(activity: Activity, data: AppticsAppUpdateAlertData) =
        if (data.k == 2) i(activity) else k(activity, data)

    private fun startFlow(activity: Activity, type: Int) {
        val manager = appUpdateModule.getAppUpdateManager()
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.isUpdateTypeAllowed(type)) {
                if (type == AppUpdateType.FLEXIBLE) manager.registerListener(installStateListener)
                manager.startUpdateFlowForResult(info, type, activity, 501)
            }
        }
    }
}
