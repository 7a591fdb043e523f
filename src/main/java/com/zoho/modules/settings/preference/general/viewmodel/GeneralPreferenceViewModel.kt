package com.zoho.modules.settings.preference.general.viewmodel

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.preferences.GeneralPreference
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.zoho.core.sharedpreference.AppPreferences
import com.zoho.core.sharedpreference.AppPreferencesImpl
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.modules.settings.preference.general.network.model.GeneralPreferenceResponse
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.repo.GeneralPreferenceRepo
import api.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.math.BigDecimal
import javax.inject.Inject

/**
 * The general preferences screen: the preferences as shown (uiState), the copy being edited
 * (generalPreference) with its rounding increment, and saving it; a refusal goes to error with
 * showErrorDialog.
 */
@HiltViewModel
class GeneralPreferenceViewModel @Inject constructor(private val repo: GeneralPreferenceRepo, private val context: Context) : ViewModel() {
    val uiState = MutableStateFlow(GeneralPreference())
    val isLoading = MutableStateFlow(false)
    private val edited = mutableStateOf(GeneralPreference())
    /** The copy being edited; the address field, which the screen shows from uiState, writes its text here directly. */
    val generalPreference: MutableState<GeneralPreference> = object : MutableState<GeneralPreference> by edited {
        override var value: GeneralPreference
            get() = edited.value
            set(copy) { edited.value = copy; uiState.value = uiState.value.copy(organizationAddressTextFieldValue = copy.organizationAddressTextFieldValue) }
    }
    val error = mutableStateOf("")
    val showErrorDialog = mutableStateOf(false)

    /** The increment of incremental rounding, and the increments the organisation can pick from. */
    val roundingIncrement = MutableStateFlow<Number>(0)
    val roundingIncrementList = MutableStateFlow<List<Double>>(emptyList())

    /** The app's stored settings (version, taxes, sync, reminders). */
    val appPreferences: AppPreferences = AppPreferencesImpl(context)

    /** The rounding increment page is open instead of the preferences. */
    @JvmField val showDialog = MutableStateFlow(false)

    /** Loading, and the rounding increment page open, as the screen observes them. */
    val roundingFlags = MutableLiveData(Pair(isLoading.value, showDialog.value)).also { flags ->
        combine(isLoading, showDialog, ::Pair).onEach { flags.value = it }.launchIn(viewModelScope)
    }

    /** The tax preference options' labels and the sales tax types they store. */
    val taxPreferenceOptions = listOf(R.string.zb_tax_exclusive, R.string.zb_tax_inclusive, R.string.zb_tax_entity_level)
    val salesTaxTypes = listOf("exclusive", "inclusive", "entity_level")

    /** The rounding options' labels and the rounding types they store. */
    val roundingOptions = listOf(R.string.zb_no_rounding, R.string.zb_round_to_whole_number, R.string.zb_round_to_increment)
    val roundingValues = listOf("no_rounding", "round_to_nearest_whole_number", "nearest_incremental_rounding")

    /** The decimal places of the organisation's amounts. */
    val decimalPlaces: Int get() = InvoiceUtil.getPricePrecision(context)

    init {
        collect(repo.getGeneralPreferences())
    }

    /** The PDF options the organisation's preferences carry. */
    val moduleSupport = ModuleSupport()

    inner class ModuleSupport {
        fun isPdfAttachmentEnabled() = uiState.value.attachPDFForEmail != null
        /** With payment links on, e-mails carry the PDF as a link too. */
        fun isLinkPdfEnabled() = uiState.value.is_payment_links_enabled == true
        fun isPaymentInitiatedPdfEnabled() = uiState.value.attachPDFInPmtInitiatedEmail != null
    }

    /** The organisation offers e-invoice formats (the e-invoice attachment card shows). */
    fun isAdjustment() = !uiState.value.supportedEDIFormats.isNullOrEmpty()

    /** Items are among the enabled modules (all are when none are stored). */
    fun isItemEnabled() = appPreferences.getEnabledModules().let { it.isEmpty() || "items" in it }

    /** The organisation rounds its transactions (the rounding card shows). */
    fun isCompanyIDEnabled() = uiState.value.transactionRoundingType != null

    /** Sends the edited copy's exposed fields; an edited address field gives the address format. */
    fun savePreferences() {
        val edited = generalPreference.value.let { if (it.organizationAddressTextFieldValue.text.isEmpty()) it else it.copy(organizationAddressFormat = it.organizationAddressTextFieldValue.text) }
        collect(repo.saveGeneralPreferences(GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(edited)))
    }

    /** An edit on the screen goes into the copy being edited. */
    fun onEvent(event: GeneralPreferenceEvent) {
        when (event) {
            is GeneralPreferenceEvent.AddressFormatChanged -> generalPreference.value = generalPreference.value.copy(
                organizationAddressFormat = event.text,
                organizationAddressTextFieldValue = event.value,
            )
            // The shown preferences and the copy being edited take the value under the key.
            is GeneralPreferenceEvent.UpdatePreference -> {
                uiState.value = uiState.value.updated(event)
                generalPreference.value = generalPreference.value.updated(event)
            }
            // The formats checked are the ones required as attachments.
            is GeneralPreferenceEvent.SelectionChanged -> onEvent(GeneralPreferenceEvent.UpdatePreference("is_discount_before_tax", event.selected))
            is GeneralPreferenceEvent.EInvoiceAttachmentChanged -> {
                val states = uiState.value.ediFormatStates + (event.name to event.attach)
                val required = ArrayList(states.filterValues { it }.keys)
                uiState.value = uiState.value.copy(ediFormatStates = states, requiredEDIFormats = required)
                generalPreference.value = generalPreference.value.copy(ediFormatStates = states, requiredEDIFormats = required)
            }
        }
    }

    /** A copy whose field of the event's JSON name holds the event's value. */
    private fun GeneralPreference.updated(event: GeneralPreferenceEvent.UpdatePreference) = copy().also { copy ->
        // The PDF card names the payment-initiated e-mail's PDF option attach_pdf_for_payments.
        val key = if (event.key == "attach_pdf_for_payments") "attach_pdf_in_payment_initiated_email" else event.key
        GeneralPreference::class.java.declaredFields.first { it.getAnnotation(SerializedName::class.java)?.value == key }
            .apply { isAccessible = true }.set(copy, event.value)
    }

    /** The increment chosen on the rounding increment page goes into the copy being edited. */
    fun applyRoundingIncrement(increment: Double) {
        roundingIncrement.value = increment
        showDialog.value = false
        generalPreference.value = generalPreference.value.copy(roundingIncrement = increment)
    }

    /** An increment as it reads: its plain digits without trailing zeros (0.50 reads 0.5). */
    fun formatIncrement(increment: Double): String =
        BigDecimal.valueOf(increment).stripTrailingZeros().toPlainString()

    private fun collect(flow: Flow<ApiResult<GeneralPreferenceResponse>>) {
        viewModelScope.launch {
            flow.collect {
                isLoading.value = it == ApiResult.Loading
                when (it) {
                    is ApiResult.Success -> it.data.preferences?.let { loaded ->
                        val preferences = loaded.copy(ediFormatStates = loaded.requiredEDIFormats.orEmpty().associateWith { true })
                        uiState.value = preferences
                        generalPreference.value = preferences
                        roundingIncrement.value = preferences.roundingIncrement ?: 0
                        roundingIncrementList.value = preferences.roundingIncrementList.orEmpty()
                    }
                    is ApiResult.Error -> {
                        error.value = it.message
                        showErrorDialog.value = true
                    }
                    ApiResult.Loading -> Unit
                }
            }
        }
    }
}
