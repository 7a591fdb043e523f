package com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation

/** Which optional rows the expense form shows for the organisation and the expense being edited. */
data class ExpenseViewsVisibility(
    val isExpenseTypeVisible: Boolean = false,
    val isVendorVisible: Boolean = false,
    val isCustomerVisible: Boolean = false,
    val isBillableVisible: Boolean = false,
    val isProjectVisible: Boolean = false,
    val isTaxTreatmentVisible: Boolean = false,
    val isCurrencyVisible: Boolean = false,
    val isExchangeRateVisible: Boolean = false,
    val isPaidThroughVisible: Boolean = false,
    val isReportingTagsVisible: Boolean = false,
    val isPlaceOfSupplyVisible: Boolean = false,
    val isReverseChargeVisible: Boolean = false,
    val isMarkupVisible: Boolean = false,
    val isAttachmentVisible: Boolean = false,
    val isMileageVisible: Boolean = false,
)
