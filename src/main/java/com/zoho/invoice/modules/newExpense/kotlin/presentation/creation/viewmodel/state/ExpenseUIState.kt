package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state

import com.zoho.finance.util.FinanceUtil
import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.EmployeeData
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.calculation.ExpenseCalculationResult
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseViewsVisibility
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import com.zoho.invoice.modules.newTax.kotlin.domain.model.TaxViewsVisibility
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.DateFormatUtils

/** The expense being edited, under the keys the server's expense record uses. */
data class ExpenseData(
    val expenseId: String = "",
    val date: String = "",
    val accountId: String = "",
    val accountName: String = "",
    val paidThroughAccountId: String = "",
    val paidThroughAccountName: String = "",
    val amount: String = "",
    val reference: String = "",
    val notes: String = "",
    val markupPercent: String = "",
    val vendorId: String = "",
    val vendorName: String = "",
    val customerId: String = "",
    val customerName: String = "",
    val projectId: String = "",
    val projectName: String = "",
    val locationFormatted: String = "",
    val taxRegNo: String = "",
    val hsnOrSac: String = "",
    val taxCategoryCode: String = "",
    val taxCategoryName: String = "",
    val isBillable: Boolean = false,
    val isReverseChargeApplied: Boolean = false,
    val reverseChargeTaxNameFormatted: String = "",
    val isCapitalAsset: Boolean = false,
    val isTaxInclusive: Boolean = false,
    val isGoods: Boolean = true,
    val isItemized: Boolean = false,
    val reportingTags: List<SelectedReportingTag> = emptyList(),
    val itcEligibility: String? = null,
    val exchangeRate: java.math.BigDecimal? = null,
    val employeeId: String = "",
    val employeeName: String = "",
    val sourceOfSupply: String = "",
    val sourceOfSupplyFormatted: String = "",
    val placeOfSupply: String = "",
    val placeOfSupplyFormatted: String = "",
) {
    /** The expense type, under the name the tax rows read it by. */
    val productType: String get() = expenseType

    /** The expense type the type selector shows: goods (capital goods among them) or service. */
    val expenseType: String get() = if (isGoods) "goods" else "service"

    /** The tax registration number, under the name the form's collector reads it by. */
    val taxRegistrationString: String get() = taxRegNo

    /** Whether the expense is split into lines (each with its own account and amount). */
    fun isItemizedExpense(): Boolean = isItemized
}

/** The taxes on the expense, one row per tax, as the tax override screen edits them. */
data class ExpenseTaxDetails(val taxBreakdown: ArrayList<TaxData> = ArrayList(), val sourceOfSupplyFormatted: String = "")

/**
 * A pop-up the form shows once: a tax the vendor brings, which the user keeps or takes
 * (RETAIN_REPLACE_TAX), or word that the expense's tax was updated (TAX_RATES_UPDATE_INFO).
 */
data class ExpensePopUpData(
    val canShowPopUp: Boolean = false,
    val popUpType: String = "",
    val taxRatesUpdatedSource: String = "",
    val selectedVendorId: String = "",
    val defaultTax: TaxData = TaxData(),
) {
    val defaultTaxNameFormatted: String get() = defaultTax.taxNameFormatted.orEmpty()
}

/**
 * The expense form's state: the expense, the fields validation flagged (error string per field),
 * the request status, the id the server gave the saved expense, its currency code and taxes, the
 * optional rows shown and whether the exchange rate sheet is asked for; the expense's currency (the
 * organisation's base currency until another is chosen) while its exchange rate loads, and the
 * lines of an itemised expense.
 */
data class ExpenseUIState(
    val expenseData: ExpenseData = ExpenseData(),
    val errorFields: Map<ExpenseField, Int>? = null,
    val screenState: BaseUiState = BaseUiState(),
    val savedExpenseId: String? = null,
    val currency: String = "",
    val taxDetails: ExpenseTaxDetails = ExpenseTaxDetails(),
    val viewsVisibility: ExpenseViewsVisibility = ExpenseViewsVisibility(),
    val isExchangeRateEditorOpen: Boolean = false,
    val isCapitalAssetMixed: Boolean = false,
    val selectedTax: TaxData = TaxData(),
    val exemptionReason: String = "",
    val currencyData: CurrencyData = CurrencyData(),
    val isExchangeRateLoading: Boolean = false,
    val itemizedExpenses: List<ExpenseLineItemData> = emptyList(),
    val expensePopUpData: ExpensePopUpData = ExpensePopUpData(),
    val isGstEdition: Boolean = false,
    val customFields: ArrayList<com.zoho.finance.model.customfields.CustomField> = ArrayList(),
) {
    /** The tax rows of the organisation's tax system, following the expense's type and tax inclusion. */
    val taxViewsVisibility: TaxViewsVisibility
        get() = TaxViewsVisibility.forEdition(isGstEdition, expenseData.isGoods, expenseData.isTaxInclusive)

    /** The expense's tax fields, under the name the tax rows read them by. */
    val taxState: ExpenseData get() = expenseData

    val showHsnOrSac: Boolean get() = taxViewsVisibility.showHsn

    /** The expense and whether it is itemised, under the names the form's collectors read them by. */
    val expense: ExpenseData get() = expenseData

    val isItemized: Boolean get() = expenseData.isItemized

    val hasLineItems: Boolean get() = itemizedExpenses.isNotEmpty()

    /** The expense, under the name the form's collectors read it by. */
    val selectedExpense: ExpenseData get() = expenseData

    val isBillable: Boolean get() = expenseData.isBillable

    val selectedEmployee: EmployeeData get() = EmployeeData(expenseData.employeeId, expenseData.employeeName)

    /** The expense's capital asset flag, under the name the form's collector reads it by. */
    val isCapitalAsset: Boolean get() = expenseData.isCapitalAsset

    /** The expense's date (in the organisation's date format) and project, under the names the form's collectors read them by. */
    val expenseDate: String get() = DateFormatUtils.convertDateFormat(expenseData.date, AppUtil.getDateFormat(FinanceUtil.getAppDelegate()))

    val projectName: String get() = expenseData.projectName

    /** The expense's markup, under the name a merged lambda (animation/core/o0_2) reads it by. */
    val markupDetails: ExpenseData get() = expenseData

    /** The expense, under the name the merged lambdas (s1_2, lazy/grid/MultiActionFunction) read it by. */
    val expenseDetails: ExpenseData get() = expenseData

    /** The form's calculation (whether it is itemised, and its tax breakdown), under the name animation/core/t0_2 reads it by. */
    val secondaryValue: ExpenseCalculationResult get() = ExpenseCalculationResult(isItemized, taxDetails.taxBreakdown)

    /** The expense's custom fields (the edit page's), under the name animation/core/s0_2 reads them by. */
    val primaryValue: ArrayList<com.zoho.finance.model.customfields.CustomField> get() = customFields
}
