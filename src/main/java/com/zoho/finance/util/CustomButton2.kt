package com.zoho.finance.util

import android.view.View
import android.widget.LinearLayout
import com.zoho.finance.model.customfields.CustomField

/**
 * The clear button of a lookup row: the fields that depend on the chosen value lose it first,
 * then the row's own value is cleared and its search box opened again.
 */
class CustomButton2(
    private val layout: LinearLayout?,
    private val customField: CustomField,
    private val screen: CreationScreenComposables
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Children are cleared with the id that was appended to their URLs, so this runs before
        // the value itself is dropped.
        if (customField.dependencyDetails?.dependentChildColumnList?.isNotEmpty() == true) {
            screen.clearDependentFields(customField.value, customField, false)
        }
        screen.clearLookupSelection(customField, layout)
    }
}
