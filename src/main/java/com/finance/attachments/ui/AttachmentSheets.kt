package com.finance.attachments.ui

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import components.BottomSheetState2

/** The attachment sheet: adding an attachment closes it and goes on through [state]'s onAction. */
@Composable
fun AttachmentSheetContent(state: AttachmentsState, sheetHost: BottomSheetState2) {
    Column(Modifier.padding(dimensionResource(R.dimen.zf_core_15dp))) {
        Text(stringResource(R.string.zb_pick_attachment_from, stringResource(R.string.zf_attachment)))
        TextButton(onClick = {
            sheetHost.hide()
            state.onAction(AttachmentAction.AddAttachment)
        }) { Text(stringResource(R.string.zb_attachments)) }
    }
}

/**
 * The permission prompt: its [title] and [description], Cancel, and OK, which closes the sheet and
 * asks for [permissions]; a camera prompt (showPicker 2, from adding an attachment) asks through
 * [pickerLauncher], the others through [permissionLauncher].
 */
@Composable
fun PermissionSheetContent(
    title: String?,
    description: String?,
    sheetHost: BottomSheetState2,
    requestCode: Any?,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    permissions: Array<String>,
    pickerLauncher: ManagedActivityResultLauncher<String, Boolean>,
    showPicker: Int,
) {
    Column(Modifier.padding(dimensionResource(R.dimen.zf_core_15dp))) {
        Text(title.orEmpty())
        Text(description.orEmpty())
        Row {
            TextButton(onClick = { sheetHost.hide() }) { Text(stringResource(R.string.zohoinvoice_android_common_cancel)) }
            TextButton(onClick = {
                sheetHost.hide()
                if (showPicker == 2) pickerLauncher.launch(Manifest.permission.CAMERA) else permissionLauncher.launch(permissions)
            }) { Text(stringResource(R.string.zohoinvoice_android_common_ok)) }
        }
    }
}
