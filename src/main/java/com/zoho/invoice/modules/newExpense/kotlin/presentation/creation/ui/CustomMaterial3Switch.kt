package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.zoho.accounts.zohoaccounts.ActionClickListener

/**
 * A Material 3 switch for the expense form's on/off fields, without a label (see
 * CustomMaterial3SwitchWithLabel). A tap flips it and reports the new state to onCheckedChange;
 * updateState sets it without reporting.
 */
class CustomMaterial3Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    var checkedState by mutableStateOf(DEFAULT_STATE != 0)
        private set

    var onCheckedChange: ((Boolean) -> Unit)? = null

    init {
        setOnClickListener(ActionClickListener(this, 7))
    }

    @Composable
    override fun Content() {
        Switch(checked = checkedState, onCheckedChange = { performClick() })
    }

    fun setChecked(checked: Boolean) {
        checkedState = checked
    }

    fun updateState(checked: Boolean) {
        checkedState = checked
    }

    companion object {
        /** Off until set. */
        @JvmField
        val DEFAULT_STATE = 0
    }
}
