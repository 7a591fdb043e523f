package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import actions.ActionClickListener
import actions.ExchangeRateFragment
import attachment.AttachmentsController
import com.zoho.finance.model.AttachmentDetails
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import app.databinding.ExpenseFragmentBinding
import app.expense.state.EditorState
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import app.expense.state.getExpenseNavigator
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.erp.manufacturing.R
import com.zoho.finance.gps.activity.MileageGpsClickListener
import com.zoho.finance.util.CreationScreenComposables
import com.zoho.finance.gps.activity.MileageGpsSwitchClickListener
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.c0_2
import androidx.compose.foundation.gestures.c_2
import androidx.transition.ChangeBounds
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zoho.finance.core.util.AppInfo
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.creation.ExpenseViewsVisibility
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.calculation.ExpenseCalculationResult
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.model.BaseUiState
import kotlinx.coroutines.flow.update
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import events.ExpenseEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import textinput.AmountInputFormatter

/**
 * The expense form: its rows follow the view model's state, its text fields report each edit, and
 * the save button sends the expense.
 */
class ExpenseFragment : BaseExpenseFragment(), CreationScreenComposables.CustomFieldCoupler {
    var binding: ExpenseFragmentBinding? = null

    /** Renders the expense's custom fields (ObserveUiState25Handler makes it) and reads their values back on save. */
    var customFieldsHandler: CreationScreenComposables? = null

    override fun getTypeface(): android.graphics.Typeface = com.zoho.finance.util.FinanceUtil.getTypeface(mActivity)

    /** A file custom field's attach action: the expense form holds no file picker for custom fields, so nothing opens. */
    override fun onAttachmentAction(fieldPosition: Int, additionalData: String) {}

    val viewModel: ExpenseViewModel by viewModels()

    @get:ColorRes
    var toolbarColorRes: Int = R.color.zb_expense_toolbar

    /** The receipts and other files attached to the expense. */
    var attachmentsController: AttachmentsController? = null

    /** Takes the choices the form's sheets and screens hand back. */
    val resultListener = ExpenseFragmentResultListener(this)

    /** Takes the product tax category chosen on the common spinner sheet. */
    val categoryAndBankResultListener = CategoryAndBankResultListener(this, 0)

    /** The billable checkbox's listener, detached while the state sets the box. */
    val billableListener = BillableToggleListener(this, 0)

    /** The tax registration number field's watcher, detached while the state sets the field. */
    val taxRegNoTextWatcher: TextWatcher = TaxRegNoTextWatcher(this)

    /** The itemised lines' header, while they have taxes: opens the tax override on their breakdown. */
    val itemizedExpenseClickListener = com.zoho.invoice.handler.common.ClickDispatcher(this, 2)

    /** The HSN/SAC field's watcher, under the name the field's updater detaches it by. */
    val taxInclusiveSwitch: TextWatcher = HsnOrSacTextWatcher(this)

    /** Opens the spinner sheet on the entity's list, with the entry chosen so far selected. */
    private fun openSpinner(entity: String, selectedId: String, selectedName: String) {
        val selected = if (selectedId.isNotBlank()) SpinnerListItem.Entry(selectedId, selectedName) else null
        getExpenseNavigator().showScreen(EditorState.SpinnerState.CommonSpinnerState.INSTANCE, bundleOf("expenseSpinnerProps" to SpinnerProps(entity, selected)))
    }

    /** The form's view model, under the name its deferred actions read it by. */
    fun getExpenseViewModel() = viewModel

    /** The request key the auto-complete sheet hands its choice back under. */
    val autoCompleteIntentTarget = "auto_complete_spinner"

    /** The itemised expense's lines the list shows, and the list's adapter (also read as adapter). */
    var lineItems: List<ExpenseLineItemData> = emptyList()

    var itemAdapter: ItemizedExpenseAdapter? = null

