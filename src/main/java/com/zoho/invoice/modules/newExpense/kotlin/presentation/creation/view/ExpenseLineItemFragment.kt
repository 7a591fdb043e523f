package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.update
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.compose.foundation.text.input.internal.r2_2
import com.zoho.erp.manufacturing.R
import app.databinding.ExpenseLineItemBinding
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.zoho.core.database.CommonRoomDatabase

/**
 * The line form of an itemised expense: amount, HSN/SAC and notes go to the view model as they are
 * typed, and save stores the line; an amount the view model rejects shows its error. The rest of
 * the form follows the view model's state through the observers observeUIStateBlock starts.
 */
class ExpenseLineItemFragment : BaseExpenseLineItemFragment() {
    var binding: ExpenseLineItemBinding? = null

    val viewModel: ExpenseLineItemViewModel by viewModels()

    /** The notes field's watcher, taken off while the state writes the notes. */
    val textWatcher by lazy { NotesTextWatcher(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExpenseLineItemBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            amountInput.addTextChangedListener(AmountTextWatcher(this, this@ExpenseLineItemFragment))
            etHsnOrSac.addTextChangedListener(HsnOrSacTextWatcher(this@ExpenseLineItemFragment))
            notesInput.addTextChangedListener(textWatcher)
            saveButton.setOnClickListener { viewModel.saveLineItem(false) }
            saveAndNewButton.setOnClickListener { viewModel.saveLineItem(true) }
            // The reporting tags row opens the tags sheet on the line's tags (the first commit's ReportingTagsClickListener); it shows, as the form's does, when the organisation has active tags,
            // also once the form's edit page stores them after the line opened.
            reportingTagsLayout.setOnClickListener { ReportingTagsClickListener(this@ExpenseLineItemFragment, viewModel.mutableState.value).onClick(it) }
            viewLifecycleOwner.lifecycleScope.launch {
                CommonRoomDatabase.getDatabase(requireContext()).invalidationTracker.createFlow("reporting_tag").collect {
                    if (withContext(Dispatchers.IO) { ExpenseViewModel.hasActiveReportingTags() }) reportingTagsLayout.visibility = View.VISIBLE
                }
            }
            // The stored lines' count opens them, with their total, in the items sheet.
            linearLayoutItemDetailsDropdown.setOnClickListener(com.stripe.cots.activity.screen.collection.CollectionClickDispatcher(this@ExpenseLineItemFragment, 5))
            // The tax category field opens the tax category sheet, as the form's own opener shows it; TaxCategoryResultListener takes the pick.
            taxCategoryField.setOnClickListener { com.zoho.modules.listFilters.kotlin.bottomSheetFragment.ListFilterBottomSheet().show(childFragmentManager, "common_spinner_bottomsheet") }
            // The account, tax (reverse charge) and exemption fields open the common spinner sheet on the line's value (r2_2 case 5); LineItemResultListener takes the pick.
            expenseAccountField.setOnClickListener { r2_2(5, this@ExpenseLineItemFragment, "expenseAccounts").invoke() }
            reverseChargeTaxField.setOnClickListener { r2_2(5, this@ExpenseLineItemFragment, "taxes").invoke() }
            taxExemptionLayout.setOnClickListener { r2_2(5, this@ExpenseLineItemFragment, "exemptionSpinner").invoke() }
        }
        viewModel.mutableState.update { it.copy(entryDate = arguments?.getString("entry_date").orEmpty(), isReverseChargeApplied = arguments?.getBoolean("is_reverse_charge_applied") == true) }
        // The lines are in the expense's currency, their total in its format's decimals.
        arguments?.getString("currency_code")?.let { code -> viewModel.repository.transactionCurrencyCode = code; viewModel.mutableState.update { it.copy(currency = code, currencyFormat = arguments?.getString("currency_format")) } }
        mActivity.supportFragmentManager.setFragmentResultListener("common_spinner_bottomsheet", viewLifecycleOwner, TaxCategoryResultListener(this))
        val resultListener = LineItemResultListener(this)
        listOf("InputTaxCreditFragment", "expenseSpinner", "reporting_tags").forEach {
            mActivity.supportFragmentManager.setFragmentResultListener(it, viewLifecycleOwner, resultListener)
        }
        viewLifecycleOwner.lifecycleScope.launch { observeUIStateLifecycle() }
    }

