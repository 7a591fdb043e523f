package com.zoho.apptics.ui

import android.view.View
import android.widget.CompoundButton
import com.zoho.invoice.modules.transactions.common.create.handlers.ProjectPreferenceFragment

/**
 * A [CompoundButton.OnCheckedChangeListener] that handles toggling between different entities
 * based on the context provided during its creation.
 *
 * The action triggered depends on the value of `buttonType`.
 *
 * @property entity The entity being acted upon, typically a base class or specific instance of the caller.
 * @property buttonType An integer representing the type of button interaction. Supported values:
 *                      - 0 - Crash tracking switch of [AppticsAnalyticsSettingsActivity].
 *                      - otherwise - Shows or hides the dependent layout of a [ProjectPreferenceFragment].
 */
class ModeSwitchListener(private val entity: Any?, private val buttonType: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // A buttonType that does not match the entity's type throws ClassCastException at the
        // cast.
        when (buttonType) {
            0 -> {
                val activity = entity as AppticsAnalyticsSettingsActivity
                val viewModel = activity.getViewModel()
                // setValue requires the main thread. saveTrackingState also needs the usage and
                // PII values to be set already.
                viewModel.crashTracking.value = isChecked

                // Notify ViewModel to save the state
                viewModel.saveTrackingState()
            }

            else -> {
                // Preference fragment: the dependent layout is shown only while checked
                val baseFragment = (entity as ProjectPreferenceFragment)
                // A null binding or layout makes this a no-op instead of a crash.
                baseFragment.binding ?.dependentLayout?.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }

    }

}
