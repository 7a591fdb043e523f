package rj

import androidx.annotation.StringRes
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseLineItemViewsVisibility
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseTypeConfig
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import entity.ExpenseLineItem
import com.zoho.invoice.modules.newTax.kotlin.domain.model.TaxViewsVisibility
import java.math.BigDecimal

/** Whether a request runs, the message to show once it is done, and a failure's text. */
data class LineItemLoadingState(
    val isLoading: Boolean = false,
    @StringRes val messageResId: Int? = null,
    val errorMessage: String? = null,
)

/** A failed request's code and message, as the line form shows them; each failure is its own, so one like the last is shown again. */
class LineItemNetworkError(val errorCode: Int?, val message: String?)

data class LineItemTaxSettings(val isTaxApplicable: Boolean = false)

/** What the totals are worked out from: the line items stored so far. */
data class LineItemCalculationInput(val currentLineItems: List<ExpenseLineItem> = emptyList())

data class LineItemCalculationResult(val totalAmount: BigDecimal = BigDecimal.ZERO)

/** The itemised-expense line form: the line being edited, the stored lines and their total. */
data class ExpenseLineItemState(
    val loadingState: LineItemLoadingState = LineItemLoadingState(),
    val isNewLineItemMode: Boolean = true,
    val saveSignalCount: Int = 0,
    val taxSettings: LineItemTaxSettings = LineItemTaxSettings(),
    val amount: BigDecimal = BigDecimal.ZERO,
    val expenseTypeConfig: ExpenseTypeConfig = ExpenseTypeConfig(),
    val expenseLineItem: ExpenseLineItemData = ExpenseLineItemData(),
    val initialExpenseLineItem: ExpenseLineItemData = ExpenseLineItemData(),
    val calculationInput: LineItemCalculationInput = LineItemCalculationInput(),
    val calculationResult: LineItemCalculationResult = LineItemCalculationResult(),
    val saveOperation: Boolean = false,
    val errorFieldMessages: Map<ExpenseField, Int>? = null,
    val isEditingFinished: Boolean = false,
    val networkErrors: LineItemNetworkError? = null,
    val currency: String = "",
    val currencyFormat: String? = null,
    val selectedExpenseType: String = "",
    val selectedineligibleITCOption: String? = null,
    val hasRenderedElements: Boolean = false,
    val viewsVisibility: ExpenseLineItemViewsVisibility = ExpenseLineItemViewsVisibility(),
    val isGstEdition: Boolean = false,
    /** The expense's date, the line's tax category's rates are asked for on (items/taxes); the place is not known here. */
    val entryDate: String = "",
    val countryCode: String? = null,
    val addressId: String? = null,
    /** Whether the expense applies reverse charge: the line's tax is then its reverse-charge tax. */
    val isReverseChargeApplied: Boolean = false,
    /** An account the accounts sheet leaves out, the expense's tax treatment and mode: the form hands over none. */
    val excludedAccountId: String = "",
    val taxTreatment: String? = null,
    val taxMode: String? = null,
) {
    /** The line, under the name the tax rows read it by. */
    val item: ExpenseLineItemData get() = expenseLineItem
    val lineItem: ExpenseLineItemData get() = expenseLineItem

    /** The line's tax rows in the organisation's tax system, following the line's product type. */
    val taxViewsVisibility: TaxViewsVisibility
        get() = TaxViewsVisibility.forEdition(isGstEdition, item.productType == "goods" || item.productType == "capital_goods", false)

    /** The state under the names the line form's observers read it by. */
    val showLoader: Boolean get() = loadingState.isLoading
    val errorMessage: String? get() = loadingState.errorMessage
    val dispatching: Boolean get() = loadingState.isLoading
    val expenseLineItemData: ExpenseLineItemData get() = expenseLineItem
    val expenseAccountName: String get() = expenseLineItem.expenseAccountName
    val notesInputText: String get() = expenseLineItem.description
    val isCapitalAsset: Boolean get() = expenseLineItem.isCapitalAsset
    val noOfLineItems: Int get() = calculationInput.currentLineItems.size

    /** The line's tax, exemption and tax category, under the name a merged lambda (animation/core/d1_2) reads them by. */
    val itemTaxDetails: ExpenseLineItemData get() = expenseLineItem
    val taxDetails: ExpenseLineItemData get() = expenseLineItem
}
