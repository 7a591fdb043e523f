/*
 * Renders attachment previews and wires the Android result launchers that feed picked files,
 * camera captures and permission results back into AttachmentsState. HandleAttachmentsLauncher
 * watches uiState. On ShowError it calls pickFile, on OpenCamera it starts the camera activity,
 * and it resets the state to Idle after each. It also installs the onAction and onCaptured
 * callbacks on AttachmentsState, so the state can route actions through AttachmentActionHandler
 * and open the photo picker. pickFile depends on that onAction being installed first, because it
 * sends a permission prompt through it when access is missing. AttachmentImageLoader picks a fixed
 * icon or an image request from the preview's url, localPath, file extension and iconRes.
 */
package com.finance.attachments.ui

import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import com.finance.attachments.ui.photopicker.rememberPhotoPicker
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.multipleattachment.ZFCameraViewManagerActivity
import com.zoho.finance.util.AttachmentUtils2
import coil.d
import components.BottomSheetState2
import flags.AppFlags
import java.io.File

@Composable
internal fun pickFile(
    attachmentsState: AttachmentsState,
    onStart: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, so onStart runs once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onStart()
    }
    // With permission, the delegate is told an external activity is launching, onDismiss runs
    // (HandleAttachmentsLauncher passes the document-picker launch), and a toast shows the
    // remaining slots, e.g. maxCount 5 with 2 attachments gives 3.
    if (AttachmentUtils2.hasPermissions(context)) {
        val delegate = BaseAppDelegate.instance
        if (delegate != null) {
            delegate.onExternalActivityLaunch()
            // The flag is set only when a delegate instance exists.
            AppFlags.isExternalActivityLaunched = true
        }
        onDismiss()
        Toast.makeText(
            context,
            stringResource(
                R.string.zf_select_attachment_maximum,
                attachmentsState.maxCount - attachmentsState.attachments!!.size
            ),
            Toast.LENGTH_SHORT
        ).show()
    } else {
        // Without permission, 4 is kept as pendingIndex and the permission map is sent through
        // onAction, which HandleAttachmentsLauncher must already have assigned.
        attachmentsState.pendingIndex = 4
        val data = AttachmentUtils2.getPermissionMap(0, context)
        attachmentsState.onAction(AttachmentAction.PermissionPromptData(data))
    }
}

@Composable
internal fun AttachmentImageLoader(
    modifier: Modifier,
    attachmentPreviewState: AttachmentsState,
    preview: AttachmentPreview?,
    scale: ContentScale = ContentScale.Fit,
    memoryCacheKey: Long
) {
    // An explicit preview takes precedence over the state's currently selected attachment.
    val finalPreview = preview ?: attachmentPreviewState.selectedAttachment.value

    val context = LocalContext.current
    // An empty url is handled here as a local file; a null url fails the == true test and falls to
    // the last branch.
    if (finalPreview?.url?.isEmpty() == true) {
        // With neither url nor local path there is nothing to load, so the PDF icon stands in.
        if (finalPreview?.localPath.isNullOrEmpty()) {
            Image(
                painter = painterResource(R.drawable.attachment_pdf_icon),
                contentDescription = null,
                modifier = modifier,
                contentScale = scale
            )
        } else {
            // The extension is read from the file URI string, e.g. ".../receipt.JPG" gives "JPG",
            // which matches "jpg" case-insensitively among the five image extensions.
            val folderFileMimetype = MimeTypeMap.getFileExtensionFromUrl(
                Uri.fromFile(File(finalPreview?.localPath)).toString()
            )
            if (folderFileMimetype.equals("jpg", ignoreCase = true) ||
                folderFileMimetype.equals("gif", ignoreCase = true) ||
                folderFileMimetype.equals("png", ignoreCase = true) ||
                folderFileMimetype.equals("jpeg", ignoreCase = true) ||
                folderFileMimetype.equals("bmp", ignoreCase = true)
            ) {
                // For local images the string form of imageSource is passed, not localPath,
                // together with the caller's memoryCacheKey.
                d.a(
                    imageUrl = finalPreview?.imageSource.toString(),
                    modifier = Modifier.fillMaxSize(),
                    scale = scale,
                    errorDrawable = R.dimen.zf_size_30dp,
                    mapKey = memoryCacheKey
                ) {
                    // The trailing lambda turns the string it receives into a Uri, opens it
                    // through the content resolver and decodes a Bitmap; use closes the stream
                    // afterwards.
                    context.getContentResolver().openInputStream(it.toUri()).use { stream -> BitmapFactory.decodeStream(stream) }
                }
            } else {
                Image(
                    painter = painterResource(R.drawable.attachment_pdf_icon),
                    contentDescription = null,
                    modifier = modifier,
                    contentScale = scale
                )
            }
        }
    } else if (finalPreview?.url?.startsWith("https://") == true && preview != null && preview.iconRes == R.drawable.ic_file_type_image) {
        // Reached only for https urls when a preview was passed explicitly and its iconRes is the
        // image file-type icon; unlike the local branch, this call sets shouldLoadWithToken.
        d.a(
            imageUrl = finalPreview.url,
            modifier = Modifier.fillMaxSize(),
            scale = scale,
            shouldLoadWithToken = true,
            errorDrawable = R.dimen.zf_size_30dp,
            mapKey = memoryCacheKey
        ) {
            context.getContentResolver().openInputStream(it.toUri()).use { stream -> BitmapFactory.decodeStream(stream) }
        }
    } else {
        // Any other url, with null treated as "", is checked by extension; a non-image extension
        // in this branch draws nothing at all.
        val folderFileMimetype = MimeTypeMap.getFileExtensionFromUrl(
            Uri.fromFile(File(finalPreview?.url ?: "")).toString()
        )
        if (folderFileMimetype.equals("jpg", ignoreCase = true) ||
            folderFileMimetype.equals("gif", ignoreCase = true) ||
            folderFileMimetype.equals("png", ignoreCase = true) ||
            folderFileMimetype.equals("jpeg", ignoreCase = true) ||
            folderFileMimetype.equals("bmp", ignoreCase = true)
        ) {
            d.a(
                imageUrl = finalPreview?.url ?: "",
                modifier = Modifier.fillMaxSize(),
                scale = scale,
                shouldLoadWithToken = true,
                errorDrawable = R.dimen.zf_size_30dp,
                mapKey = memoryCacheKey
            ) {
                context.getContentResolver().openInputStream(it.toUri()).use { stream -> BitmapFactory.decodeStream(stream) }
            }
        }
    }
}

