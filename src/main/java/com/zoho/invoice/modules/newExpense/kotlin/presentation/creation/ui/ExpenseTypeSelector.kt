package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * The expense type choice of the expense form: one radio button per type, each tagged with the
 * type it stands for ("goods", "service"). A tap reports the type to onTypeChosen; setSelectedType
 * shows the expense's type without reporting it.
 */
class ExpenseTypeSelector(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs) {
    var onTypeChosen: ((String) -> Unit)? = null

    private var isSetting = false

    init {
        setOnCheckedChangeListener { group, checkedId ->
            val type = group.findViewById<RadioButton>(checkedId)?.tag as? String
            if (!isSetting && type != null) onTypeChosen?.invoke(type)
        }
    }

    fun setSelectedType(type: String) {
        val button = findViewWithTag<RadioButton>(type) ?: return
        isSetting = true
        check(button.id)
        isSetting = false
    }
}
