// Stand-in for the analytics SDK's embeddable consent widget, which is not part of this program:
// usage, crash and personal data switches whose changes are saved as one tracking state.
package com.zoho.apptics.ui

import android.content.Context
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import com.zoho.apptics.common.AppticsTrackingState

class AppticsWidget(context: Context) : LinearLayout(context) {
    val settingAction: SettingAction = SettingActionImpl()
    private val usage = SwitchCompat(context)
    private val crash = SwitchCompat(context)
    private val pii = SwitchCompat(context)

    init {
        orientation = VERTICAL
        listOf(usage, crash, pii).forEach { addView(it) }
        usage.setOnCheckedChangeListener(AppticsWidgetSwitchListener(this))
        crash.setOnCheckedChangeListener(AppticsWidgetToggleListener(this))
        pii.setOnCheckedChangeListener(AppticsWidgetToggleListener(this))
    }

    /** A tap on the widget's usage row: flips the usage switch, whose listener saves the new state. */
    fun d() {
        usage.toggle()
    }

    fun onSettingsChanged() {
        val state = when {
            usage.isChecked && crash.isChecked -> if (pii.isChecked) AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITH_PII else AppticsTrackingState.USAGE_AND_CRASH_TRACKING_WITHOUT_PII
            usage.isChecked -> if (pii.isChecked) AppticsTrackingState.ONLY_USAGE_TRACKING_WITH_PII else AppticsTrackingState.ONLY_USAGE_TRACKING_WITHOUT_PII
            crash.isChecked -> if (pii.isChecked) AppticsTrackingState.ONLY_CRASH_TRACKING_WITH_PII else AppticsTrackingState.ONLY_CRASH_TRACKING_WITHOUT_PII
            else -> AppticsTrackingState.NO_TRACKING
        }
        settingAction.setTrackingState(state)
    }
}
