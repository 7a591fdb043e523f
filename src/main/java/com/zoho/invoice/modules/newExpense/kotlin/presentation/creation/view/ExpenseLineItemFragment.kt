package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.util.ExpenseField
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseLineItemViewModel
import events.LineItemEvent
import kotlinx.coroutines.launch
import rj.ExpenseLineItemState

/**
 * The itemised expense's line form: an amount and notes. Save stores the line and closes the form;
 * save and new stores it and starts a blank line.
 */
class ExpenseLineItemFragment : BaseExpenseLineItemFragment() {

    val viewModel: ExpenseLineItemViewModel by viewModels()

    private var amountInput: EditText? = null
    private var notesInput: EditText? = null
    private var progress: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.expense_line_item_fragment, container, false)
        amountInput = view.findViewById(R.id.line_item_amount)
        notesInput = view.findViewById(R.id.line_item_notes)
        progress = view.findViewById(R.id.line_item_progress)
        amountInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEvent(LineItemEvent.FieldUpdateEvent("amount", s.toString()))
            }
        })
        notesInput?.addTextChangedListener(NotesTextWatcher(this))
        view.findViewById<View>(R.id.line_item_save).setOnClickListener { viewModel.saveLineItem(false) }
        view.findViewById<View>(R.id.line_item_save_and_new).setOnClickListener { viewModel.saveLineItem(true) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.mutableState.collect { render(it) }
            }
        }
    }

    private fun render(state: ExpenseLineItemState) {
        progress?.visibility = if (state.loadingState.isLoading) View.VISIBLE else View.GONE
        amountInput?.error = state.errorFieldMessages?.get(ExpenseField.AMOUNT)?.let { getString(it) }
        state.loadingState.errorMessage?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        // A saved line: save and new shows the message and blanks the form; save closes it.
        if (state.saveSignalCount > 0 && amountInput?.text.toString() != state.expenseLineItem.amount) {
            state.loadingState.messageResId?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
            amountInput?.setText(state.expenseLineItem.amount)
            notesInput?.setText(state.expenseLineItem.description)
        }
        if (state.isEditingFinished) dismiss()
    }

    override fun onDestroyView() {
        amountInput = null
        notesInput = null
        progress = null
        super.onDestroyView()
    }
}
