package events

import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag

/** What the expense form reports to its view model. Keys name the expense's fields. */import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRateData
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData

sealed class ExpenseEvents {
    /** A text field was edited; value is the whole field text. */
    data class FieldChanged(val key: String, val value: String) : ExpenseEvents()

    /** A switch or check box was flipped. */
    data class UpdateToggleValue(val key: String, val value: Boolean) : ExpenseEvents()

    data class BooleanFieldChanged(val key: String, val value: Boolean) : ExpenseEvents()

    data class UpdateBooleanField(val key: String, val value: Boolean) : ExpenseEvents()

    data class BooleanFieldUpdate(val key: String, val value: Boolean) : ExpenseEvents()

    data class FieldUpdated(val key: String, val value: Boolean) : ExpenseEvents()

    /** An entry was picked in a spinner sheet; entity names the spinner ("expenseAccounts", ...). */
    data class UpdateSpinnerSelection(val selectedEntry: SpinnerListItem.Entry?, val entity: String) : ExpenseEvents()

    /** A product tax category was picked: its code and name. */
    data class UpdateTaxCategory(val code: String?, val name: String?) : ExpenseEvents()

    /** The reporting tags chosen on the reporting tags sheet. */
    data class UpdateReportingTags(val reportingTags: List<SelectedReportingTag>) : ExpenseEvents()

    /** The input tax credit eligibility chosen on its sheet. */
    data class UpdateItcEligibility(val itcEligibility: String) : ExpenseEvents()

    /** The save action: the form is validated, then the expense is sent. */
    /** The exchange rate sheet's rate. */
    data class UpdateExchangeRate(val exchangeRateData: ExchangeRateData) : ExpenseEvents()

    /** The vendor, customer or project the auto-complete sheet chose. */
    data class UpdateAutoCompleteSelection(val entity: AutoCompleteEntity, val selectedResult: AutoCompleteResult?) : ExpenseEvents()

    /** The taxes the tax override sheet hands back. */
    data class UpdateTaxBreakdown(val taxBreakdown: ArrayList<TaxData>) : ExpenseEvents()

    /** The line item screen closed after its lines were edited. */
    data object LineItemsUpdated : ExpenseEvents()

    /** The form showed the pop-up the vendor's tax brought, so it is not shown again. */
    data class UpdateSelectedContact(val popUpCount: Int) : ExpenseEvents()

    data object SaveExpense : ExpenseEvents()

    /** Saves like SaveExpense, then starts a new expense on the same date. */
    data object SaveAndNewExpense : ExpenseEvents()
}
