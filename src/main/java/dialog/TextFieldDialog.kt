package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.SingleButtonDialogBox

/** A text field's message in a dialog, closed by its OK button. */
@Composable
fun TextFieldDialog(message: String, onDismiss: () -> Unit) =
    SingleButtonDialogBox(message, stringResource(R.string.button_ok), true, onDismiss)
