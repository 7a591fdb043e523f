/*
 * Handles a pick from an autocomplete dropdown for a lookup custom field. It reads the chosen
 * object and writes its id and display text into the field's input views. It then lets the
 * creation screen apply the parameters of dependent fields.
 */
package com.zoho.finance.util

import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import com.google.android.material.textfield.TextInputLayout
import com.zoho.finance.model.autocomplete.AutocompleteObject
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.views.ZFAutocompleteTextview

public class AutocompleteItemClickListener : AdapterView.OnItemClickListener {
    /**
     * All five fields are set only by the constructor and read with !! in onItemClick.
     */
    private var field: CustomField? = null
    private var composables: CreationScreenComposables? = null
    private var layout: TextInputLayout? = null
    private var butt: ImageButton? = null
    private var textview: ZFAutocompleteTextview? = null

    public constructor(
        customField: CustomField,
        composables: CreationScreenComposables,
        optionsLayout: TextInputLayout,
        closeImg1: ImageButton,
        autoCompleteTextView: ZFAutocompleteTextview
    ) {
        field = customField
        this.composables = composables
        layout = optionsLayout
        butt = closeImg1
        textview = autoCompleteTextView
    }

    override fun onItemClick(adapter: AdapterView<*>, view: View?, position: Int, id: Long) {
        val item = adapter.getItemAtPosition(position) as AutocompleteObject
        // Lookups whose constant is 13 take entity_id and entity_number; every other lookup takes
        // id and text.
        val result = if (13 == field!!.lookupFieldAutocompleteConstant) {
            Pair(item.entity_id, item.entity_number)
        } else {
            Pair(item.id, item.text)
        }
        val value = result.first as String?
        val textString = result.second as String?
        CreationScreenComposables.applyLookupValue(
            field!!, layout!!, butt!!, textview!!, value, textString
        )
        // A null id is passed on as an empty string, after the views have already been updated.
        composables!!.applyDependencyParams(value ?: "", field!!, false)
    }
}
