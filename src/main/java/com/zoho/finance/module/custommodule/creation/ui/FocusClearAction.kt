/*
 * Runs the same clear-focus-then-save sequence, but the callback given to save resets the view
 * model's form state instead of raising an error flag.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import androidx.compose.ui.focus.FocusManager
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

class FocusClearAction(
    val focusManager: FocusManager,
    val viewModel: CustomFieldCreationViewModel,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.save(context, { viewModel.resetFormState() })
    }
}
