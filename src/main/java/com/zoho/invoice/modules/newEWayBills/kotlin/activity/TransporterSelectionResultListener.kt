/*
 * Sends a picked transporter's id and name to the view model through updateTransporter rather than
 * updateForm. The request key is ignored, and absent values become empty strings.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ui.TransporterEvent

class TransporterSelectionResultListener(private val activity: CreateEWayBillActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val id = result.getString("selected_transporter_id") ?: ""
        val name = result.getString("selected_transporter_name") ?: ""
        activity.getViewModel().updateTransporter(TransporterEvent.TransporterSelected(id, name))
    }
}
