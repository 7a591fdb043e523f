package com.zoho.apptics.ui

import android.view.View
import android.widget.CompoundButton
import app.qrcode.ConfigureQrBottomSheet

/**
 * Listener class for handling switch toggling of logger and related UI elements.
 *
 * @param entity The entity being acted upon, typically a base class or specific instance of the caller.
 * @param buttonType An integer representing the type of button interaction. Supported values:
 *                      - 0 - Remote logging switch of an [AppticsWidget].
 *                      - otherwise - Shows or hides the options layout of a [ConfigureQrBottomSheet].
 */
class LoggerSwitchClickListener(private val entity: Any?, private val buttonType: Int) :  CompoundButton.OnCheckedChangeListener{
    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        when(buttonType){
            0 -> {
                val widget = entity as AppticsWidget
                // Goes straight to the SDK through the widget's settingAction; no ViewModel is
                // involved.
                widget.settingAction.setRemoteLoggingEnabled(isChecked)
            }

            else -> {
                val bottomSheetFragment = entity as ConfigureQrBottomSheet
                // A null binding or options layout turns this into a no-op.
                bottomSheetFragment.binding?.invoiceQrDetails?.visibility = if (isChecked)View.VISIBLE else View.GONE
            }
        }
    }

}
