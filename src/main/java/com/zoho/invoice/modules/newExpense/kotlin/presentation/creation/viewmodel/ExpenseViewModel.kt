package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tax.TaxCalculationInput
import app.tax.TaxCalculationResult
import app.tax.TaxConfiguration
import app.tax.TaxLineItem
import app.currency.api.CurrencyApi
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseViewsVisibility
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.util.AppUtil
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.AttachmentParams
import com.zoho.util.toFailure
import expense.repository.ExpenseRepository
import java.math.BigDecimal
import kotlinx.coroutines.flow.collectLatest
import network.ApiResult
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.BaseUiState
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseTaxDetails
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpensePopUpData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseIntent
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import com.zoho.state.ErrorState
import dagger.hilt.android.lifecycle.HiltViewModel
import events.ExpenseEvents
import expense.api.ExpenseApi
import expense.validation.ExpenseFieldValidator
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import androidx.annotation.StringRes
import com.zoho.finance.util.Version
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zoho.core.database.CommonRoomDatabase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zoho.invoice.database.CommonPersistHelper
import com.zoho.invoice.modules.transactions.common.create.handlers.reportingTag.model.ReportingTag
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.model.customfields.CustomField
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * The create/edit expense form. Field edits arrive as [ExpenseEvents]; saving checks the required
 * fields and then creates the expense (POST expenses) or, once it has an id, updates it
 * (PUT expenses/{id}), sending the record as JSONString. The expense is in the organisation's base
 * currency until another is chosen (settings/currencies/{id}), whose exchange rate is then loaded.
 * An itemised expense takes its lines from the line screen's store (the local database) and sends
 * them as line_items, their total as its amount.
 */
