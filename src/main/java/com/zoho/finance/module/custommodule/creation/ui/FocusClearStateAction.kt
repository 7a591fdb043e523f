/*
 * Clears focus first so that any focused input lets go of focus, then asks the view model to save,
 * handing it a callback that sets errorState to true whenever save calls it.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel

class FocusClearStateAction(
    val focusManager: FocusManager,
    val viewModel: CustomFieldCreationViewModel,
    val context: Context,
    val errorState: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        focusManager.clearFocus()
        viewModel.save(
            context,
            { errorState.value = true }
        )
    }
}
