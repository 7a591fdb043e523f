/*
 * Forwards a tapped autocomplete suggestion to CreationScreenComposables.applyExternalLookupValue,
 * along with this field's input layout, clear button and text view, passing the item's id and
 * text.
 */
package com.zoho.finance.util

import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import com.google.android.material.textfield.TextInputLayout
import com.zoho.finance.model.autocomplete.AutocompleteObject
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.views.ZFAutocompleteTextview

class AutocompleteItemClickListener2(
    val customField: CustomField,
    val inputLayout: TextInputLayout,
    val clearButton: ImageButton,
    val autocompleteView: ZFAutocompleteTextview
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The cast requires the adapter to hold AutocompleteObject items; any other item type
        // throws ClassCastException here.
        val selectedItem = parent.getItemAtPosition(position) as AutocompleteObject
        CreationScreenComposables.applyExternalLookupValue(
            customField,
            inputLayout,
            clearButton,
            autocompleteView,
            selectedItem.id,
            selectedItem.text
        )
    }
}
