/*
 * Shows expense screens in an ExpenseActivity. showScreen turns an EditorState into a new fragment
 * through createFragment, attaches any arguments, and then either shows it as a bottom sheet
 * dialog or swaps it into the expense container. Callers can check isStateSaved first, because
 * committing a fragment transaction after the host has saved its state throws.
 */
package app.expense.state

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui.AutoCompleteFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseItemsBottomSheetFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseSummaryFragment
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.ExpenseSpinnerFragment
import com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view.InputTaxCreditFragment
import com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view.TaxOverrideFragment
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import actions.ExchangeRateFragment

class ExpenseNavigator(private val activity: ExpenseActivity) {
    /**
     * A new fragment is created on every call, so showing the same state twice gives two
     * instances; when a bundle is given, it becomes that fragment's arguments before it is shown.
     */
    fun showScreen(screen: EditorState, bundle: Bundle? = null) {
        val fm = activity.supportFragmentManager
        val fragment = createFragment(screen)
        bundle?.let { fragment.setArguments(it) }
        if (fragment is BottomSheetDialogFragment) {
            // The dialog is tagged with the state's toString, so it can later be found by that
            // tag.
            fragment.show(fm, screen.toString())
        } else {
            // replace removes whatever fragment is in the container, and with no addToBackStack,
            // Back does not bring it back.
            fm.beginTransaction()
                .replace(R.id.expense_container, fragment)
                .commit()
        }
    }

    /** Whether the host has saved its state, after which no screen may be shown. */
    fun isStateSaved() = activity.supportFragmentManager.isStateSaved

    companion object {
        /**
         * The when is used as a value and has no else, so every EditorState subtype needs a
         * branch; a new subtype without one stops this from compiling.
         */
        private fun createFragment(screen: EditorState): Fragment {
            return when (screen) {
                is EditorState.ExpenseEditorState -> {
                    when(screen){
                        is EditorState.ExpenseEditorState.ExpenseState -> ExpenseFragment()
                        is EditorState.ExpenseEditorState.ItemizedExpenseState -> ExpenseLineItemFragment()
                        is EditorState.ExpenseEditorState.ExchangeRateEditorState -> ExchangeRateFragment()
                        is EditorState.ExpenseEditorState.TaxOverriderState -> TaxOverrideFragment()
                        is EditorState.ExpenseEditorState.ReportingTagsState -> ReportingTagsFragment()
                        is EditorState.ExpenseEditorState.InputTaxCreditState -> InputTaxCreditFragment()
                    }
                }
                is EditorState.ExpenseListState -> {
                    when(screen){
                        is EditorState.ExpenseListState.ExpenseSummaryState -> ExpenseSummaryFragment()
                        is EditorState.ExpenseListState.ExpenseItemsState -> ExpenseItemsBottomSheetFragment()
                    }
                }
                is EditorState.SpinnerState -> {
                    when(screen){
                        is EditorState.SpinnerState.AutoCompleteSpinnerState -> AutoCompleteFragment()
                        is EditorState.SpinnerState.CommonSpinnerState -> ExpenseSpinnerFragment()
                    }
                }
            }
        }
    }
}
