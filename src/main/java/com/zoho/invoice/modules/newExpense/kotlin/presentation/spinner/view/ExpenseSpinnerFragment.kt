/*
 * Concrete expense pick list that gets ExpenseSpinnerViewModel through viewModels() and routes
 * activity results to AccountSelectionCallback.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.zoho.invoice.common.CustomHashMap
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
import util.AppConstants

class ExpenseSpinnerFragment : HiltExpenseSpinnerFragment() {
    /**
     * Scoped to this fragment and created lazily on first access.
     */
    override val viewModel: ExpenseSpinnerViewModel by viewModels()

    init {
        // Registering in init puts the registration before the fragment starts, which the Activity
        // Result API requires.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { AccountSelectionCallback(this).onActivityResult(it) }
    }

    override fun onEntitySelected(entity: String) {
        // The key compared here is the entity string that the base class passes in after a pick.
        if (entity == "expenseAccounts") {
            // The account type lookup is read here but its value is not used further
            val context = mActivity
            val accountTypes: CustomHashMap<Int, String> = AppConstants.accountTypeMap
        }
    }
}
