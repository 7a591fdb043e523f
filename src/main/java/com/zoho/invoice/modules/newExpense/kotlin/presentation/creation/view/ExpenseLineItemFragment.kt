package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.databinding.ExpenseLineItemBinding
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import com.zoho.invoice.modules.reportingTags.kotlin.domain.model.ReportingTagsProps
import com.zoho.invoice.modules.reportingTags.kotlin.presentation.view.ReportingTagsFragment
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The line form of an itemised expense: amount, HSN/SAC and notes go to the view model as they are
 * typed, and save stores the line; an amount the view model rejects shows its error.
 */
class ExpenseLineItemFragment : BaseExpenseLineItemFragment() {
    var binding: ExpenseLineItemBinding? = null

    val viewModel: ExpenseLineItemViewModel by viewModels()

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
            notesInput.addTextChangedListener(NotesTextWatcher(this@ExpenseLineItemFragment))
            saveButton.setOnClickListener { viewModel.saveLineItem(false) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mutableState.map { it.errorFieldMessages?.get(ExpenseField.AMOUNT) }.distinctUntilChanged().collect { error ->
                    binding?.amountErrorText?.apply {
                        error?.let { setText(it) }
                        visibility = if (error != null) View.VISIBLE else View.GONE
                    }
                }
            }
        }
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
}
