/*
 * Writes a picked state into the form as StateSelected. The request key is ignored, and an absent
 * id or name becomes an empty string.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ui.FormEvent

class StateSelectionResultListener(private val activity: CreateEWayBillActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val selectedId = result.getString("selected_state_id") ?: ""
        val selectedName = result.getString("selected_state_value") ?: ""
        activity.getViewModel().updateForm(FormEvent.StateSelected(selectedId, selectedName), false)

    }
}
