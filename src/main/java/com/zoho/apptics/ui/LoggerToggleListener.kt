/*
 * Pushes each switch change straight into the remote-logging setting through the activity's view
 * model, without saving the tracking state.
 */
package com.zoho.apptics.ui

import android.widget.CompoundButton

class LoggerToggleListener(private val activity: AppticsAnalyticsSettingsActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = activity.getViewModel()
        viewModel.settingAction.setRemoteLoggingEnabled(isChecked)
    }
}
