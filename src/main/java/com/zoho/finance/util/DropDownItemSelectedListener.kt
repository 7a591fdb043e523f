/*
 * Adds the chosen drop-down option's name to a custom field's multi-select values, then rebuilds
 * the spinner and chip views for that field. selectedValues is a Ref holder shared with its
 * creator, so the list it points to at selection time is the one that gets indexed.
 */
package com.zoho.finance.util

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.customfields.DropDownValue
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class DropDownItemSelectedListener(
    val mainLayout: LinearLayout?,
    val customField: CustomField,
    val builder: CreationScreenComposables,
    val selectedValues: Ref.ObjectRef<ArrayList<DropDownValue>>
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Ignore hint / placeholder item
        if (position <= 0) return

        // Adapter position 0 is the placeholder, so list entries are shifted by one: position 3
        // reads element[2].
        val selectedValue = selectedValues.element[position - 1]

        customField.ms_value!!.add(selectedValue.name!!)

        // Rebuild UI
        CreationScreenComposables.setupMultiSelectSpinner(mainLayout, customField, builder, selectedValues)
        // Both rebuild calls get the same field and selectedValues, so each one sees the name just
        // added to ms_value.
        CreationScreenComposables.populateMultiSelectChips(mainLayout, customField, builder, selectedValues)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        // No-op (required by interface)
    }
}
