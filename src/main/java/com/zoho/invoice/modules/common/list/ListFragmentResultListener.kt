package com.zoho.invoice.modules.common.list

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.zoho.invoice.model.list.CustomersList
import com.zoho.invoice.model.list.ewaybill.EWayBillFilterDetails
import com.zoho.invoice.modules.common.details.email.EmailIntentExtras

/**
 * What the list's sheets post back under "_list_fragment": a chosen sort (from the sort sheet), a
 * new row layout (from the more-actions sheet), the e-way bill filter sheet's period, type and
 * status, the more-actions sheet's column customisation, bill upload or customers' custom fields, a
 * request to refresh the list after a change (refresh_list true), or the customer sheet's Statement (contact_statement_fragment).
 * requestType tells the list's registrations apart; the list registers one, 0.
 */
class ListFragmentResultListener(val listFragment: ListFragment, val requestType: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val sortDetails = bundle.getSerializable("list_sort_detials") as? ListSortDetails
        when {
            sortDetails != null -> {
                listFragment.mListPresenter.updateSortDetails(sortDetails)
                listFragment.updateSortIcon()
                listFragment.refreshList()
            }
            bundle.containsKey("eWayBillFilterDetails") -> {
                listFragment.mListPresenter.eWayBillsFilterValues = EmailIntentExtras.getEWayBillFilterDetails(bundle) as? EWayBillFilterDetails
                listFragment.refreshList()
            }
            // The rows are made again, in the layout the sheet saved.
            bundle.containsKey("view_type") -> listFragment.loadList()
            bundle.getBoolean("refresh_list") -> listFragment.refreshListOrRetry()
            // The customer sheet's Statement: the contact's statement sheet opens.
            bundle.getBoolean("contact_statement_fragment") -> app.settings.presenter.ContactStatementFragment().apply {
                arguments = Bundle().apply { putString("contact_id", (bundle.getSerializable(app.constants.Constants.CONTACT_DETAILS) as? CustomersList)?.contact_id) }
            }.show(listFragment.childFragmentManager, "contact_statement_fragment")
            bundle.getString("action") == "open_list_column_customization" ->
                ListCustomizationResultListener(listFragment).onFragmentResult(requestKey, bundle)
            // The bills' upload: the files picked are uploaded as bills to be scanned.
            bundle.getString("action") == "upload_document" -> listFragment.openCreateEntity("upload_bills_action")
            // The customers' Manage custom fields: the customer fields' configuration, as the settings open it
            // for this build.
            bundle.getString("action") == "manage_custom_fields" -> listFragment.startActivity(
                com.zoho.invoice.ui.preferences.ContactFieldDetailsActivity.getIntentForConfigure(listFragment.requireContext(), "customer"))
        }
    }
}
