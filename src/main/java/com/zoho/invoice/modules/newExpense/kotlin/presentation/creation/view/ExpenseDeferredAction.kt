/*
 * Packages deferred work as a no-argument function whose behaviour is chosen by an integer kind.
 * Kind 0 opens the autocomplete picker for a vendor, customer or project, preselecting the current
 * choice and notifying the autocomplete delegate first. Any other kind treats target as a callback
 * taking a String and passes it the custom field's api_name. Both target and payload are cast on
 * invoke, so mismatched types throw ClassCastException only when the action runs.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import androidx.core.os.bundleOf
import com.zoho.finance.model.customfields.CustomField
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import java.io.Serializable
import app.expense.state.EditorState
import navigation.getNavController
import navigation.navigateSafely

class ExpenseDeferredAction(private val target: Any, private val payload: Serializable, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> ({
                val fragment = target as ExpenseFragment
                val entity = payload as AutoCompleteEntity
                val uiState = fragment.getExpenseViewModel().uiState.value
                val data = fragment.getExpenseViewModel().uiState.value.expenseData
                // Entities other than vendor, customer and project get no preselection.
                val prevSelected = when (entity) {
                    AutoCompleteEntity.Vendor -> data.vendorId to data.vendorName
                    AutoCompleteEntity.Customer -> data.customerId to data.customerName
                    AutoCompleteEntity.Project -> data.projectId to data.projectName
                    else -> null
                }
                // Only a selection with both an id and a name is passed on as preselected.
                val result = prevSelected?.let { (id, name) ->
                    if (!id.isBlank() && !name.isBlank()) AutoCompleteResult(id, name) else null
                }
                // The intent target is read but not used by the rest of this branch.
                val intentTarget = fragment.autoCompleteIntentTarget
                // The delegate is notified before navigation, so it knows which entity the
                // picker's result will belong to.
                fragment.getExpenseViewModel().autoCompleteDelegate.onAutoCompleteRequested(entity)
                val param = AutoCompleteProps(entity = entity, selectedResult = result)
                val finalParam = when (entity) {
                    // The project picker is filtered by the customer id held in the current state;
                    // for example, customerId "42" sends customer_id = "42", and a blank customer
                    // id is passed through as it is.
                    AutoCompleteEntity.Project -> param.copy(requestParams = mapOf("customer_id" to uiState.expenseData.customerId))
                    else -> param
                }
                val bundle = bundleOf(Pair("auto_complete_props", finalParam))
                navigateSafely(getNavController(fragment), EditorState.SpinnerState.AutoCompleteSpinnerState.INSTANCE, bundle)
            })()
            else -> (target as (String) -> Unit).invoke((payload as CustomField).api_name ?: "")
        }
    }
}
