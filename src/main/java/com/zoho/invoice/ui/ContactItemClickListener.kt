package com.zoho.invoice.ui

import android.view.View
import android.widget.AdapterView
import com.zoho.finance.model.autocomplete.AutocompleteObject

/** A contact picked from the suggestions of the journal line screen becomes the line's contact. */
class ContactItemClickListener(private val activity: AddCreditDebitActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val contact = parent.adapter.getItem(position) as? AutocompleteObject ?: return
        activity.selectContact(contact.id, contact.text)
    }
}