    val adapter: ItemizedExpenseAdapter? get() = itemAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExpenseFragmentBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarColorRes = arguments?.getInt("toolbar_color_res", toolbarColorRes) ?: toolbarColorRes
        binding?.apply {
            amountSection.amountEditText.addTextChangedListener(AmountTextWatcher(this@ExpenseFragment))
            markupPercentInput.addTextChangedListener(MarkupPercentTextWatcher(this@ExpenseFragment))
            referenceNumberInput.addTextChangedListener(ReferenceNumberTextWatcher(this@ExpenseFragment))
            notesInput.addTextChangedListener(NotesTextWatcher(this@ExpenseFragment))
            taxRegNoInput.addTextChangedListener(taxRegNoTextWatcher)
            billableCheckbox.setOnCheckedChangeListener(billableListener)
            reverseChargeCheckbox.setOnCheckedChangeListener(ExpenseToggleListener(this@ExpenseFragment, 0))
            erpExpenseType.onTypeChosen = { viewModel.onEvent(ExpenseEvents.BooleanFieldChanged("productType", it == "goods")) }
            hsnOrSacInput.addTextChangedListener(taxInclusiveSwitch)
            saveButton.setOnClickListener(MileageGpsClickListener(this@ExpenseFragment, 4))
            closeButton.setOnClickListener(ActionClickListener(this@ExpenseFragment, 3))
            saveAndNewButton.setOnClickListener(MileageGpsSwitchClickListener(this@ExpenseFragment, 4))
            // Back from the line screen the view is made again with no saved state: the files attached so far stay with the expense.
            val attached = attachmentsController?.presenter?.attachments
            // A receipt of the receipt inbox (its document, already on the server) becomes the new expense's, from its vendor: the
            // section is made with it, as its list shows only the files it is made with.
            val inbox = arguments?.takeIf { savedInstanceState == null && attached == null }
            val receipt = inbox?.getString("document_id")?.let { arrayListOf(AttachmentDetails(it, inbox.getString("file_name"), inbox.getString("file_type")).apply { isAttachmentFromDocuments = true }) }
            attachmentsController = AttachmentsController(this@ExpenseFragment, savedInstanceState ?: (attached ?: receipt)?.let { bundleOf("documents" to it) }, attachmentsSection)
            inbox?.getString("vendor_id")?.let { viewModel.onEvent(ExpenseEvents.UpdateAutoCompleteSelection(AutoCompleteEntity.Vendor, AutoCompleteResult(it, inbox.getString("vendor_name").orEmpty()))) }
            itemAdapter = ItemizedExpenseAdapter()
            itemizedSection.recyclerView.layoutManager = LinearLayoutManager(mActivity)
            itemizedSection.recyclerView.adapter = itemAdapter
            itemizedToggle.switchView.setOnCheckedChangeListener { _, checked ->
                if (checked != viewModel.uiState.value.isItemized) viewModel.onEvent(ExpenseEvents.UpdateToggleValue("isItemized", checked))
            }
            // A line is added on the line screen over the form, which hands the lines back when it is saved.
            itemizedSection.addLineItemButton.setOnClickListener {
                parentFragmentManager.beginTransaction().replace(R.id.expense_container, ExpenseLineItemFragment().apply { arguments = bundleOf("entry_date" to this@ExpenseFragment.viewModel.uiState.value.expenseData.date, "currency_code" to this@ExpenseFragment.viewModel.uiState.value.currencyData.currencyCode, "currency_format" to this@ExpenseFragment.viewModel.uiState.value.currencyData.currencyFormat, "is_reverse_charge_applied" to this@ExpenseFragment.viewModel.uiState.value.expenseData.isReverseChargeApplied) }).addToBackStack(null).commit()
            }
            // The vendor, customer and project rows open the auto-complete sheet for their entity.
            vendorSection.vendorLayout.setOnClickListener { ExpenseDeferredAction(this@ExpenseFragment, AutoCompleteEntity.Vendor, 0).invoke() }
            customerLayout.setOnClickListener { ExpenseDeferredAction(this@ExpenseFragment, AutoCompleteEntity.Customer, 0).invoke() }
            projectLayout.setOnClickListener { ExpenseDeferredAction(this@ExpenseFragment, AutoCompleteEntity.Project, 0).invoke() }
            // The account, paid-through and currency rows open the spinner sheet on their lists.
            expenseAccountLayout.setOnClickListener {
                val data = viewModel.uiState.value.expenseData
                openSpinner("expenseAccounts", data.accountId, data.accountName)
            }
            paidThroughLayout.setOnClickListener {
                val data = viewModel.uiState.value.expenseData
                openSpinner("paidThroughAccounts", data.paidThroughAccountId, data.paidThroughAccountName)
            }
            currencyLayout.setOnClickListener {
                val currency = viewModel.uiState.value.currencyData
                openSpinner("currencies", currency.currencyId.orEmpty(), currency.currencyCode.orEmpty())
            }
            taxSpinner.setOnClickListener {
                val tax = viewModel.uiState.value.selectedTax
                openSpinner("taxes", tax.taxId, tax.taxNameFormatted.orEmpty())
            }
            placeOfSupplySpinner.setOnClickListener {
                val data = viewModel.uiState.value.expenseData
                openSpinner("place_of_supply", data.placeOfSupply, data.placeOfSupplyFormatted)
            }
            sourceOfSupplySpinner.setOnClickListener {
                val data = viewModel.uiState.value.expenseData
                openSpinner("source_of_supply", data.sourceOfSupply, data.sourceOfSupplyFormatted)
            }
            taxInclusiveCheckbox.setOnCheckedChangeListener { _, checked -> viewModel.onEvent(ExpenseEvents.BooleanFieldChanged("isTaxInclusive", checked)) }
            // The input tax credit row opens its choice, the exchange rate row its editor.
            itcEligibilityLayout.setOnClickListener(com.zoho.finance.gps.activity.ViewClickListener(this@ExpenseFragment, 2))
            exchangeRateLayout.setOnClickListener { openExchangeRateEditor() }
            reportingTagsSection.reportingTagsLayout.setOnClickListener {
                ExpenseClickListener(this@ExpenseFragment, viewModel.uiState.value, 0).onClick(it)
            }
        }
        // The sheets and screens the form opens hand their choices back under these keys.
        for (key in listOf("expenseSpinner", "reporting_tags", "exchangeRateEditor", "auto_complete_spinner", "InputTaxCreditFragment", "taxOverrideFragment", "expenseLineItemFragment")) {
            mActivity.supportFragmentManager.setFragmentResultListener(key, viewLifecycleOwner, resultListener)
        }
        mActivity.supportFragmentManager.setFragmentResultListener("common_spinner_bottomsheet", viewLifecycleOwner, categoryAndBankResultListener)
        viewLifecycleOwner.lifecycleScope.launch { UIStateObserver(this@ExpenseFragment, viewModel.uiState)(this) }
        // The fields follow the expense, so a new one (after save and new) empties them.
        viewLifecycleOwner.lifecycleScope.launch {
            observeState<ExpenseData>(this@ExpenseFragment, viewModel.uiState, { it.expenseData }) { data ->
                binding?.apply {
                    amountSection.amountEditText.showText(data.amount)
                    markupPercentInput.showText(data.markupPercent)
                    referenceNumberInput.showText(data.reference)
                    notesInput.showText(data.notes)
                    expenseAccountText.text = data.accountName
                    paidThroughText.text = data.paidThroughAccountName
                    reverseChargeCheckbox.isChecked = data.isReverseChargeApplied
                }
            }
        }
        // Save and new empties the attachments section too: its files went with the saved expense.
        viewLifecycleOwner.lifecycleScope.launch {
            observeState<String?>(this@ExpenseFragment, viewModel.uiState, { it.savedExpenseId.takeIf { _ -> it.expenseData.expenseId.isEmpty() } }) { id ->
                if (id != null && id != viewModel.attachmentsClearedFor) attachmentsController?.setAttachments(arrayListOf()).also { viewModel.attachmentsClearedFor = id }
            }
        }
        // The fields validation flagged show their message under them, as the line screen's do; an edit clears it.
        viewLifecycleOwner.lifecycleScope.launch {
            collectState(viewModel.uiState, { it.errorFields }) { errors: Map<ExpenseField, Int>? ->
                binding?.apply {
                    mapOf(ExpenseField.AMOUNT to amountSection.amountErrorView, ExpenseField.EXPENSE_ACCOUNT to expenseAccountErrorView).forEach { (field, view) ->
                        errors?.get(field)?.let { view?.text = getString(it) }
                        view?.visibility = if (errors?.get(field) != null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
        // The save's answer: its message is toasted and a plain save closes the form with OK; a failed request
        // is shown as the line screen shows its own. Once handled it is cleared, so a new view does not repeat it.
        viewLifecycleOwner.lifecycleScope.launch {
            collectState(viewModel.uiState, { it.screenState }) { status: BaseUiState ->
                if (status.toastMessage == null && status.errorState == null) return@collectState
                status.toastMessage?.let { Toast.makeText(mActivity, it, Toast.LENGTH_SHORT).show() }
                status.errorState?.let { mActivity.handleNetworkError(it.code, it.message) }
                viewModel.uiState.update { it.copy(screenState = BaseUiState()) }
                if (status.toastMessage != null && viewModel.uiState.value.expenseData.expenseId.isNotEmpty()) {
                    mActivity.setResult(android.app.Activity.RESULT_OK)
                    mActivity.finish()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch { ExchangeRateEditorObserver(this@ExpenseFragment, viewModel.uiState)(this) }
        binding?.capitalAssetCheckbox?.setOnCheckedChangeListener(CapitalAssetToggleListener(this))
        viewLifecycleOwner.lifecycleScope.launch { CapitalAssetTextCollector(this@ExpenseFragment, viewModel.uiState).collect() }
        viewLifecycleOwner.lifecycleScope.launch { CapitalAssetMixedCollector(this@ExpenseFragment, viewModel.uiState).collect() }
        viewLifecycleOwner.lifecycleScope.launch { observeExpenseDate(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { ProjectViewCollector(this@ExpenseFragment, viewModel.uiState).collect() }
        viewLifecycleOwner.lifecycleScope.launch { collectLocationView(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveUiState27(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { BillableCheckboxCollector(this@ExpenseFragment, viewModel.uiState).collect() }
        viewLifecycleOwner.lifecycleScope.launch { collectExpenseState12(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectExpenseState13(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectExpenseState14(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectLatestSafely(viewModel.uiState, { it.selectedEmployee }, EmployeeViewUpdater(this@ExpenseFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { collectExpenseState15(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { observeExemptionReason(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectLatestSafely(viewModel.uiState, { it.expenseData.hsnOrSac }, HsnSacViewUpdater(this@ExpenseFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { observeItemizedExpenses(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { observeExpenseMode(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectCurrencyView(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectExchangeRateLoader(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch {
            collectState(viewModel.uiState, { it.selectedTax.taxNameFormatted }) { name: String? -> binding?.taxSpinner?.text = name }
        }
        viewLifecycleOwner.lifecycleScope.launch { collectPopUpState(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveUiState28(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveUiState26(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { ObserveUiState25(viewModel.uiState) }
        viewLifecycleOwner.lifecycleScope.launch { collectState(viewModel.uiState, { it.taxViewsVisibility }, TaxViewsVisibilityReference(this@ExpenseFragment)) }
        viewLifecycleOwner.lifecycleScope.launch {
            collectState(viewModel.uiState, { it.expenseData.sourceOfSupplyFormatted }) { name: String -> binding?.sourceOfSupplySpinner?.text = name }
        }
    }

    /**
     * Shows the itemised lines' section while the expense is itemised, with their total in the
     * expense's currency and its format (as the line screen writes it); the amount field then holds that total and is not edited by hand.
     */
    fun updateTotals() {
        val binding = binding ?: return
        val itemized = viewModel.uiState.value.isItemized
        binding.itemizedSection.rootView.visibility = if (itemized) View.VISIBLE else View.GONE
        binding.amountSection.amountEditText.isEnabled = !itemized
        if (itemized) {
            val total = viewModel.itemizedTotal()
            val code = viewModel.uiState.value.currencyData.currencyCode.orEmpty()
            binding.itemizedSection.selectionHeader.subtotalRow.text = getString(R.string.zb_expense_total,
                com.zoho.invoice.util.InvoiceUtil.formatAmount(viewModel.uiState.value.currencyData.currencyFormat, code, total))
            if (lineItems.isNotEmpty()) binding.amountSection.amountEditText.showText(total.toPlainString())
        }
    }

    /** Redraws the tax row of the itemised lines' header: the expense's taxes in its currency. */
    fun refreshTaxSummary(@Suppress("UNUSED_PARAMETER") changed: Any?) = updateItemizedCalcResult(viewModel.uiState.value.secondaryValue)

    /** Shows the itemised lines' tax breakdown in their header, each tax with its amount in the expense's currency and format. */
    fun updateItemizedCalcResult(result: ExpenseCalculationResult) {
        val currency = viewModel.uiState.value.currencyData
        binding?.itemizedExpenseLayout?.taxBreakdownHeader?.label?.apply {
            text = result.taxBreakdown.joinToString("\n") {
                "${it.taxNameFormatted.orEmpty()}  ${com.zoho.invoice.util.InvoiceUtil.formatAmount(currency.currencyFormat, currency.currencyCode.orEmpty(), it.taxAmount ?: java.math.BigDecimal.ZERO)}"
            }
            visibility = if (result.taxBreakdown.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** An expense that is not itemised has no lines' header: its breakdown is hidden. */
    fun updateNonItemizedCalcResult(result: ExpenseCalculationResult) = updateItemizedCalcResult(result.copy(taxBreakdown = emptyList()))

    /** Shows whether the amount includes tax, without reporting it back. */
    fun updateTaxInclusive(isTaxInclusive: Boolean) {
        val checkbox = binding?.taxInclusiveCheckbox ?: return
        if (checkbox.isChecked != isTaxInclusive) checkbox.isChecked = isTaxInclusive
    }

    fun refreshTotals(@Suppress("UNUSED_PARAMETER") changed: Any?) = updateTotals()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The attachments section's controller takes its list back from the saved state under "documents" (AttachmentsPresenter.restoreState). */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("documents", attachmentsController?.presenter?.attachments)
    }

    /** The close button: leaving the form asks first, then closes the expense flow. */
    fun handleClick() = mActivity.showExitConfirmationDialog { _, _ -> mActivity.finish() }

    /** The save action: the mandatory custom fields are checked (their message in a dialog), then the view model checks the form and sends the expense with its attachments and custom fields. */
    fun onPrimaryActionClick() = if (customFieldsHandler?.validateMandatoryFields() == false) Unit else viewModel.apply { attachments = attachmentsController?.presenter?.attachments.orEmpty(); customFieldValues = customFieldsHandler?.readFieldValues() }.onEvent(ExpenseEvents.SaveExpense)

    /** Save and new: checked as Save, the expense is sent, then the form starts a new one. */
    fun onSecondaryActionClick() = if (customFieldsHandler?.validateMandatoryFields() == false) Unit else viewModel.apply { attachments = attachmentsController?.presenter?.attachments.orEmpty(); customFieldValues = customFieldsHandler?.readFieldValues() }.onEvent(ExpenseEvents.SaveAndNewExpense)

    private fun EditText.showText(value: String) {
        if (text.toString() != value) setText(value)
    }

    /** Opens the reporting tags sheet with the expense's tags chosen; its choices come back as "reporting_tags". */
    fun openReportingTags(reportingTags: List<SelectedReportingTag>) {
        ReportingTagsFragment().apply {
            arguments = bundleOf("reporting_tags_props" to ReportingTagsProps(reportingTags))
        }.show(mActivity.supportFragmentManager, "reporting_tags")
    }

    /** Opens the exchange rate sheet over the form, on the expense's rate against the organisation's currency. */
    fun openExchangeRateEditor() {
        val rate = viewModel.uiState.value.expenseData.exchangeRate
        val baseCurrencyCode = com.zoho.invoice.util.AppUtil.getCurrencyCode(mActivity)
        ExchangeRateFragment().apply {
            arguments = bundleOf("toolbar_color_res" to toolbarColorRes, "baseCurrencyCode" to baseCurrencyCode, "exchangeRate" to rate?.toPlainString())
        }.show(parentFragmentManager, "exchange_rate")
    }

    /** While the form's view is started, runs action with each value selector gives, skipping repeats. */
    suspend fun <T> collectState(flow: StateFlow<ExpenseUIState>, selector: (ExpenseUIState) -> T, action: (T) -> Unit) =
        observeState(this, flow, selector, action)

    /** The same, under the names the form's other collectors call it by. */
    suspend fun <T> collectWithSelector(flow: StateFlow<ExpenseUIState>, selector: (ExpenseUIState) -> T, action: (T) -> Unit) =
        observeState(this, flow, selector, action)

    suspend fun <T> collectLatestSafely(flow: StateFlow<ExpenseUIState>, selector: (ExpenseUIState) -> T, action: (T) -> Unit) =
        observeState(this, flow, selector, action)

    suspend fun <T> collectUiState(flow: StateFlow<ExpenseUIState>, mapper: (ExpenseUIState) -> Any?, action: (T) -> Unit) =
        observeState(this, flow, mapper, action)

    companion object {
        /** Shows the expense's current amount, markup, reference and notes in the form again. */
        @JvmStatic
        fun refreshFields(fragment: ExpenseFragment) {
            val data = fragment.viewModel.uiState.value.expenseData
            fragment.binding?.apply {
                with(fragment) {
                    amountSection.amountEditText.showText(data.amount)
                    markupPercentInput.showText(data.markupPercent)
                    referenceNumberInput.showText(data.reference)
                    notesInput.showText(data.notes)
                }
            }
        }

        /** A receipt given as a PDF could not be opened. */
        @JvmStatic
        fun failureCallbackInPdf(fragment: ExpenseFragment) =
            Toast.makeText(fragment.mActivity, R.string.zb_expense_pdf_failed, Toast.LENGTH_SHORT).show()

        /**
         * While the form's view is started, runs action with each value mapper gives for the
         * state, skipping values equal to the last one.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun <T> observeState(
            fragment: ExpenseFragment,
            flow: StateFlow<ExpenseUIState>,
            mapper: (ExpenseUIState) -> Any?,
            action: (T) -> Unit,
        ) {
            fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.map(mapper).distinctUntilChanged().collect { action(it as T) }
            }
        }
    }
    /**
     * Watches the amount field. It hides the error label once input starts and reports the text
     * in normalized form to the view model.
     */
    private class AmountTextWatcher(private val fragment: ExpenseFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val binding = fragment.binding ?: return
            val label = binding.amountSection.amountErrorView ?: return
            // The label is hidden on the first non-empty input. Clearing the field does not bring
            // it back.
            if (label.visibility == View.VISIBLE && !s.isNullOrEmpty()) {
                label.visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable?) {
            val editable = s ?: return
            val originalText = editable.toString()
            val sanitizedText = AmountInputFormatter.normalize(originalText)
            // Text that normalization would change is rewritten in the field, and the normalized
            // text is reported. Text that normalizes to itself is reported as typed.
            if (sanitizedText != originalText) {
                val amountField = fragment.binding?.amountSection?.amountEditText ?: return
                // This skips the rewrite when the field already holds the normalized text.
                if (amountField.text.toString() != sanitizedText) {
                    // Replace the text without re-entering this watcher
                    amountField.removeTextChangedListener(this)
                    amountField.setText(sanitizedText)
                    // The caret is moved to the end because setText would otherwise leave it at
                    // the start.
                    amountField.setSelection(sanitizedText.length)
                    amountField.addTextChangedListener(this)
                }
                fragment.viewModel.onEvent(
                    ExpenseEvents.FieldChanged("amount", sanitizedText)
                )
            } else {
                fragment.viewModel.onEvent(
                    ExpenseEvents.FieldChanged("amount", s.toString())
                )
            }
        }
    }

    /**
     * Like the other plain text watchers, this sends the whole field text after every edit. The
     * key names the field in the event.
     */
    private class MarkupPercentTextWatcher(private val fragment: ExpenseFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            fragment.viewModel.onEvent(
                ExpenseEvents.FieldChanged("markupPercent", s.toString())
            )
        }
    }

    private class ReferenceNumberTextWatcher(private val fragment: ExpenseFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            fragment.viewModel.onEvent(
                ExpenseEvents.FieldChanged(
                    "referenceNumber",
                    s.toString()
                )
            )
        }
    }

    private class NotesTextWatcher(private val fragment: ExpenseFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            fragment.viewModel.onEvent(
                ExpenseEvents.FieldChanged(
                    "notes",
                    s.toString()
                )
            )
        }
    }

    private class TaxRegNoTextWatcher(private val fragment: ExpenseFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable is reported as an empty string.
            fragment.viewModel.onEvent(ExpenseEvents.FieldChanged("taxRegNo", s?.toString() ?: ""))
        }
    }

    private class HsnOrSacTextWatcher(private val fragment: ExpenseFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            fragment.viewModel.onEvent(ExpenseEvents.FieldChanged("hsn_or_sac", s?.toString() ?: ""))
        }
    }

    private class UIStateObserver(
        private val fragment: ExpenseFragment,
        private val flow: MutableStateFlow<ExpenseUIState>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            ExpenseFragment.observeState(
                fragment,
                flow,
                c_2(11),
                UpdateViewsVisibility(fragment)
            )
        }
    }

    /**
     * This wraps a plain callback so it can be used where a suspend action is expected.
     */
    private class ObserveStateAction<T>(private val onChange: (T) -> Unit) {
        suspend operator fun invoke(value: T) {
            onChange(value)
        }
    }

    private class StateMapCollector<T, R>(
        private val collector: FlowCollector<R>,
        private val transform: (T) -> R
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each upstream value is transformed before being forwarded, so downstream sees only
            // the mapped value.
            collector.emit(transform(value))
        }
    }

    private class UpdateViewsVisibility(private val receiver: ExpenseFragment) :
        (ExpenseViewsVisibility) -> Unit {
        override fun invoke(p1: ExpenseViewsVisibility) {
            val viewData = p1
            // The binding is null once the view is gone, so late state emissions are dropped.
            val binding = receiver.binding ?: return

            // Only under this package name does the expense type row sit in the amount section and
            // animate. Otherwise the separate layout is just shown or hidden.
            if (AppInfo.packageName == "com.zoho.books") {
                val ivTypePickerContainer = binding.amountSection.expenseTypeContainer
                ivTypePickerContainer.parent
                    ?.let { it as? ViewGroup }
                    ?.let { parentContainer: ViewGroup ->
                        val currentlyVisible = ivTypePickerContainer.visibility == View.VISIBLE
                        val shouldShow = viewData.isExpenseTypeVisible
                        // The transition starts only when visibility actually flips, so repeated
                        // emissions of the same state do not replay the animation.
                        if (currentlyVisible != shouldShow) {
                            val slideTransition = Slide(Gravity.TOP).apply {
                                duration = 300
                                addTarget(ivTypePickerContainer)
                            }
                            val changeBounds = ChangeBounds().apply {
                                duration = 300
                            }
                            val transitionSet = TransitionSet().apply {
                                addTransition(slideTransition)
                                addTransition(changeBounds)
                            }
                            // This must be called before the visibility change so the change is
                            // captured. Slide moves only the container; ChangeBounds lets
                            // neighbouring views shift into place, both over 300 ms.
                            TransitionManager.beginDelayedTransition(parentContainer, transitionSet)

                            ivTypePickerContainer.visibility =
                                if (shouldShow) View.VISIBLE else View.GONE
                        }
                    }
            } else {
                binding.expenseTypeLayout.visibility = if (viewData.isExpenseTypeVisible) View.VISIBLE else View.GONE
            }

            binding.vendorSection.vendorLayout.visibility = if (viewData.isVendorVisible) View.VISIBLE else View.GONE
            binding.customerLayout.visibility = if (viewData.isCustomerVisible) View.VISIBLE else View.GONE
            binding.billableLayout.visibility = if (viewData.isBillableVisible) View.VISIBLE else View.GONE
            binding.projectLayout.visibility = if (viewData.isProjectVisible) View.VISIBLE else View.GONE
            binding.taxTreatmentLayout.visibility = if (viewData.isTaxTreatmentVisible) View.VISIBLE else View.GONE
            // The divider appears only when both the customer and billable rows are shown. It
            // never sits beside a single row.
            binding.customerBillableDivider.visibility =
                if (viewData.isCustomerVisible && viewData.isBillableVisible) View.VISIBLE else View.GONE
            binding.currencyLayout.visibility = if (viewData.isCurrencyVisible) View.VISIBLE else View.GONE
            binding.exchangeRateLayout.visibility = if (viewData.isExchangeRateVisible) View.VISIBLE else View.GONE
            binding.paidThroughLayout.visibility = if (viewData.isPaidThroughVisible) View.VISIBLE else View.GONE
            binding.reportingTagsSection.reportingTagsLayout.visibility =
                if (viewData.isReportingTagsVisible) View.VISIBLE else View.GONE
            binding.placeOfSupplyLayout.visibility = if (viewData.isPlaceOfSupplyVisible) View.VISIBLE else View.GONE
            binding.reverseChargeLayout.visibility = if (viewData.isReverseChargeVisible) View.VISIBLE else View.GONE
            binding.markupLayout.visibility = if (viewData.isMarkupVisible) View.VISIBLE else View.GONE
            binding.attachmentLayout.visibility = if (viewData.isAttachmentVisible) View.VISIBLE else View.GONE
            binding.mileageLayout.visibility = if (viewData.isMileageVisible) View.VISIBLE else View.GONE
        }
    }

    private class TaxTreatmentViewUpdater(private val receiver: ExpenseFragment) :
        (String) -> Unit {
        override fun invoke(p1: String) {
            receiver.binding?.taxTreatmentSpinner?.setText(p1)
        }
    }

    private class ExchangeRateEditorObserver(
        private val fragment: ExpenseFragment,
        private val flow: MutableStateFlow<ExpenseUIState>
    ) {
        suspend operator fun invoke(scope: CoroutineScope) {
            ExpenseFragment.observeState(
                fragment,
                flow,
                c0_2(18),
                ExchangeRateEditorState(fragment)
            )
        }
    }

    private class ExchangeRateEditorState(private val receiver: ExpenseFragment) :
        (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            // Only true opens the editor. False leaves it as it is.
            if (p1) {
                receiver.openExchangeRateEditor()
            }
        }
    }
}
