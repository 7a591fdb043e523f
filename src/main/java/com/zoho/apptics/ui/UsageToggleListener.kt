/*
 * Stores the switch state as the usage-tracking flag and immediately persists the tracking state
 * derived from the usage, crash and PII flags.
 */
package com.zoho.apptics.ui

import android.widget.CompoundButton

class UsageToggleListener(private val activity: AppticsAnalyticsSettingsActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = activity.getViewModel()
        viewModel.usageTracking.value = isChecked

        // Notify ViewModel to save the state
        viewModel.saveTrackingState()
    }
}
