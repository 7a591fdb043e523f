package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util

/** The expense form's fields that validation can flag. */
enum class ExpenseField {
    EXPENSE_ACCOUNT,
    AMOUNT,
    TAX_CATEGORY,
    REVERSE_CHARGE_TAX,
}
