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

    /** Told the index of the option a tap chose, once setOptions named the options. */
    private var onOptionChosen: ((Int) -> Unit)? = null

    private val buttons get() = (0 until childCount).map { getChildAt(it) }.filterIsInstance<RadioButton>()

    init {
        setOnCheckedChangeListener { group, checkedId ->
            val button = group.findViewById<RadioButton>(checkedId)
            val type = button?.tag as? String
            if (!isSetting && type != null) onTypeChosen?.invoke(type)
            if (!isSetting && button != null) onOptionChosen?.invoke(buttons.indexOf(button))
        }
    }

    /** Labels the buttons with options in order and checks the one at selectedIndex without reporting it. */
    fun setOptions(options: Set<String>, selectedIndex: Int, onSelected: (Int) -> Unit) {
        options.forEachIndexed { index, option -> buttons.getOrNull(index)?.text = option }
        buttons.getOrNull(selectedIndex)?.let {
            isSetting = true
            check(it.id)
            isSetting = false
        }
        onOptionChosen = onSelected
    }

    fun setSelectedType(type: String) {
        val button = findViewWithTag<RadioButton>(type) ?: return
        isSetting = true
        check(button.id)
        isSetting = false
    }
}
