/*
 * Supplies the expense form's dropdown lists and their titles, choosing both by the entity string
 * in the current state's props. loadData launches one coroutine in viewModelScope that either
 * collects a repository flow or hands this view model to a shared collector, and each result ends
 * in updateItems, which replaces the list state. getLabel maps the same strings to a localized
 * title. Expense accounts can also be added here, and the saved account is appended and selected.
 * The companion filter drops blank ids and ids listed in props as excluded.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel

import android.content.Context
import androidx.camera.core.impl.z
import androidx.lifecycle.viewModelScope
import com.zoho.core.sharedpreference.AppPreferences
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.util.AppInfo
import com.zoho.invoice.util.InvoiceUtil
import com.zoho.invoice.util.WarehouseFieldResolver
import entity.ExpenseAccount
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem.Entry as SpinnerItem
import jj.ExpenseRepository
import util.CachedKeySet
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExpenseSpinnerViewModel @Inject constructor(
    val context: Context,
    val prefs: AppPreferences,
    val repository: ExpenseRepository
) : SpinnerViewModel() {

    /**
     * An unknown entity, or null props, starts no load and leaves the list as it is. Each call
     * launches a fresh collector that lives as long as viewModelScope, so calling again adds
     * another collector rather than replacing the first.
     */
    override fun loadData() {
        when (state.value.props?.entity) {
            "paidThroughAccounts" -> viewModelScope.launch { getPaidThroughAccounts() }
            "employees" -> viewModelScope.launch { getEmployees() }
            "exemptionSpinner" -> viewModelScope.launch { getTaxExemptions() }
            "locations" -> viewModelScope.launch { getLocations() }
            "currencies" -> viewModelScope.launch {
                // Each emission goes through handleResult, which decides whether the lambda runs.
                // collectLatest cancels a handler that is still running when a newer emission
                // arrives.
                repository.getCurrencies().collectLatest { handleResult(it) { currencies -> updateItems(currencies) } }
            }
            "taxesWithNonTaxable" -> viewModelScope.launch { getTaxesWithNonTaxable() }
            "taxes" -> viewModelScope.launch { getTaxes() }
            "destination_of_supply", "source_of_supply" -> viewModelScope.launch { getSupplyStatesData() }
            "vatTreatmentSpinner" -> viewModelScope.launch { getTaxTreatments() }
            "expenseAccounts" -> viewModelScope.launch { getExpenseAccounts() }
            "place_of_supply" -> viewModelScope.launch { getPlaceOfSupply() }
        }
    }

    /**
     * The shared collector receives this view model, so its results can come back through the
     * handle functions below.
     */
    private suspend fun getPaidThroughAccounts() = collectPaidThroughAccounts(this)

    private suspend fun getEmployees() = collectEmployees(this)

    private suspend fun getTaxExemptions() {
        repository.getTaxExemptions().collectLatest { handleResult(it) { exemptions -> updateItems(exemptions) } }
    }

    private suspend fun getLocations() = collectLocations(this)

    private suspend fun getTaxesWithNonTaxable() {
        repository.getTaxesWithNonTaxable().collectLatest { handleResult(it) { taxes -> updateItems(taxes) } }
    }

    private suspend fun getTaxes() {
        repository.getTaxes().collectLatest { handleResult(it) { taxes -> updateItems(taxes) } }
    }

    private suspend fun getSupplyStatesData() {
        repository.getSupplyStates().collectLatest { handleResult(it) { states -> updateItems(states) } }
    }

    private suspend fun getTaxTreatments() {
        repository.getTaxTreatments().collectLatest { handleResult(it) { treatments -> updateItems(treatments) } }
    }

    private suspend fun getExpenseAccounts() = collectExpenseAccounts(this)

    private suspend fun getPlaceOfSupply() {
        repository.getPlaceOfSupply().collectLatest { handleResult(it) { places -> updateItems(places) } }
    }

    /**
     * Both tax labels are resolved before the entity is checked, so the repository is asked for
     * them whichever list is shown.
     */
    override fun getLabel(context: Context): String {
        val currentAppVersion = prefs.getAppVersion()
        val taxLabel = context.getString(repository.getTaxLabel(currentAppVersion))
        val taxTreatmentLabel = context.getString(repository.getTaxTreatmentLabel(prefs.getAppVersion()))

        return when (state.value.props?.entity) {
            "paidThroughAccounts" -> context.getString(R.string.paid_through)
            "employees" -> context.getString(R.string.employee)
            "exemptionSpinner" -> context.getString(R.string.exemption_reason)
            "locations" -> {
                // When the flag has no value yet, it is set to false here. A first call therefore
                // shows the bank branch title unless something else set the flag to true
                // beforehand.
                if (WarehouseFieldResolver.locationEnabled == null) {
                    if (z.d(InvoiceUtil.getAppContext())) {
                        @Suppress("UNUSED_VARIABLE")
                        val keys = CachedKeySet.keys
                    }
                    WarehouseFieldResolver.locationEnabled = false
                }
                if (WarehouseFieldResolver.locationEnabled ?: false) {
                    context.getString(R.string.zohoinvoice_location)
                } else {
                    context.getString(R.string.zohoinvoice_bank_branch)
                }
            }
            "currencies" -> context.getString(R.string.currency)
            "taxes", "taxesWithNonTaxable" -> context.getString(R.string.zb_expense_tax, taxLabel)
            "vatTreatmentSpinner" -> context.getString(R.string.zb_expense_tax_treatment, taxTreatmentLabel)
            "expenseAccounts" -> context.getString(getExpenseCategoryLabelId())
            "destination_of_supply" -> context.getString(R.string.destination_of_supply)
            "source_of_supply" -> context.getString(R.string.source_of_supply)
            "place_of_supply" -> context.getString(R.string.place_of_supply)
            else -> super.getLabel(context)
        }
    }

    /**
     * Only the package "com.zoho.books" gets the expense account title. Every other app shows the
     * expense category title.
     */
    private fun getExpenseCategoryLabelId() = when (AppInfo.packageName) {
        "com.zoho.books" -> R.string.itemization_expense_account
        else -> R.string.zb_expense_category_label
    }

    /**
     * Nothing is added to the list until the repository flow emits and handleResult runs the
     * lambda. The entity passed in, not the emitted value, is what gets appended.
     */
    fun addExpenseAccount(expenseAccountEntity: ExpenseAccount) {
        viewModelScope.launch {
            repository.addExpenseAccount(expenseAccountEntity).collectLatest {
                handleResult(it) { onExpenseAccountAdded(expenseAccountEntity) }
            }
        }
    }

    /** The lists the collectors hand over are shown as they are. */
    fun handlePaidThroughAccounts(items: List<SpinnerItem>) = updateItems(items)

    fun handleEmployees(items: List<SpinnerItem>) = updateItems(items)

    fun handleLocations(items: List<SpinnerItem>) = updateItems(items)

    fun handleExpenseAccounts(items: List<SpinnerItem>) = updateItems(items)

    /** A new expense account was saved: it joins the list and is the one chosen. */
    fun onExpenseAccountAdded(account: ExpenseAccount) {
        val entry = SpinnerItem(account.accountId, account.accountName)
        // One update changes both lists and the selection together, so observers never see them
        // out of step. The entry is appended at the end of each list without a duplicate-id check.
        state.update { it.copy(spinnerList = it.spinnerList + entry, filteredList = it.filteredList + entry, selectedEntry = entry) }
    }

    companion object {
        @JvmStatic
        fun filterExcludedItems(viewModel: ExpenseSpinnerViewModel, data: List<SpinnerItem>) : ArrayList<SpinnerItem> {
            val itemList:ArrayList<SpinnerItem> = arrayListOf()
            data.forEach {
                if (it.id.isNotBlank() && !(viewModel.state.value.props?.excludedIds ?: emptySet()).contains(it.id))
                    itemList.add(it)
            }
            return itemList
        }
    }

}
