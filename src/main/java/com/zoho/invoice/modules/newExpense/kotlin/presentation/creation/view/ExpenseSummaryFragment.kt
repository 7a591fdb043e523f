/*
 * Lists the itemised expense's stored lines and their total in a scrolling column, redrawn from
 * each state of this fragment's line view model while the view is started. Unlike the items sheet,
 * the total label is rebuilt from each state's calculationResult.
 */
package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel
import kotlinx.coroutines.launch

/** The summary of an itemised expense: its stored lines and their total, kept up to date. */
class ExpenseSummaryFragment : BaseExpenseSummaryFragment() {

    val viewModel: ExpenseLineItemViewModel by viewModels()

    /**
     * Cleared in onDestroyView, so a state that arrives after the view is gone draws nothing.
     */
    private var lines: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lines = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        this.lines = lines
        return ScrollView(requireContext()).apply { addView(lines) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state rebuilds every row, and toPlainString writes the total with no
                // exponent: a totalAmount of 1250.50 shows as "1250.50".
                viewModel.mutableState.collect { state ->
                    lines?.showExpenseLines(requireContext(), state, getString(R.string.zb_expense_total, state.calculationResult.totalAmount.toPlainString()))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lines = null
    }
}
