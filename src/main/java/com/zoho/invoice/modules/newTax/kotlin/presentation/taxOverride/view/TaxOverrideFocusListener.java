/*
 * Focus listener for the tax field's edit text: when the field loses focus, it writes the
 * fragment's numeric zero string through TaxOverrideFragment.updateFieldValue, together with the
 * view model.
 */
package com.zoho.invoice.modules.newTax.kotlin.presentation.taxOverride.view;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.zoho.erp.manufacturing.R;

import kotlin.text.StringsKt;

import databinding.TaxFieldBinding;

public final class TaxOverrideFocusListener implements View.OnFocusChangeListener {
    public final TaxFieldBinding binding;
    public final TaxOverrideFragment fragment;
    public final TaxOverrideViewModel viewModel;

    public TaxOverrideFocusListener(TaxFieldBinding binding, TaxOverrideFragment fragment, TaxOverrideViewModel viewModel) {
        this.binding = binding;
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    // Falls back to zero when the field is left blank.
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        AppCompatEditText editText = this.binding.editText;
        // Gaining focus does nothing; only losing focus is handled.
        if (!hasFocus) {
            Editable text = editText.getText();
            // A null Editable, or one holding only whitespace such as "  ", counts as blank. Any
            // other text is left as typed.
            if (text == null || StringsKt.isBlank(text)) {
                String zero = this.fragment.getString(R.string.numeric_zero);
                TaxOverrideFragment.updateFieldValue(editText, this.viewModel, zero);
            }
        }

    }
}
