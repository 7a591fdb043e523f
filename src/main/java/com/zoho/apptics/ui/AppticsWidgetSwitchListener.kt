/*
 * Forwards every checked-state change to the widget's settings handler and ignores the new state.
 */
package com.zoho.apptics.ui

import android.widget.CompoundButton

class AppticsWidgetSwitchListener(private val widget: AppticsWidget) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        widget.onSettingsChanged()
    }
}
