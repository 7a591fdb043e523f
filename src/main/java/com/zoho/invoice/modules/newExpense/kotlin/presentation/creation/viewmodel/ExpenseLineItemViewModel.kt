package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.util.NumberUtils
import com.zoho.finance.util.Version
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import expense.repository.ExpenseRepository
import expenseevents.LineItemEvents
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import network.ApiResult
import rj.ExpenseLineItemState
import rj.LineItemCalculationInput
import rj.LineItemCalculationResult
import rj.LineItemNetworkError
import rj.LineItemTaxSettings

/** Adds up the stored lines' amounts; a line whose amount is not a number counts as zero. */
object ExpenseLineItemCalculator {
    fun calculate(input: LineItemCalculationInput) = LineItemCalculationResult(
        input.currentLineItems.fold(BigDecimal.ZERO) { total, line ->
            total + (line.amount.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO)
        }
    )
}

/**
 * The itemised-expense line form. Saving stores the line with the others of the expense and
 * recalculates their total; "save and new" then starts a blank line, else editing finishes.
 */
class ExpenseLineItemViewModel(val expenseRepository: ExpenseRepository) : ViewModel() {

    val mutableState = MutableStateFlow(
        // Tax applies while the organisation's taxes are on: save and new then keeps a line's tax for the next.
        ExpenseLineItemState(isGstEdition = AppUtil.getOrgEdition(InvoiceUtil.getAppContext()) == Version.india,
            taxSettings = LineItemTaxSettings(AppUtil.isTaxEnabled(InvoiceUtil.getAppContext())))
    )

    /** The state, under the name the tax rows' collector reads it by. */
    val uiState: MutableStateFlow<ExpenseLineItemState> get() = mutableState

    /** GST (India) lines take HSN/SAC codes, reverse charge and input tax credit. */
    fun isGstEnabled() = mutableState.value.isGstEdition

    fun updateField(event: LineItemEvents.FieldUpdate) = onEvent(event)

    val calculator = ExpenseLineItemCalculator

    /** The state and the repository under the names the line form reads them by. */
    val updatedState: MutableStateFlow<ExpenseLineItemState> get() = mutableState

    val repository: ExpenseRepository get() = expenseRepository

    /** The label of the tax category field, which its error messages name. */
    @StringRes
    fun taxCategoryResId(): Int = R.string.zb_tax_category

    fun onLineItemEvent(event: LineItemEvents) = onEvent(event)

    init {
        viewModelScope.launch { collectExpenseLineItemsFromDb() }
    }

    /** Saves the line being edited, unless its amount is missing or not a number. */
    fun saveLineItem(isSaveAndNew: Boolean) {
        val line = mutableState.value.expenseLineItem
        if (!NumberUtils.isNumber(line.amount, false)) {
            mutableState.update {
                it.copy(errorFieldMessages = mapOf(ExpenseField.AMOUNT to R.string.zb_invalid_amount_error))
            }
            return
        }
        viewModelScope.launch { collectSaveExpenseLineItem(line, isSaveAndNew) }
    }

    /** Loading shows the loader; a failure ends it with the error's text; success runs [onSuccess]. */
    internal suspend fun <T> handleApiResult(result: ApiResult<T>, onSuccess: suspend (T) -> Unit) {
        when (result) {
            is ApiResult.Loading -> mutableState.update { it.copy(loadingState = it.loadingState.copy(isLoading = true)) }
            is ApiResult.Failure -> mutableState.update {
                it.copy(
                    loadingState = it.loadingState.copy(isLoading = false, errorMessage = result.message),
                    networkErrors = LineItemNetworkError(result.code, result.message),
                )
            }
            is ApiResult.Success -> onSuccess(result.data)
        }
    }

    fun onEvent(event: LineItemEvents) {
        when (event) {
            is LineItemEvents.FieldUpdateEvent -> mutableState.update {
                val line = it.expenseLineItem
                it.copy(
                    expenseLineItem = when (event.field) {
                        "amount" -> line.copy(amount = event.value)
                        "notes" -> line.copy(description = event.value)
                        "hsn_or_sac" -> line.copy(hsnOrSac = event.value)
                        else -> line
                    },
                    errorFieldMessages = if (event.field == "amount") it.errorFieldMessages?.minus(ExpenseField.AMOUNT) else it.errorFieldMessages,
                )
            }
            is LineItemEvents.FieldUpdate -> mutableState.update {
                when (event.field) {
                    "isCapitalAsset" -> it.copy(expenseLineItem = it.expenseLineItem.copy(isCapitalAsset = event.value == true))
                    "productType" -> it.copy(expenseLineItem = it.expenseLineItem.copy(productType = if (event.value == true) "goods" else "service"))
                    else -> it
                }
            }
            is LineItemEvents.TaxCreditEligibility -> mutableState.update { it.copy(selectedineligibleITCOption = event.eligibility) }
            is LineItemEvents.SpinnerSelection -> mutableState.update {
                val id = event.selectedEntry?.id.orEmpty()
                val name = event.selectedEntry?.nameFormatted.orEmpty()
                val line = it.expenseLineItem
                it.copy(
                    expenseLineItem = when (event.entity) {
                        "expenseAccounts" -> line.copy(expenseAccountId = id, expenseAccountName = name)
                        "taxes", "taxesWithNonTaxable" -> if (it.isReverseChargeApplied) line.copy(reverseChargeTaxId = id, reverseChargeTaxNameFormatted = name) else line.copy(taxId = id, taxNameFormatted = name)
                        "exemptionSpinner" -> line.copy(taxExemptionId = id, taxExemptionCode = name)
                        else -> line
                    },
                    errorFieldMessages = if (event.entity == "expenseAccounts") it.errorFieldMessages?.minus(ExpenseField.EXPENSE_ACCOUNT) else it.errorFieldMessages,
                )
            }
            is LineItemEvents.ReportingTagsSelection -> mutableState.update {
                it.copy(expenseLineItem = it.expenseLineItem.copy(reportingTags = event.selectedTags))
            }
            is LineItemEvents.TaxCategorySelection -> {
                mutableState.update {
                    it.copy(
                        expenseLineItem = it.expenseLineItem.copy(
                            taxCategoryCode = event.taxCategoryCode,
                            taxCategoryName = event.taxCategoryName.orEmpty(),
                        ),
                        errorFieldMessages = it.errorFieldMessages?.minus(ExpenseField.TAX_CATEGORY),
                    )
                }
                // The category's default tax becomes the line's.
                viewModelScope.launch { collectItemTaxRates() }
            }
        }
    }

    fun isReverseChargeApplied() = mutableState.value.isReverseChargeApplied

    /** The tax sheet's entity: the organisation's taxes. */
    @Suppress("UNUSED_PARAMETER")
    fun getTaxSpinnerEntity(taxTreatment: String?, taxMode: String?, isReverseChargeApplied: Boolean) = "taxes"

    fun setDefaultTax(tax: SpinnerListItem.Entry) = onEvent(LineItemEvents.SpinnerSelection(tax, "taxes"))

    /** Clears the save request and the field errors of the line that was just saved. */
    fun resetFields() {
        mutableState.update { it.copy(saveOperation = false, errorFieldMessages = null) }
    }

    fun finishEditing() {
        mutableState.update { it.copy(isEditingFinished = true) }
    }

    /** Shows or hides the line form's loader. */
    fun handleEvent(event: expense.lineitem.ShowLoadingEvent) {
        mutableState.update { it.copy(loadingState = it.loadingState.copy(isLoading = event.isLoading)) }
    }
}
