/*
 * Routes a picked entity back to the form. A customer pick sets the contact name and id, while any
 * other pick loads the chosen transaction's details. The request key is not checked, so the entity
 * string alone decides.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.constants.Constants
import ui.FormEvent

class EntityResultListener(private val activity: CreateEWayBillActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val entity = result.getString("entity")

        val isCustomer = entity == "customer_name_field"
        if (isCustomer) {
            val contactName = result.getString("contact_name") ?: ""
            val contactId = result.getString("contact_id") ?: ""
            activity.getViewModel().updateForm(FormEvent.ContactSelected(contactName, contactId), false)
        } else {
            // An unknown or null entity is fetched as an invoice; for example, a result with no
            // entity key gives the type invoice.
            activity.getViewModel().fetchTransactionDetails(
                result.getString("transaction_id"),
                when (entity) {
                    "invoice_number_field" -> "invoice"
                    "delivery_number_field" -> Constants.deliveryChallanKey
                    "credit_number_field" -> "creditnote"
                    else -> "invoice"
                }, ""
            )
        }

    }
}
