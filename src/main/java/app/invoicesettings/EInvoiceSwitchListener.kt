/*
 * Handles the e-invoicing switch on the general preference screen. In demo mode it shows the
 * signup sheet and stops there. Switching on updates the e-invoicing setting straight away.
 * Switching off first shows a confirm dialog whose listeners are built with the e-invoicing tag
 * and the value 1.
 */
package app.invoicesettings

import android.widget.CompoundButton
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.SettingsDialogClickListener
import com.zoho.invoice.launcher.TaggedDialogClickListener
import com.zoho.invoice.ui.preferences.GeneralPreferenceActivity
import com.zoho.invoice.util.DialogHelper
import com.zoho.util.DemoMode

class EInvoiceSwitchListener(private val activity: GeneralPreferenceActivity) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The demo-mode flag is read from preferences once and then cached
        if(DemoMode.isDemoMode == null)
            DemoMode.isDemoMode = activity.getSharedPreferences("DemoPrefs", 0).getBoolean("is_demo_mode", false)

        // isDemoMode cannot be null here because of the read above; the early return skips every
        // setting update.
        if(DemoMode.isDemoMode!!){
            activity.showDemoSignupSheet()
            return
        }
        if (isChecked) {
            activity.updateEinvoiceSetting(activity.resources.getString(R.string.constant_entity_einvoicing), true)

        } else {
            // Switching off is never applied directly; only the dialog's listeners act on the
            // choice.
            val tag = activity.resources.getString(R.string.constant_entity_einvoicing)
           DialogHelper.showConfirmDialogWithDefaults(activity, "",
                activity.getString(R.string.zohoinvoice_android_einvoice_disable_warning),
                R.string.zohoinvoice_android_einvoice_disable_text, R.string.zohoinvoice_android_common_cancel,
                TaggedDialogClickListener(activity, tag, 1), SettingsDialogClickListener(activity, 1), false)

        }
    }
}
