/*
 * Handles a tap on a multi-select lookup suggestion. It picks an id and label, appends them to the
 * field's mslValues if that id isn't present, copies the list reference into builder.mCustomFields
 * at position, and adds a chip. Whether or not a value was added, it then clears the layout's
 * error and empties the text view for the next search.
 */
package com.zoho.finance.util

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.textfield.TextInputLayout
import com.zoho.finance.model.autocomplete.AutocompleteObject
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.customfields.MultiSelectLookupValues
import com.zoho.finance.views.ZFAutocompleteTextview

class MultiSelectLookupClickListener(
    val customField: CustomField,
    val builder: CreationScreenComposables,
    val position: Int,
    val mainLayout: LinearLayout,
    val flexboxLayout: FlexboxLayout,
    val apvLayout: TextInputLayout,
    val autocompleteTextView: ZFAutocompleteTextview
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        pos: Int,
        id: Long
    ) {
        // The cast requires AutocompleteObject items in the adapter.
        val selected = parent.getItemAtPosition(pos) as AutocompleteObject

        // Lookup constant 13 identifies entities by entity id and number
        val (valueId, valueName) = if (
            customField.lookupFieldAutocompleteConstant == 13
        ) {
            selected.entity_id to selected.entity_number
        } else {
            selected.id to selected.text
        }

        // Prevent duplicate values
        customField.mslValues?.let { values ->
            if (values.isEmpty() || values.none { it.id == valueId }) {
                // Matching is by id only, so a suggestion with a known id but a different name is
                // skipped. If mslValues is null, nothing is added or shown, but the reset below
                // still runs.
                customField.mslValues?.add(
                    MultiSelectLookupValues(valueName, valueId)
                )

                // The same list reference is stored in the builder's field, so both see later
                // additions; position must be a valid index into mCustomFields.
                builder.mCustomFields[position].mslValues = customField.mslValues

                CreationScreenComposables.addChipView(
                    mainLayout,
                    builder,
                    flexboxLayout,
                    customField,
                    valueId.toString(),
                    valueName
                )
            }
        }

        apvLayout.apply {
            error = null
            isErrorEnabled = false
        }

        autocompleteTextView.apply {
            suppressFilter = false
            // Clearing the text after a pick leaves the box ready for the next lookup while the
            // chosen value stays as a chip.
            setText("")
            error = null
            clearFocus()
        }
    }
}
