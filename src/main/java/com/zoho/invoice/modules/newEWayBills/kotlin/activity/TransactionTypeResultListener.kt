/*
 * Passes a picked transaction type to the form, acting only on the transaction_type_result request
 * key. An absent selection is sent as an empty string.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import ui.FormEvent

class TransactionTypeResultListener(private val activity: CreateEWayBillActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "transaction_type_result" -> {
                val selected = result.getString("selectedFilter") ?: ""
                activity.getViewModel().updateForm(FormEvent.TransactionTypeChanged(selected), false)
            }
        }
    }
}
