/*
 * Handles the result of an app update info request. When a flexible update is available, it
 * registers the shared install state listener, starts the Play update flow on the activity and
 * records an impression. When an update has already been downloaded, it completes the install. The
 * class also implements two other callback interfaces, and each of them casts the same source to a
 * different type, so an instance works only for the interface that matches the type it was built
 * with.
 */
package com.zoho.apptics.appupdates

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.messaging.FirebaseMessagingRegistrar
import com.zoho.apptics.DebugLogger
import l4.e_2
import l4.r
import l4.s

class AppticsAppUpdateCompleteListener(private val source: Any) : OnCompleteListener<AppUpdateInfo>, e_2<Any?>, r2.a_2.a_3<Any?> {
    override fun b(container: s): Any? {
        return FirebaseMessagingRegistrar.a(source as r, container)
    }

    override fun execute(): Any? {
        return (source as q2.c_2).f()
    }

    override fun onComplete(task: Task<AppUpdateInfo>) {
        val activity = source as Activity
        val instance = AppticsInAppUpdates.appUpdateModule
        if(task.isSuccessful) {
            val result: AppUpdateInfo? = task.result
            if (result != null) {
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && result.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // A finishing or destroyed activity cannot host the update flow, so in that
                    // case nothing is registered or started.
                    if (activity.isFinishing || activity.isDestroyed) {
                        DebugLogger.logDebug(DebugLogger.INSTANCE)
                        return
                    }
                    try {
                        // The listener is registered before the flow starts so that any download,
                        // completion or cancellation states reported afterwards reach it.
                        instance.getAppUpdateManager().registerListener(AppticsInAppUpdates.installStateListener)
                        // 501 is passed as the request code, so the activity's result callback has
                        // to compare against this same value.
                        instance.getAppUpdateManager().startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, activity, 501)
                        // The impression is recorded only when alert data is present; without it
                        // the flow still starts but no stat is sent.
                        instance.getAlertData()?.let {
                            AppticsInAppUpdates.sendStats(it.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.IMPRESSION)
                        }
                    } catch (e: IntentSender.SendIntentException) {
                        e.printStackTrace()
                        DebugLogger.logError(DebugLogger.INSTANCE, "AppticsAppUpdate: \n ${e.stackTraceToString()}")
                    }
                } else if (result.installStatus() == InstallStatus.DOWNLOADED) {
                    instance.getAppUpdateManager().completeUpdate()
                    DebugLogger.logDebug(DebugLogger.INSTANCE)
                } else {
                    DebugLogger.logDebug(DebugLogger.INSTANCE)
                }
            }
        } else {
            DebugLogger.logDebug(DebugLogger.INSTANCE)
        }
    }
}
