package com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.SpinnerInputLayoutBinding
import com.zoho.apptics.appupdates.AppticsViewClickListener

/**
 * A field showing the value chosen from a list; while clearing is enabled, its clear button empties
 * it, drops the choice and tells onCleared.
 */
class CustomSpinnerInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding = SpinnerInputLayoutBinding.inflate(LayoutInflater.from(context), this)

    var isClearEnabled = true

    var onCleared: (() -> Unit)? = null

    /** The chosen position in the list, -1 for none. */
    var selectedPosition = -1

    init {
        binding.clearButton.setOnClickListener(AppticsViewClickListener(4, this, binding))
    }

    fun resetSelection() {
        selectedPosition = -1
    }
}
