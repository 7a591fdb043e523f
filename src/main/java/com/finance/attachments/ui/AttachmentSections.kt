package com.finance.attachments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import components.CustomModuleDetailsState

/** The attachment settings of the screen being composed (a screen provides its own). */
val LocalAttachmentConfig = staticCompositionLocalOf<Any?> { null }

/** Hands the files picked or captured into [attachmentState] on to [onUpload]. */
@Composable
fun AttachmentActionsHandler(
    sheetState: CustomModuleDetailsState,
    attachmentState: AttachmentPreviewState,
    onUpload: (List<AttachmentDetails>) -> Unit,
    onDelete: (String) -> Unit,
) {
    SideEffect {
        attachmentState.onAttachmentsChanged = { picked ->
            sheetState.hide()
            onUpload(picked)
        }
    }
}

/** The attachments of [state] by name; a tap opens the preview at that attachment. */
@Composable
fun AttachmentSection(
    state: AttachmentPreviewState,
    sheetState: CustomModuleDetailsState,
    onPreviewStateChanged: (String, Int, AttachmentPreviewState) -> Unit,
) {
    Column {
        state.attachments.forEachIndexed { index, attachment ->
            Text(
                attachment.documentName.orEmpty(),
                Modifier
                    .fillMaxWidth()
                    .clickable {
                        state.selectedAttachment.value = attachment
                        onPreviewStateChanged(attachment.documentID.orEmpty(), index, state)
                    }
                    .padding(vertical = dimensionResource(R.dimen.zf_core_8dp)),
            )
        }
    }
}

/**
 * The preview of [state]'s selected attachment over the screen: its name, Delete (of that
 * document, through [onDelete] where given) and Back ([onBack]); [onClose] as named.
 */
@Composable
fun AttachmentsDetailsScreen(
    modifier: Modifier?,
    state: AttachmentPreviewState?,
    onDelete: ((String) -> Unit)?,
    onBack: () -> Unit,
    onClose: () -> Unit,
) {
    val selected = state?.selectedAttachment?.value ?: state?.attachments?.firstOrNull()
    Column((modifier ?: Modifier).fillMaxSize().background(colorResource(R.color.zf_core_white))) {
        Row {
            TextButton(onClick = onBack) { Text(stringResource(R.string.zb_cm_back)) }
            val documentId = selected?.documentID
            if (onDelete != null && documentId != null) {
                TextButton(onClick = { onDelete(documentId) }) {
                    Text(stringResource(R.string.zohoinvoice_android_common_delete))
                }
            }
        }
        Text(selected?.documentName.orEmpty(), Modifier.padding(dimensionResource(R.dimen.zf_core_15dp)))
    }
}

/** A custom field's attachment preview; Back closes it through [onAttachmentClick] (null). */
@Composable
fun AttachmentsDetailsComposable(state: AttachmentPreviewState, onAttachmentClick: (AttachmentPreviewState?) -> Unit) {
    AttachmentsDetailsScreen(null, state, null, { onAttachmentClick(null) }, { onAttachmentClick(null) })
}
