/*
 * Removes one selected value from a multi-select custom field, then rebuilds the field's spinner
 * and its chip row from the updated list.
 */
package com.zoho.finance.util

import android.view.View
import android.widget.LinearLayout
import com.zoho.finance.model.customfields.CustomField
import com.zoho.finance.model.customfields.DropDownValue
import kotlin.jvm.internal.Ref

class MultiSelectRemoveListener(
    private val customField: CustomField,
    private val position: Int,
    private val container: LinearLayout?,
    private val valueRef: Ref.ObjectRef<ArrayList<DropDownValue>>,
    private val owner: CreationScreenComposables
) : View.OnClickListener {
    override fun onClick(v: View) {
        // `position` is fixed when the listener is created and indexes into ms_value. The `!!`
        // throws if ms_value is null.
        customField.ms_value!!.removeAt(position)
        // The spinner is rebuilt before the chips, and both read the list that was just shortened.
        CreationScreenComposables.setupMultiSelectSpinner(container, customField, owner, valueRef)
        CreationScreenComposables.populateMultiSelectChips(container, customField, owner, valueRef)
    }

}
