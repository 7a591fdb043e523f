package com.finance.attachments.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.compositionLocalOf
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.zoho.invoice.handler.common.PermissionRequestHelper
import java.io.File
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppBottomSheet
import com.zoho.finance.model.AttachmentDetails
import com.zoho.finance.util.AttachmentUtils
import com.zoho.finance.util.DialogHelper
import attachment.menu.AttachmentMenuOptions
import com.zoho.finance.multipleattachment.ZFCameraViewManagerActivity
import components.MessageBarState

/** What an attachment section lets the user do with its files. */
interface AttachmentsUiFlags {
    fun isDeletable(): Boolean
    fun isEditable(): Boolean
    fun isReadOnly(): Boolean
}

/** The options of a field's attachment section (none: the section's own). */
val LocalAttachmentFieldOptions = compositionLocalOf<AttachmentsUiFlags?> { null }

/**
 * Picks files for [state] when its add action runs: each picked document is copied into a folder of
 * its own in the app's cache (files of one name stay apart) and handed on as the state's picked files (to [onPicked] unless the state takes them itself);
 * when the state asks for the camera, the camera screen opens and the pictures it takes go to [onCaptured].
 */
@Composable
fun AttachmentPickerHandler(
    messageBarState: MessageBarState,
    state: AttachmentsState,
    onPicked: (List<AttachmentDetails>) -> Unit,
    onCaptured: (List<AttachmentDetails>) -> Unit,
) {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { picked ->
        // More files picked than the state has room for: the first ones fill the free slots, and the limit is told.
        val uris = if (picked.size > 1) picked.take((state.maxCount - state.attachments.size).coerceAtLeast(0)) else picked
        val files = uris.mapNotNull { uri ->
            val name = AttachmentUtils.documentNameOf(context, uri).ifEmpty { uri.lastPathSegment?.substringAfterLast('/') ?: return@mapNotNull null }
            val copy = File(File(context.cacheDir, AttachmentUtils.createFileName("picked")).apply { mkdirs() }, name)
            context.contentResolver.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return@mapNotNull null
            AttachmentDetails().apply {
                fileLocalPath = copy.absolutePath
                fileType = AttachmentUtils.fileTypeOf(copy.absolutePath)
                this.uri = uri.toString()
                documentName = name
            }
        }
        if (files.isNotEmpty()) state.handleFilesPicked(ArrayList(files))
        if (uris.size < picked.size) DialogHelper.createMessageDialog(context, context.getString(R.string.zf_attach_maximum, state.maxCount)).show()
    }
    // The camera screen answers with the pictures taken, as "multiple_attachments".
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val captured = result.data?.getSerializableExtra("multiple_attachments") as? ArrayList<AttachmentDetails>
        if (!captured.isNullOrEmpty()) { messageBarState.dismiss(); onCaptured(captured) }
    }
    // The manifest declares the camera, so the camera screen works only once it is allowed: until then the
    // helper's prompt asks for it (as AttachmentActionHandler does), and the camera opens once it is given.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.all { it }) state.sendEvent(AttachmentEvent.OpenCamera)
    }
    val event = state.uiState.value
    LaunchedEffect(event) {
        if (event == AttachmentEvent.OpenCamera) {
            state.sendEvent(AttachmentEvent.Idle)
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                PermissionRequestHelper(context).showPermissionDialog(3, null, cameraPermissionLauncher)
                return@LaunchedEffect
            }
            cameraLauncher.launch(Intent(context, ZFCameraViewManagerActivity::class.java)
                .putExtra("maxDocCount", state.maxCount - state.attachments.size)
                .putExtra("file_type", "*/*")
                .putExtra("attachmentFolderName", state.moduleName))
        }
    }
    state.onAttachmentsChanged = { files -> messageBarState.dismiss(); onPicked(files) }
    state.onAction = { action ->
        if (action is AttachmentAction.AddAttachment && !state.isLimitReached()) launcher.launch(state.acceptedMimeTypes.toTypedArray())
    }
}

/** The files of [state]: each can be deleted ([onDelete]); Add picks more while the limit allows. */
@Composable
fun AttachmentsBottomSheet(
    title: String?,
    state: AttachmentsState,
    onDelete: (AttachmentDetails) -> Unit,
    onDismiss: () -> Unit,
    onDone: () -> Unit,
) {
    AppBottomSheet(null, title ?: stringResource(R.string.zb_attachments), false, onDismiss, false, colorResource(R.color.zf_core_white), null) {
        state.sourceAttachments.forEach { attachment ->
            Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.zf_size_15dp))) {
                Text(attachment.documentName ?: attachment.documentID.orEmpty(), Modifier.weight(1f))
                TextButton(onClick = { onDelete(attachment) }) { Text(stringResource(R.string.zohoinvoice_android_common_delete)) }
            }
        }
        if (!state.isLimitReached()) {
            // Add opens the attachment menu: the camera, or a file from the device.
            val choosing = remember { mutableStateOf(false) }
            if (choosing.value) {
                AttachmentMenuOptions(attachmentsState = state, pickFile = { choosing.value = false; state.onAction(AttachmentAction.AddAttachment) })
            } else {
                TextButton(onClick = { choosing.value = true }) { Text(stringResource(R.string.zb_attachments)) }
            }
        }
        TextButton(onClick = onDone) { Text(stringResource(R.string.zohoinvoice_android_common_ok)) }
    }
}