@Composable
internal fun HandleAttachmentsLauncher(
    state: BottomSheetState2,
    attachmentsState: AttachmentsState,
    previewDocument: (attachmentId: Int) -> Unit,
    downloadDocument: (attachmentId: Int) -> Unit
) {
    val uiState = attachmentsState.uiState
    // latestUiState.value is read during composition, so each change to uiState recomposes this
    // function and re-runs the when below.
    val latestUiState by rememberUpdatedState(uiState)
    val context = LocalContext.current
    val acceptedMimeTypes = attachmentsState.acceptedMimeTypes

    // Uris from the document picker are forwarded to the state as a FilesPickerReceived action.
    val onPhotosSelected: (List<Uri>) -> Unit = { uris ->
        attachmentsState.onAction(AttachmentAction.FilesPickerReceived(uris))
    }
    // A cancelled picker returns an empty list, which is ignored rather than sent on.
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenMultipleDocuments(),
        onResult = { uris ->
            if (uris.isNullOrEmpty().not()) {
                onPhotosSelected(uris)
            }
        }
    )
    // The accepted MIME types become the picker's type filter.
    val launch: () -> Unit = {
        filePickerLauncher.launch(acceptedMimeTypes.toTypedArray())
    }
    // A result with no data Intent is skipped; otherwise the captured_image_or_video_uri extra,
    // possibly null, goes to onActivityPhotoResult.
    val cameraVideoResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = {

            it.data?.let { uri ->
                val data = uri.getParcelableExtra<Uri>("captured_image_or_video_uri")
                attachmentsState.onActivityPhotoResult(context, data)

            }
        }
    )

    // Each handled case sets uiState back to Idle, so the next recomposition reaches else and
    // nothing is launched again.
    when (latestUiState.value) {
        PickerState.ShowError -> {
            // onDismiss is the hook pickFile calls once permission is present, so the document
            // picker opens from there.
            pickFile(
                attachmentsState = attachmentsState,
                onStart = {},
                onDismiss = { launch() }
            )
            uiState.value = PickerState.Idle
        }

        PickerState.OpenCamera -> {
            val intent = Intent(context, ZFCameraViewManagerActivity::class.java)

            // Remaining capacity is sent to the camera screen, with null attachments counted as 0,
            // e.g. maxCount 10 with 3 attachments sends 7.
            intent.putExtra(
                "maxDocCount",
                attachmentsState.maxCount - (attachmentsState.attachments?.size ?: 0)
            )
            intent.putExtra("file_type","*/*")
            intent.putExtra("attachmentFolderName",attachmentsState.moduleName)
            cameraVideoResultLauncher.launch(intent)
            uiState.value = PickerState.Idle
        }

        else -> Unit
    }


    // The storage-permission result handler is remembered against its inputs, so a new one is
    // built only when one of them changes.
    val requestMultiplePermissionsStoragePermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        remember(context, attachmentsState, downloadDocument, previewDocument) {
            StoragePermissionResultHandler(
                context,
                attachmentsState,
                downloadDocument,
                previewDocument
            )
        }
    )

    // Results of the general permission request go back to the state as a PermissionResult action.
    val requestMultiplePermissionsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        attachmentsState.onAction(
            AttachmentAction.PermissionResult(
                context = context, permissions = permissions
            )
        )
    }

    // The handler is rebuilt whenever the bottom sheet, state, context, callbacks or either
    // permission launcher changes.
    val onAttachmentAction = remember(
        state,
        attachmentsState,
        context,
        previewDocument,
        downloadDocument,
        requestMultiplePermissionsLauncher,
        requestMultiplePermissionsStoragePermissionsLauncher
    ) {
        AttachmentActionHandler(
            attachmentsState = attachmentsState,
            bottomSheetState = state,
            context = context,
            previewDocument = previewDocument,
            downloadDocument = downloadDocument,
            requestMultiplePermissions = requestMultiplePermissionsLauncher,
            requestMultiplePermissionsStoragePermissions = requestMultiplePermissionsStoragePermissionsLauncher
        )
    }

    // This is reassigned on every composition, so the state always calls the current handler;
    // pickFile and the launcher callbacks rely on it.
    attachmentsState.onAction = onAttachmentAction

    // Media chosen in the photo picker is passed to the state with its media type.
    val photoPicker = rememberPhotoPicker { uris, mediaType ->
        attachmentsState.onMediaPicked(uris, mediaType)
    }
    // The state opens the photo picker through this callback, passing the item limit, media type
    // and a per-call onPicked callback.
    attachmentsState.onCaptured = { maxItems, mediaType, onPicked ->
        photoPicker.launch(maxItems, mediaType, onPicked)
    }
}
