/*
 * Builds the sheet in code on each onCreateView. The arguments are first merged into the view
 * model's state, and that state is then read back to colour the title bar and to check the current
 * eligibility in a single-choice list. The rows come from eligibilities in order, so a row's
 * position is also its index in that list.
 */
package com.zoho.invoice.modules.newTax.kotlin.presentation.inputTaxCredit.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.expense.viewmodel.NewExpenseViewModel
import kotlinx.coroutines.flow.update
import com.zoho.erp.manufacturing.R

/**
 * The input tax credit choice of an expense: the eligibility given as "itc_eligibility" is checked;
 * a tap hands the one chosen back as "InputTaxCreditFragment" and closes the sheet.
 */
class InputTaxCreditFragment : HiltInputTaxCreditFragment() {

    /**
     * Pairs each key sent back in the result with the string shown for it, and the order here sets
     * the order of the rows.
     */
    private val eligibilities = listOf(
        "eligible" to R.string.zb_itc_eligible,
        "ineligible_section17" to R.string.zb_itc_ineligible_section17,
        "ineligible_others" to R.string.zb_itc_ineligible_others,
    )

    /** The choice's state (NewExpenseViewModel): the eligibility checked and the bar's colour, as the opener gave them. */
    val viewModel: NewExpenseViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A missing "itc_eligibility" key gives "eligible", and null arguments give null. getInt
        // gives 0 for a missing colour, which takeIf turns into keeping the colour the state
        // already has.
        viewModel._uiState.update { state ->
            state.copy(itcEligibility = arguments?.getString("itc_eligibility", "eligible"),
                toolBarColorRes = arguments?.getInt("toolbar_color_res")?.takeIf { it != 0 } ?: state.toolBarColorRes)
        }
        val state = viewModel._uiState.value
        val title = TextView(context).apply {
            text = getString(R.string.zb_input_tax_credit)
            setPadding(32, 32, 32, 32)
            setBackgroundColor(ContextCompat.getColor(context, state.toolBarColorRes))
        }
        val list = ListView(context).apply {
            choiceMode = ListView.CHOICE_MODE_SINGLE
            adapter = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, eligibilities.map { getString(it.second) })
            // If the state holds "ineligible_others", indexOfFirst gives 2, so the third row is
            // checked.
            setItemChecked(eligibilities.indexOfFirst { it.first == state.itcEligibility }, true)
            setOnItemClickListener { _, _, position, _ ->
                parentFragmentManager.setFragmentResult("InputTaxCreditFragment", bundleOf("itc_eligibility" to eligibilities[position].first))
                dismiss()
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(list)
        }
    }
}
