package validation

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField

/** The outcome of checking the expense form: each failing field with its error message resource. */
data class ValidationResult(
    val isValid: Boolean,
    val validationErrors: Map<ExpenseField, Int>?,
)
