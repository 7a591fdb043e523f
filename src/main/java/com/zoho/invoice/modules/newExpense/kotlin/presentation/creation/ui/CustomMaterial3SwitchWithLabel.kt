package com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.ui

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView

/**
 * A label with a Material 3 switch after it, for the expense form's on/off rows. A tap on the row
 * (handleClick) or on the switch flips it and reports the new state to onCheckedChange.
 */
class CustomMaterial3SwitchWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbstractComposeView(context, attrs) {

    var label by mutableStateOf("")

    var checked by mutableStateOf(false)

    var onCheckedChange: ((Boolean) -> Unit)? = null

    @Composable
    override fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = label)
            Switch(checked = checked, onCheckedChange = { toggle(it) })
        }
    }

    private fun toggle(isChecked: Boolean) {
        checked = isChecked
        onCheckedChange?.invoke(isChecked)
    }

    companion object {
        /** A tap on the row flips the switch. */
        @JvmStatic
        fun handleClick(view: CustomMaterial3SwitchWithLabel) = view.toggle(!view.checked)
    }
}
