package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.zoho.erp.manufacturing.R
import databinding.TaxFieldBinding

/**
 * Overrides the tax amounts of an expense, opened from its tax breakdown ("taxBreakdown"): one field per tax;
 * Done hands the taxes back as "taxOverrideFragment", close dismisses it.
 */
class TaxOverrideFragment : HiltTaxOverrideFragment() {

    val viewModel: TaxOverrideViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.tax_override_fragment, container, false)
        val fields = root.findViewById<LinearLayout>(R.id.tax_fields)
        viewModel.state.value.taxBreakdowns.values.forEach { tax ->
            val field = TaxFieldBinding.inflate(inflater, fields, true)
            field.taxName.text = tax.taxNameFormatted
            field.editText.tag = tax.taxId
            field.editText.setText(tax.taxAmount?.stripTrailingZeros()?.toPlainString())
            field.editText.doAfterTextChanged { viewModel.updateTaxAmount(tax.taxId, it?.toString().orEmpty()) }
            field.editText.onFocusChangeListener = TaxOverrideFocusListener(field, this, viewModel)
        }
        root.findViewById<View>(R.id.close_button).setOnClickListener(com.google.android.material.search.d(this, 7))
        // Done does the work of the first commit's ClickRouter case 4 (that class is out of the build, see the README):
        // the taxes as they are at the tap go back to the form, which reads them as its breakdown.
        root.findViewById<View>(R.id.done_button).setOnClickListener {
            val currentState = viewModel.state.value
            mActivity.supportFragmentManager.setFragmentResult("taxOverrideFragment", bundleOf("taxBreakdown" to ArrayList(currentState.taxBreakdowns.values)))
            dismiss()
        }
        return root
    }

    companion object {
        /** Puts the amount in a tax's field (tagged with its tax id) and in the sheet's taxes. */
        @JvmStatic
        fun updateFieldValue(editText: AppCompatEditText, viewModel: TaxOverrideViewModel, value: String) {
            editText.setText(value)
            viewModel.updateTaxAmount(editText.tag as String, value)
        }
    }
}
