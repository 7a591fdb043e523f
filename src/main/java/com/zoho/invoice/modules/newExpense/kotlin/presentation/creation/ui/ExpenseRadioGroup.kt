package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Holds [ExpenseRadioButton]s as direct children and keeps only the one last tapped checked. */
class ExpenseRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun onButtonClicked(button: ExpenseRadioButton) {
        for (i in 0 until childCount) {
            (getChildAt(i) as? ExpenseRadioButton)?.isChecked = getChildAt(i) === button
        }
    }
}