    /** Starts the observers that keep the form in step with the view model's state. */
    fun observeUIStateBlock(scope: CoroutineScope) {
        val state = viewModel.mutableState
        scope.launch { CapitalAssetObserverBlock(this@ExpenseLineItemFragment, state)(this) }
        scope.launch { ExpenseTypeObserverBlock(this@ExpenseLineItemFragment, state)(this) }
        scope.launch { VisibilityObserverBlock(this@ExpenseLineItemFragment, state)(this) }
        scope.launch { collectErrorFieldMessages(state) }
        scope.launch { collectNetworkErrors(state) }
        scope.launch { collectSaveOperation(state) }
        scope.launch { observeDispatching(state) }
        scope.launch { observeExpenseAccount(state) }
        scope.launch { observeExpenseLineItem(state) }
        scope.launch { observeLoaderState(state) }
        scope.launch { observeSwitchBound(state) }
        scope.launch { observeLoaderVisibility(state) }
        scope.launch { observeUIState12(state) }
        scope.launch { observeUIState13(state) }
        scope.launch { observeUIState14(state) }
        scope.launch { observeUIState15(state) }
        scope.launch { observeUIState16(state) }
        scope.launch { collectTaxViewsVisibility(state) }
        scope.launch { collectState(state, { !it.isNewLineItemMode }, SaveButtonViewsReference(this@ExpenseLineItemFragment)) }
        // Each stored line is told to the form (lazy.h case 12), so one kept with save and new stays when Back leaves.
        scope.launch { collectState(state, { it.saveSignalCount.takeIf { count -> count > 0 } }, androidx.compose.foundation.lazy.h(this@ExpenseLineItemFragment, 12)) }
        // The tax and exemption fields show the line's picks.
        scope.launch { collectState(state, { if (it.isReverseChargeApplied) it.lineItem.reverseChargeTaxNameFormatted else it.lineItem.taxNameFormatted }) { name: String -> binding?.reverseChargeTaxValue?.text = name.ifBlank { getString(R.string.tax) } } }
        scope.launch { collectState(state, { it.lineItem.taxExemptionCode }) { code: String -> binding?.taxExemptionText?.text = code.ifBlank { getString(R.string.exemption_reason) } } }
        // Once the line is saved the form takes the lines back and shows again.
        scope.launch {
            collectState(state, { it.isEditingFinished.takeIf { finished -> finished } }) { _: Boolean ->
                mActivity.supportFragmentManager.setFragmentResult("expenseLineItemFragment", Bundle())
                parentFragmentManager.popBackStack()
            }
        }
    }

    /** Runs onChange with each value mapper gives for the state, skipping repeats. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <S, T> observeState(flow: StateFlow<S>, mapper: (S) -> Any?, onChange: (T) -> Unit) {
        flow.map(mapper).distinctUntilChanged().collect { onChange(it as T) }
    }

    /** Runs onSuccess with each value state gives that is not null, skipping repeats. */
    suspend fun <S, T : Any, R> collectState(flow: StateFlow<S>, state: (S) -> T?, onSuccess: (T) -> R) {
        flow.map(state).filterNotNull().distinctUntilChanged().collect { onSuccess(it) }
    }

    /** Runs callback with each value getUpdatedData gives for the state, skipping repeats. */
    suspend fun <S, T> observeUIState(flow: StateFlow<S>, getUpdatedData: (S) -> T, callback: (T) -> Unit) {
        flow.map(getUpdatedData).distinctUntilChanged().collect { callback(it) }
    }

    fun getLineItemViewModel() = viewModel

    /** Hides the soft keyboard before a sheet opens over the line. */
    fun hideKeyboard() = com.zoho.finance.util.FinanceUtil.hideKeyboard(activity, view?.findFocus())

    /** A save the state asks for: the line is stored, and the form stays on it. */
    fun saveLineItem() {
        viewModel.resetFields()
        viewModel.saveLineItem(false)
    }

    /** Once loading is over, the capital asset box reports the user's taps. */
    fun initViews(isLoading: Boolean) {
        if (!isLoading) binding?.capitalAssetCheckbox?.setOnCheckedChangeListener(LineItemCheckedChangeListener(this))
    }

    /** While a request runs, the save buttons take no taps. */
    fun renderDispatching(isDispatching: Boolean) {
        binding?.saveButton?.isEnabled = !isDispatching
        binding?.saveAndNewButton?.isEnabled = !isDispatching
    }

    fun updateExpenseTypeView(selectedExpenseType: String) {
        binding?.expenseTypeText?.text = selectedExpenseType
    }

    fun updateCurrencyView(currency: String) {
        binding?.currencyText?.text = currency
    }

    /** Shows the line's amount and HSN/SAC, unless the field already holds them. */
    fun updateExpenseLineItemViews(expenseLineItemData: ExpenseLineItemData) {
        binding?.apply {
            amountInput.showText(expenseLineItemData.amount)
            etHsnOrSac.showText(expenseLineItemData.hsnOrSac)
        }
    }

    private fun EditText.showText(value: String) {
        if (text.toString() != value) setText(value)
    }

    /** Opens the reporting tags sheet with the line's tags chosen. */
    fun openReportingTags(reportingTags: List<SelectedReportingTag>) {
        ReportingTagsFragment().apply {
            arguments = bundleOf("reporting_tags_props" to ReportingTagsProps(reportingTags))
        }.show(parentFragmentManager, "reporting_tags")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /** Tells the expense form that its lines changed, so that it shows them again. */
        @JvmStatic
        fun refreshLineItems(fragment: ExpenseLineItemFragment) {
            fragment.mActivity.supportFragmentManager.setFragmentResult("expenseLineItemFragment", Bundle())
        }
    }
}
