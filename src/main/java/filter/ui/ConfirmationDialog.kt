/*
 * Shows one filter's options in a dialog and hands the tapped option to the caller without closing
 * itself, so whether the dialog goes away depends on the caller's state. The current choice is
 * found by comparing each option's shown text with the filter's chip label.
 */
package filter.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppLabel
import com.zoho.finance.core.ui.components.AppText
import filteroption.FilterOption

/** A filter's options: the tapped one goes to [onClosed]; back or a tap outside runs [onDismiss]. The picked one reads in the accent colour. */
@Composable
fun ConfirmationDialog(filter: CardContentData, onDismiss: () -> Unit, onClosed: (FilterOption) -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(color = colorResource(R.color.zf_core_white)) {
            Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_core_12dp))) {
                AppLabel(stringResource(R.string.zf_core_filter))
                filter.options.forEach { option ->
                    val label = option.value ?: option.key.orEmpty()
                    // Matching is by text, so two options showing the same text are both
                    // highlighted when either is picked, and a null chip label highlights none.
                    AppText(
                        text = label,
                        modifier = Modifier.fillMaxWidth().clickable { onClosed(option) }.padding(dimensionResource(R.dimen.zf_core_12dp)),
                        color = colorResource(if (label == filter.label) R.color.colorAccent else R.color.zf_core_primary_text),
                    )
                }
            }
        }
    }
}
