package dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R

/** Asks to confirm message while show is true; either answer closes it, OK runs onConfirm. */
@Composable
fun ConfirmationDialog(message: String, show: MutableState<Boolean>, onConfirm: () -> Unit) =
    dialogs.ApprovalDialog(
        "", message, stringResource(R.string.zohoinvoice_android_common_ok),
        { show.value = false; onConfirm() },
        { show.value = false },
    )
