/*
 * Reacts to install state changes reported by the Play update manager. A download in progress
 * records an update click, a finished download runs the shared onUpdateDownloaded callback, and a
 * cancellation runs onUpdateIgnored and records an ignore. Any other status is ignored.
 */
package com.zoho.apptics.appupdates

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class AppticsInstallStateListener : InstallStateUpdatedListener {
    override fun onStateUpdate(state: InstallState) {
        val instance = AppticsInAppUpdates.appUpdateModule
        when (state.installStatus()) {
            InstallStatus.DOWNLOADING -> instance.getAlertData()?.let {
                AppticsInAppUpdates.sendStats(it.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.UPDATE_CLICKED)
            }
            InstallStatus.DOWNLOADED -> AppticsInAppUpdates.onUpdateDownloaded.invoke()
            // A cancellation is acted on only when alert data exists; without it, neither the
            // ignore callback nor the stat runs.
            InstallStatus.CANCELED -> instance.getAlertData()?.let {
                AppticsInAppUpdates.onUpdateIgnored()
                AppticsInAppUpdates.sendStats(it.updateId, AppticsInAppUpdates.AppticsInAppUpdateStats.IGNORE_CLICKED)
            }
        }
    }
}
