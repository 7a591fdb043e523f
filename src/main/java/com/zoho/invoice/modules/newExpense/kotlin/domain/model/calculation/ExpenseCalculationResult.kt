package com.zoho.invoice.modules.newExpense.kotlin.domain.model.calculation

import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData

/** The expense form's calculation: whether the expense is itemised, and its taxes, one row per tax with its amount. */
data class ExpenseCalculationResult(
    val isItemizedExpense: Boolean = false,
    val taxBreakdown: List<TaxData> = emptyList(),
)
