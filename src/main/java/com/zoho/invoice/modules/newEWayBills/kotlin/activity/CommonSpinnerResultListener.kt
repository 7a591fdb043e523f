/*
 * Applies picks from the shared spinner bottom sheet to the e-way bill view model, branching on
 * the entity string in the result. Only the common_spinner_bottomsheet request key is handled, and
 * other keys or unknown entities do nothing. The picked label arrives as selectedFilter and is
 * read as an empty string when absent.
 */
package com.zoho.invoice.modules.newEWayBills.kotlin.activity

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import spinner.SpinnerObjectUtils
import spinner.getSpinnerKey
import spinner.getSpinnerOptions
import ui.FormEvent

class CommonSpinnerResultListener(private val activity: CreateEWayBillActivity) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (requestKey) {
            "common_spinner_bottomsheet" -> {
                when (result.getString("entity")) {
                    "doc_type" -> {
                        // The entity number is cleared first, so a number picked under the
                        // previous document type does not stay with the new one.
                        activity.getViewModel().resetField("entity_number_field")
                        val selected = result.getString("selectedFilter") ?: ""
                        val filteredItems = getSpinnerOptions(
                            activity,
                            getSpinnerKey(activity, result.getString("selectedFilter"))
                        )
                        // Index 0 is read without a check, so the options for the picked label
                        // must hold at least one entry. That entry's id becomes the document type
                        // id.
                        val selectedItem = filteredItems[0]

                        activity.getViewModel().updateForm(
                            FormEvent.DocTypeChanged(
                                value = selected,
                                id = selectedItem.id
                            ),
                            false
                        )

                    }

                    "invoice_sub_type", "delivery_challan_sub_type", "credit_note_sub_type"-> {
                        val selected = result.getString("selectedFilter") ?: ""
                        activity.getViewModel().updateForm(FormEvent.SubTypeChanged(selected), false)
                    }

                    // The place of delivery: the state picked, by its name.
                    "place_of_delivery" -> {
                        val selected = result.getString("selectedFilter") ?: ""
                        // The state is looked up by matching its label. If no entry matches, the
                        // form is left unchanged.
                        SpinnerObjectUtils.getSpinnerList(activity, "place_of_delivery").firstOrNull { it.value == selected }?.let {
                            activity.getViewModel().updateForm(FormEvent.StateSelected(it.id, it.value), false)
                        }
                    }

                    // The branch or location picked, by its name.
                    "bank_branch_list" -> activity.getViewModel().selectLocation(result.getString("selectedFilter") ?: "")
                }
            }
        }
    }
}
