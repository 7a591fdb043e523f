package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseClickListener2

/** A radio button of an [ExpenseRadioGroup]: a tap is handed to its group, which checks it alone. */
class ExpenseRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatRadioButton(context, attrs) {
    init {
        setOnClickListener(ExpenseClickListener2(this, 4))
    }
}
