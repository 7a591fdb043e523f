package com.zoho.invoice.util

import android.app.Activity
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController

object HelpUtil {

    /** Opens the help centre in the browser. */
    fun openHelpCenter(activity: Activity, apiController: ZIApiController) {
        InvoiceUtil.openUrl(activity, activity.getString(R.string.help_center_url))
    }
}
