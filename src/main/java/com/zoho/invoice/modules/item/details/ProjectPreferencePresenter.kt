package com.zoho.invoice.modules.item.details

import android.app.Activity
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.util.HelpUtil

/** Opens the help that the stock guide of an item's details links to. */
class ProjectPreferencePresenter(private val activity: Activity) {
    fun openHelp() {
        HelpUtil.openHelpCenter(activity, ZIApiController(activity))
    }
}
