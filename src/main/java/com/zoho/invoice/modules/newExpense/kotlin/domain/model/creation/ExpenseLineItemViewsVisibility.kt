package com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation

/** The optional rows of the itemised-expense line form that are shown. */
data class ExpenseLineItemViewsVisibility(val isHsnOrSacCodeShow: Boolean = true)
