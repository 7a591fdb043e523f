/*
 * Copies the switch state into the view model's PII flag and then persists the tracking state. The
 * flag must be set first because saveTrackingState reads it.
 */
package com.zoho.apptics.ui

import android.widget.CompoundButton

class PiiToggleListener(private val activity: AppticsAnalyticsSettingsActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val viewModel = activity.getViewModel()
        viewModel.piiEnabled.value = isChecked

        // Notify ViewModel to save the state
        viewModel.saveTrackingState()
    }
}
