package app.login.options

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.accounts.zohoaccounts.IAMConfig
import com.zoho.accounts.zohoaccounts.ZIAMDC
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.invoice.launcher.DataCenterPickerArgs
import com.zoho.invoice.launcher.LauncherUtils

/**
 * Both options report through listener and then close the sheet. With no listener set, a tap only
 * dismisses. Taps on any other view also just dismiss.
 */
class LoginOptionsBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {
    // Stores callback function when option selected in bottom sheet
    var listener: DataCenterPickerArgs? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.us_login_layout) {
            listener?.let {
                // trackEvent - when options dismiss with us login option
                AppticsTrackingHelper.trackEvent("us_login", "cn_dc_login_preference")
                // The US option passes the whole list from LauncherUtils.getDataCenters(), while
                // the China option passes a single-element list.
                it.initLogin.invoke(LauncherUtils.getDataCenters())
                // to modify scope when user choose US login
                if (IAMConfig.Builder.a != null) {
                    val config = IAMConfig.p
                    // The US scope string is the service scope with the two ZohoSign scopes
                    // appended, comma separated. The China branch sets the service scope alone.
                    IAMConfig.Builder.b(it.context.getString(R.string.service_scope) + ",ZohoSign.account.READ,ZohoSign.documents.all")
                    config.i = true
                }
                // trigger onDismiss for call login
                it.onDismiss.invoke()
            }
        } else if (view.id == R.id.china_login_layout) {
            listener?.let {
                // trackEvent - when options dismiss with CN login option
                AppticsTrackingHelper.trackEvent("cn_login", "cn_dc_login_preference")
                // to init login screen with china data center
                it.initLogin.invoke(listOf(ZIAMDC.china))
                // to modify scope when user choose CN login
                if (IAMConfig.Builder.a != null) {
                    val config = IAMConfig.p
                    IAMConfig.Builder.b(it.context.getString(R.string.service_scope))
                    config.i = false
                }
                // trigger onDismiss for call login
                it.onDismiss.invoke()
            }
        }

        // dismiss the bottom sheet
        dismiss()
    }

    /**
     * setupDialog is a restricted support-library API, so the lint warning is suppressed.
     */
    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Inflated with no parent, so the root's layout_ attributes are not applied.
        val contentView = View.inflate(context, R.layout.cn_login_preference_bottom_sheet, null)
        contentView.findViewById<View>(R.id.us_login_layout)!!.setOnClickListener(this)
        contentView.findViewById<View>(R.id.china_login_layout)!!.setOnClickListener(this)
        dialog.setContentView(contentView)
    }
}