@HiltViewModel
class ExpenseViewModel @Inject constructor(
    private val expenseApi: ExpenseApi,
    private val currencyApi: CurrencyApi? = null,
    private val lineItemStore: (() -> ExpenseRepository)? = null,
) : ViewModel() {

    val uiState = MutableStateFlow(
        ExpenseUIState(
            ExpenseData(date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())),
            currencyData = CurrencyData(currencyCode = AppUtil.getCurrencyCode(InvoiceUtil.getAppContext()), isBaseCurrency = true),
            viewsVisibility = ExpenseViewsVisibility(
                isVendorVisible = true, isCustomerVisible = true, isProjectVisible = true, isCurrencyVisible = true, isPaidThroughVisible = true, isAttachmentVisible = true,
                isExpenseTypeVisible = usesHsnCode(), isTaxTreatmentVisible = usesHsnCode(), isReverseChargeVisible = usesHsnCode(),
                // VAT in the Gulf is charged by the place (emirate or state) of supply.
                isPlaceOfSupplyVisible = document.labels.DocumentLabels.isGulfRegion(repository.getOrgEdition()),
                // The markup row follows the organisation's can_show_markup (stored by its meta load).
                isMarkupVisible = AppUtil.getPreferences(InvoiceUtil.getAppContext()).getBoolean("can_show_markup", false),
            ),
            isGstEdition = usesHsnCode(),
        )
    )

    /** The organisation's taxes, as the expense edit page lists them. */
    private var taxes: List<TaxData> = emptyList()

    /** The edit page's custom fields as a new expense takes them (their default values), a fresh copy each call. */
    private var newCustomFields: () -> ArrayList<CustomField> = { ArrayList() }

    init {
        clearLineItems()
        showReportingTags()
        // The base currency the form starts in comes as the server names it, for the currency row and the lines' symbol.
        AppUtil.getBaseCurrencyId(AppUtil.getPreferences(InvoiceUtil.getAppContext())).takeIf { it.isNotEmpty() }?.let { selectCurrency(it) }
    }

    /**
     * The reporting tags row shows when the organisation has active tags, the ones its sheet offers: those of the expense
     * edit page (expenses/editpage), kept with their options first, as the edit page's parser keeps them.
     */
    private fun showReportingTags() {
        val context = InvoiceUtil.getAppContext()
        viewModelScope.launch {
            val shown = withContext(Dispatchers.IO) {
                try {
                    val page = JSONObject(expenseApi.getExpenseEditPage(emptyMap()).string())
                    page.optJSONArray("reporting_tags")?.let {
                        CommonPersistHelper.persistReportingTags(Gson().fromJson(it.toString(), object : TypeToken<ArrayList<ReportingTag>>() {}.type), CommonRoomDatabase.getDatabase(context))
                    }
                    // The organisation's taxes with their rates (the edit page's taxes), by which the lines' tax breakdown is worked out.
                    page.optJSONArray("taxes")?.let { taxes = Gson().fromJson(it.toString(), object : TypeToken<List<TaxData>>() {}.type) }
                    // The expense's custom fields, which the form renders under its other fields.
                    page.optJSONArray("custom_fields")?.let { fields ->
                        newCustomFields = { Gson().fromJson(fields.toString(), object : TypeToken<ArrayList<CustomField>>() {}.type) }
                        uiState.update { it.copy(customFields = newCustomFields()) }
                    }
                } catch (e: HttpException) {
                } catch (e: IOException) {
                }
                hasActiveReportingTags()
            }
            if (shown) uiState.update { it.copy(viewsVisibility = it.viewsVisibility.copy(isReportingTagsVisible = true)) }
            calculateTaxes()
        }
    }

    /**
     * Works out the itemised lines' tax breakdown (the form's calculation result, which the tax override opens on):
     * one row per tax, each taxed line's amount at its tax's rate, taken out of the amount when it includes tax.
     */
    private fun calculateTaxes() = uiState.update { state ->
        val lines = state.itemizedExpenses.map { line ->
            TaxLineItem(line.lineItemId ?: 0L, line.amount.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO, line.taxId.takeIf { it.isNotBlank() }?.let { TaxData(it, line.taxNameFormatted) })
        }
        val result = calculate(TaxCalculationInput(TaxConfiguration(state.expenseData.isTaxInclusive), lines, taxes, emptyList()))
        state.copy(taxDetails = state.taxDetails.copy(taxBreakdown = ArrayList(result.taxBreakdown)))
    }

    private fun calculate(input: TaxCalculationInput): TaxCalculationResult {
        val rows = LinkedHashMap<String, TaxData>()
        for (line in input.lineItems) {
            val tax = line.tax ?: continue
            val rate = BigDecimal.valueOf(input.taxes.firstOrNull { it.taxId == tax.taxId }?.taxPercentage ?: continue)
            val amount = if (input.config.isTaxInclusive) line.amount.multiply(rate).divide(rate.add(BigDecimal(100)), 6, java.math.RoundingMode.HALF_UP)
                else line.amount.multiply(rate).movePointLeft(2)
            val row = rows[tax.taxId]
            rows[tax.taxId] = tax.copy(taxPercentage = rate.toDouble(), taxAmount = (row?.taxAmount ?: BigDecimal.ZERO).add(amount))
        }
        return TaxCalculationResult(rows.values.fold(BigDecimal.ZERO) { total, row -> total.add(row.taxAmount) }, rows.values.toList())
    }

    companion object {
        /** Whether the organisation has active reporting tags stored, for which the form and its lines show their tags row. */
        suspend fun hasActiveReportingTags(): Boolean = InvoiceUtil.getAppContext().let { context ->
            CommonRoomDatabase.getDatabase(context).getReportingTagDao().getByOrganization(AppUtil.getOrganizationId(context)).orEmpty().any { it.tag.isActive }
        }
    }

    /** A new expense starts with no lines: those an earlier expense left in the line store are not its own. */
    private fun clearLineItems() {
        val store = lineItemStore ?: return
        viewModelScope.launch { try { store().clearLineItems() } catch (e: RuntimeException) { } }
    }

    /** The organisation's edition, and the name its supply row takes: expenses in India come from a source of supply. */
    object ExpenseTaxSettings {
        fun getOrgEdition(): Version = AppUtil.getOrgEdition(InvoiceUtil.getAppContext())

        @StringRes
        fun getSupplyLabel(version: Version): Int = if (version == Version.india) R.string.source_of_supply else R.string.zb_place_of_supply
    }

    val repository get() = ExpenseTaxSettings

    val taxLabels get() = ExpenseTaxSettings

    /** GST (India) gives expenses HSN/SAC codes, a source of supply, reverse charge and input tax credit. */
    fun usesHsnCode() = repository.getOrgEdition() == Version.india

    fun updateSourceOfSupply(sourceOfSupply: String, sourceOfSupplyFormatted: String) =
        updateData { copy(sourceOfSupply = sourceOfSupply, sourceOfSupplyFormatted = sourceOfSupplyFormatted) }

    /** The entity the auto-complete sheet was opened for, until its choice comes back. */
    class AutoCompleteDelegate {
        var requestedEntity: AutoCompleteEntity? = null

        fun onAutoCompleteRequested(entity: AutoCompleteEntity) {
            requestedEntity = entity
        }
    }

    val autoCompleteDelegate = AutoCompleteDelegate()

    /** Whether the itemised expense has more than one line, so the form speaks of amounts. */
    fun hasMultipleAmounts() = uiState.value.itemizedExpenses.size > 1

    /** The total of the itemised expense's lines; a line whose amount is not a number counts as zero. */
    fun itemizedTotal(): BigDecimal =
        uiState.value.itemizedExpenses.fold(BigDecimal.ZERO) { total, line -> total + (line.amount.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO) }

    /** The form's state, under the name its view updaters read it by. */
    val state get() = uiState

    /** A tax registration number is shown for an expense from a vendor, whose number it is. */
    fun canShowTaxRegNum() = uiState.value.expenseData.vendorId.isNotBlank()

    /** The label over a given tax exemption reason. */
    fun exemptionReasonStringRes() = R.string.exemption_reason

    fun onEvent(event: ExpenseEvents) {
        when (event) {
            is ExpenseEvents.FieldChanged -> updateText(event.key, event.value)
            is ExpenseEvents.UpdateToggleValue -> updateFlag(event.key, event.value)
            is ExpenseEvents.BooleanFieldChanged -> updateFlag(event.key, event.value)
            is ExpenseEvents.UpdateBooleanField -> updateFlag(event.key, event.value)
            is ExpenseEvents.BooleanFieldUpdate -> updateFlag(event.key, event.value)
            is ExpenseEvents.FieldUpdated -> updateFlag(event.key, event.value)
            is ExpenseEvents.UpdateSpinnerSelection -> {
                val id = event.selectedEntry?.id ?: ""
                val name = event.selectedEntry?.nameFormatted ?: ""
                when (event.entity) {
                    "expenseAccounts" -> uiState.update {
                        it.copy(expenseData = it.expenseData.copy(accountId = id, accountName = name), errorFields = it.errorFields?.minus(ExpenseField.EXPENSE_ACCOUNT))
                    }
                    "paidThroughAccounts" -> updateData { copy(paidThroughAccountId = id, paidThroughAccountName = name) }
                    "employees" -> updateData { copy(employeeId = id, employeeName = name) }
                    "currencies" -> selectCurrency(id)
                    "taxes" -> uiState.update { it.copy(selectedTax = TaxData(id, name)) }
                    "source_of_supply" -> updateSourceOfSupply(id, name)
                    "place_of_supply" -> updateData { copy(placeOfSupply = id, placeOfSupplyFormatted = name) }
                }
            }
            is ExpenseEvents.UpdateTaxCategory -> updateData { copy(taxCategoryCode = event.code ?: "", taxCategoryName = event.name ?: "") }
            is ExpenseEvents.UpdateReportingTags -> updateData { copy(reportingTags = event.reportingTags) }
            is ExpenseEvents.UpdateItcEligibility -> updateData { copy(itcEligibility = event.itcEligibility) }
            is ExpenseEvents.UpdateExchangeRate -> updateData { copy(exchangeRate = event.exchangeRateData.rate) }
            is ExpenseEvents.UpdateAutoCompleteSelection -> {
                autoCompleteDelegate.requestedEntity = null
                val id = event.selectedResult?.id ?: ""
                val name = event.selectedResult?.text ?: ""
                when (event.entity) {
                    AutoCompleteEntity.Vendor -> {
                        updateData { copy(vendorId = id, vendorName = name) }
                        if (id.isNotBlank()) loadVendorTax(id)
                    }
                    // An expense is billable to its customer, so the billable row shows once one is chosen.
                    AutoCompleteEntity.Customer -> uiState.update {
                        it.copy(expenseData = it.expenseData.copy(customerId = id, customerName = name), viewsVisibility = it.viewsVisibility.copy(isBillableVisible = id.isNotBlank()))
                    }
                    AutoCompleteEntity.Project -> updateData { copy(projectId = id, projectName = name) }
                    else -> Unit
                }
            }
            is ExpenseEvents.UpdateTaxBreakdown -> uiState.update { it.copy(taxDetails = ExpenseTaxDetails(event.taxBreakdown)) }
            // Lines were edited on the line item screen, so the expense is itemised.
            ExpenseEvents.LineItemsUpdated -> loadLineItems()
            is ExpenseEvents.UpdateSelectedContact -> uiState.update {
                it.copy(expensePopUpData = it.expensePopUpData.copy(canShowPopUp = event.popUpCount > 0))
            }
            ExpenseEvents.SaveExpense -> save(false)
            ExpenseEvents.SaveAndNewExpense -> save(true)
        }
    }

    /** The answer to the retain/replace tax pop-up: replacing takes the tax the pop-up offered. */
    fun processIntent(intent: ExpenseIntent) {
        when (intent) {
            is ExpenseIntent.ExpenseUITaxAction -> if (!intent.retainTaxes) {
                uiState.update { it.copy(selectedTax = it.expensePopUpData.defaultTax) }
            }
        }
    }

    /**
     * Reads the vendor's own tax and GST number (contacts/{id}). An expense with no tax yet takes it, and the form
     * says so; a different tax already chosen stays until the user answers the retain/replace pop-up.
     */
    private fun loadVendorTax(vendorId: String) {
        viewModelScope.launch {
            // An answer for a vendor picked before the one the form now holds is dropped.
            val contact = try {
                JSONObject(expenseApi.getContact(vendorId, emptyMap()).string()).optJSONObject("contact")
            } catch (e: HttpException) {
                null
            } catch (e: IOException) {
                null
            }?.takeIf { vendorId == uiState.value.expenseData.vendorId } ?: return@launch
            // The vendor's GST number is the expense's (the form shows it only for a vendor).
            updateData { copy(taxRegNo = contact.optString("gst_no")) }
            val tax = TaxData(contact.optString("tax_id"), contact.optString("tax_name_formatted").ifBlank { contact.optString("tax_name") })
            val current = uiState.value.selectedTax.taxId
            if (tax.taxId.isBlank() || tax.taxId == current) return@launch
            val popUpType = if (current.isBlank()) "TAX_RATES_UPDATE_INFO" else "RETAIN_REPLACE_TAX"
            uiState.update {
                it.copy(
                    selectedTax = if (current.isBlank()) tax else it.selectedTax,
                    expensePopUpData = ExpensePopUpData(true, popUpType, "contact_api_response", vendorId, tax),
                )
            }
        }
    }

    /** Takes the chosen currency from the server; a currency other than the base one brings its latest rate in effect on the expense's date. */
    private fun selectCurrency(currencyId: String) {
        val api = currencyApi ?: return
        uiState.update { it.copy(isExchangeRateLoading = true) }
        viewModelScope.launch {
            try {
                val currency = api.getCurrency(currencyId).currency ?: CurrencyData(currencyId = currencyId)
                // The currency's current rate, else the latest of its exchange rates in effect on the expense's date.
                val date = uiState.value.expenseData.date
                val rate = if (currency.isBaseCurrency) null else currency.exchangeRate?.toBigDecimalOrNull()
                    ?: api.getExchangeRates(currencyId, emptyMap()).exchangeRates?.filter { date.isEmpty() || it.effectiveDate.orEmpty() <= date }
                        ?.maxByOrNull { it.effectiveDate.orEmpty() }?.rate
                uiState.update {
                    it.copy(
                        currencyData = currency,
                        expenseData = it.expenseData.copy(exchangeRate = rate),
                        viewsVisibility = it.viewsVisibility.copy(isExchangeRateVisible = !currency.isBaseCurrency),
                        isExchangeRateLoading = false,
                    )
                }
            } catch (e: HttpException) {
                uiState.update { it.copy(isExchangeRateLoading = false, screenState = BaseUiState(errorState = toFailure(e).let { f -> ErrorState(f.code, f.errorMessage) })) }
            } catch (e: IOException) {
                uiState.update { it.copy(isExchangeRateLoading = false, screenState = BaseUiState(errorState = toFailure(e).let { f -> ErrorState(f.code, f.errorMessage) })) }
            }
        }
    }

    /** Reads the lines stored by the line screen into the form, which is itemised from then on. */
    private fun loadLineItems() {
        val store = lineItemStore ?: return updateData { copy(isItemized = true) }
        viewModelScope.launch {
            val repository = try { store() } catch (e: RuntimeException) { return@launch updateData { copy(isItemized = true) } }
            repository.expenseLineItemsFlow().collectLatest { result ->
                if (result is ApiResult.Success) {
                    val lines = result.data.map {
                        ExpenseLineItemData(
                            lineItemId = it.lineItemId, expenseAccountId = it.accountId, expenseAccountName = it.accountName,
                            amount = it.amount, description = it.description, taxId = it.taxId, taxNameFormatted = it.taxNameFormatted,
                            reverseChargeTaxId = it.reverseChargeTaxId, reverseChargeTaxNameFormatted = it.reverseChargeTaxNameFormatted,
                            taxExemptionCode = it.taxExemptionCode, taxExemptionId = it.taxExemptionId,
                            taxCategoryCode = it.taxCategoryCode, taxCategoryName = it.taxCategoryName,
                            reportingTags = it.reportingTags.orEmpty(), productType = it.productType ?: "goods",
                        )
                    }
                    uiState.update { it.copy(itemizedExpenses = lines, expenseData = it.expenseData.copy(isItemized = true)) }
                    calculateTaxes()
                }
            }
        }
    }

    private fun updateData(change: ExpenseData.() -> ExpenseData) = uiState.update { it.copy(expenseData = it.expenseData.change()) }

    private fun updateText(key: String, value: String) {
        when (key) {
            "amount" -> uiState.update {
                it.copy(expenseData = it.expenseData.copy(amount = value), errorFields = it.errorFields?.minus(ExpenseField.AMOUNT))
            }
            "markupPercent" -> updateData { copy(markupPercent = value) }
            "referenceNumber" -> updateData { copy(reference = value) }
            "notes" -> updateData { copy(notes = value) }
            "taxRegNo" -> updateData { copy(taxRegNo = value) }
            "hsn_or_sac" -> updateData { copy(hsnOrSac = value) }
        }
    }

    private fun updateFlag(key: String, value: Boolean) {
        when (key) {
            "billable" -> updateData { copy(isBillable = value) }
            "isReverseChargeApplied" -> updateData { copy(isReverseChargeApplied = value) }
            "isCapitalAsset" -> updateData { copy(isCapitalAsset = value) }
            "isTaxInclusive" -> updateData { copy(isTaxInclusive = value) }.also { calculateTaxes() }
            "productType" -> updateData { copy(isGoods = value) }
            "isItemized" -> updateData { copy(isItemized = value) }
        }
    }

    /** The files attached on the form (its attachments section), sent with the expense when it is saved. */
    var attachments: List<AttachmentDetails> = emptyList()
    /** The custom fields' values as the form's fields hold them, sent with the expense when it is saved. */
    var customFieldValues: List<CustomField>? = null
    /** The expense saved by save and new after which the form emptied its attachments section. */
    var attachmentsClearedFor: String? = null

    private fun save(startNew: Boolean) {
        val lines = uiState.value.itemizedExpenses
        val itemized = uiState.value.isItemized && lines.isNotEmpty()
        // An itemised expense's amount is its lines' total, and its account the first line's unless one is chosen.
        val data = uiState.value.expenseData.let {
            if (itemized) it.copy(amount = itemizedTotal().toPlainString(), accountId = it.accountId.ifBlank { lines.first().expenseAccountId }) else it
        }
        val result = ExpenseFieldValidator.validateExpenseFields(
            mapOf(ExpenseField.EXPENSE_ACCOUNT to data.accountId, ExpenseField.AMOUNT to data.amount),
            linkedMapOf(
                ExpenseField.EXPENSE_ACCOUNT to R.string.zb_expense_account_required,
                ExpenseField.AMOUNT to R.string.zb_invalid_amount_error,
            ),
        )
        if (!result.isValid) {
            uiState.update { it.copy(errorFields = result.validationErrors) }
            return
        }
        uiState.update { it.copy(errorFields = null, screenState = BaseUiState(isLoading = true)) }
        viewModelScope.launch {
            val json = toJson(data)
            uiState.value.currencyData.currencyId?.takeIf { it.isNotBlank() }?.let { json.put("currency_id", it) }
            uiState.value.selectedTax.taxId.takeIf { it.isNotBlank() }?.let { json.put("tax_id", it) }
            if (itemized) {
                val lineItems = org.json.JSONArray()
                lines.forEach { line ->
                    val item = JSONObject().put("account_id", line.expenseAccountId).put("amount", line.amount).put("description", line.description)
                        .put("product_type", line.productType)
                    if (line.taxId.isNotBlank()) item.put("tax_id", line.taxId)
                    if (line.reverseChargeTaxId.isNotBlank()) item.put("reverse_charge_tax_id", line.reverseChargeTaxId)
                    if (line.taxExemptionId.isNotBlank()) item.put("tax_exemption_id", line.taxExemptionId)
                    line.taxCategoryCode?.takeIf { it.isNotBlank() }?.let { item.put("tax_category_code", it) }
                    // A line's reporting tags go with it, as the expense's do (those left at "None" are not sent).
                    line.reportingTags.filter { it.tagOptionId.isNotEmpty() }.map { JSONObject().put("tag_id", it.tagId).put("tag_option_id", it.tagOptionId) }
                        .takeIf { it.isNotEmpty() }?.let { item.put("tags", org.json.JSONArray(it)) }
                    lineItems.put(item)
                }
                json.put("line_items", lineItems)
            }
            // The documents already on the server (a receipt inbox's receipt) go by their ids.
            AttachmentParams.getDocumentParams(ArrayList(attachments)).takeIf { it.length() > 0 }?.let { json.put("documents", it) }
            customFieldValues?.let { fields -> json.put("custom_fields", org.json.JSONArray(fields.map { it.constructCfJsonObj() })) }
            val query = mapOf("JSONString" to json.toString())
            val noReceipt = MultipartBody.Part.createFormData("receipt", "")
            // The files attached on the form that are not on the server yet go with the expense.
            val files = attachments.filter { it.documentID.isNullOrEmpty() && !it.fileLocalPath.isNullOrEmpty() }.map {
                val file = java.io.File(it.fileLocalPath!!)
                MultipartBody.Part.createFormData("attachment", it.documentName ?: file.name, file.asRequestBody("application/octet-stream".toMediaType()))
            }
            val status = try {
                val response = if (data.expenseId.isEmpty()) {
                    expenseApi.createExpense(query, noReceipt, files)
                } else {
                    expenseApi.updateExpense(data.expenseId, query, noReceipt, files)
                }
                val answer = JSONObject(response.string())
                val expenseId = answer.optJSONObject("expense")?.optString("expense_id")
                if (startNew) clearLineItems()
                uiState.update {
                    // Save and new keeps the date, the rate of the currency the form stays in, and the place of supply
                    // (its row keeps showing it), for the next expense; its custom fields start again from the edit page's.
                    val next = if (startNew) ExpenseData(date = it.expenseData.date, exchangeRate = it.expenseData.exchangeRate,
                        placeOfSupply = it.expenseData.placeOfSupply, placeOfSupplyFormatted = it.expenseData.placeOfSupplyFormatted) else it.expenseData.copy(expenseId = expenseId ?: "")
                    it.copy(savedExpenseId = expenseId, expenseData = next, itemizedExpenses = if (startNew) emptyList() else it.itemizedExpenses,
                        customFields = if (startNew) newCustomFields() else it.customFields,
                        viewsVisibility = it.viewsVisibility.copy(isBillableVisible = next.customerId.isNotBlank()))
                }
                // The next expense has no lines, so none of the saved one's taxes.
                if (startNew) calculateTaxes()
                BaseUiState(toastMessage = answer.optString("message"))
            } catch (e: HttpException) {
                val answer = e.response()?.errorBody()?.string()?.let { runCatching { JSONObject(it) }.getOrNull() }
                BaseUiState(errorState = ErrorState(answer?.optInt("code") ?: e.code(), answer?.optString("message") ?: e.message()))
            } catch (e: IOException) {
                // A lost connection or a timeout is told as safeApiCall tells it, not by the exception's text.
                BaseUiState(errorState = toFailure(e).let { f -> ErrorState(f.code, f.errorMessage) })
            }
            uiState.update { it.copy(screenState = status) }
        }
    }

    /** The record in the server's field names; empty optional ids are left out. */
    private fun toJson(data: ExpenseData): JSONObject {
        val json = JSONObject()
            .put("date", data.date)
            .put("account_id", data.accountId)
            .put("amount", data.amount)
            .put("reference_number", data.reference)
            .put("description", data.notes)
            .put("is_billable", data.isBillable)
            .put("is_inclusive_tax", data.isTaxInclusive)
            .put("is_reverse_charge_applied", data.isReverseChargeApplied)
            .put("product_type", if (data.isGoods) "goods" else "service")
        data.exchangeRate?.let { json.put("exchange_rate", it.toPlainString()) }
        mapOf(
            "paid_through_account_id" to data.paidThroughAccountId,
            "vendor_id" to data.vendorId,
            "customer_id" to data.customerId,
            "employee_id" to data.employeeId,
            "project_id" to data.projectId,
            "markup_percent" to data.markupPercent,
            "hsn_or_sac" to data.hsnOrSac,
            "source_of_supply" to data.sourceOfSupply,
            "place_of_supply" to data.placeOfSupply,
            "gst_no" to data.taxRegNo,
            "tax_category_code" to data.taxCategoryCode,
            "itc_eligibility" to data.itcEligibility.orEmpty(),
        ).forEach { (key, value) -> if (value.isNotBlank()) json.put(key, value) }
        // Tags left at "None" (no option) are not sent.
        val tags = org.json.JSONArray()
        data.reportingTags.filter { it.tagOptionId.isNotEmpty() }.forEach {
            tags.put(JSONObject().put("tag_id", it.tagId).put("tag_option_id", it.tagOptionId))
        }
        if (tags.length() > 0) json.put("tags", tags)
        return json
    }
}
