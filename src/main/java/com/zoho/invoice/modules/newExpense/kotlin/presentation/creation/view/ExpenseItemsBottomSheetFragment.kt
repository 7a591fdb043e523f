/*
 * Shows the itemised expense's stored lines in a scrolling sheet, redrawing them from each state
 * of the line view model while the view is at least started. The view is a vertical column inside
 * a ScrollView, built in code, and the total label is made once from the "calcResult" argument.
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

/**
 * The itemised expense's lines as a sheet, with the total the line form handed in ("calcResult",
 * already formatted in the expense's currency).
 */
class ExpenseItemsBottomSheetFragment : BaseExpenseItemsBottomSheet() {

    val viewModel: ExpenseLineItemViewModel by viewModels()

    /**
     * Set only between onCreateView and onDestroyView, so drawing after the view is gone hits the
     * safe call and does nothing.
     */
    private var lines: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val lines = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        this.lines = lines
        return ScrollView(requireContext()).apply { addView(lines) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once, so later state changes never update the total, and a missing argument leaves
        // the label's amount empty.
        val total = getString(R.string.zb_expense_total, arguments?.getString("calcResult").orEmpty())
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, when the StateFlow hands
            // back its current state and the rows are drawn again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mutableState.collect { state -> lines?.showExpenseLines(requireContext(), state, total) }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        lines = null
    }
}
