package com.zoho.invoice.modules.newExpense.kotlin.data.network.model

import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag

/** One line of an itemised expense as the line-item form edits it. */
data class ExpenseLineItemData(
    val lineItemId: Long? = null,
    val expenseAccountId: String = "",
    val expenseAccountName: String = "",
    val amount: String = "",
    val description: String = "",
    val taxId: String = "",
    val taxNameFormatted: String = "",
    val reverseChargeTaxId: String = "",
    val reverseChargeTaxNameFormatted: String = "",
    val taxExemptionCode: String = "",
    val taxExemptionId: String = "",
    val taxCategoryCode: String? = null,
    val taxCategoryName: String = "",
    val isCapitalAsset: Boolean = false,
    val hsnOrSac: String = "",
    val productType: String = "goods",
    val reportingTags: List<SelectedReportingTag> = emptyList(),
)
