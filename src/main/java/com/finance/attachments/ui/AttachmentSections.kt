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
import androidx.compose.foundation.layout.Box
import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.finance.util.FinanceUtil
import java.io.File
import okhttp3.Headers
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.model.AttachmentDetails
import components.CustomModuleDetailsState
import components.LocalMessageBarState

/** The attachment settings of the screen being composed: the strip's flags (a screen provides its own). */
val LocalAttachmentConfig get() = AttachmentFlagsLocal.local

/** Picks files for [attachmentState] (its add action: the camera, or a file from the device) and hands those picked or captured on to [onUpload]. */
@Composable
fun AttachmentActionsHandler(
    sheetState: CustomModuleDetailsState,
    attachmentState: AttachmentPreviewState,
    onUpload: (List<AttachmentDetails>) -> Unit,
    onDelete: (String) -> Unit,
) {
    val upload: (List<AttachmentDetails>) -> Unit = { picked ->
        sheetState.hide()
        onUpload(picked)
    }
    AttachmentPickerHandler(LocalMessageBarState.current, attachmentState, upload, upload)
}

/** The attachments of [state] as the thumbnail strip shows them; a tap opens the preview at that attachment. */
@Composable
fun AttachmentSection(
    state: AttachmentPreviewState,
    sheetState: CustomModuleDetailsState,
    onPreviewStateChanged: (String, Int, AttachmentPreviewState) -> Unit,
) {
    SideEffect {
        state.onReset = {
            state.selectedAttachment.value?.let { onPreviewStateChanged(it.documentID.orEmpty(), state.selectedIndex, state) }
        }
    }
    AttachmentsLisView(state)
}

/** Whether the attachment viewer of the screen being composed offers Delete (a screen that forbids it provides its own). */
fun interface DeviceConfiguration {
    fun canDelete(): Boolean
}

val LocalDeviceConfiguration = staticCompositionLocalOf { DeviceConfiguration { true } }

/**
 * One attachment drawn to fill [modifier] ([attachment], else [state]'s selected one): an image
 * from the server or from the device, scaled by [contentScale]; any other file shows the file icon
 * in [unsupportedFileColor].
 */
@Composable
fun AttachmentSection(
    modifier: Modifier,
    state: AttachmentPreviewState,
    attachment: AttachmentPreview?,
    contentScale: ContentScale = ContentScale.Crop,
    unsupportedFileColor: Color,
) {
    val shown = attachment ?: state.selectedAttachment.value
    val context = LocalContext.current
    val localPath = shown?.filePath.orEmpty()
    val model: Any? = when {
        shown == null -> null
        shown.url.isNotEmpty() -> ImageRequest.Builder(context).data(shown.url)
            .headers(try { FinanceUtil.getAuthHeaders(context) } catch (e: Exception) { Headers.Builder().build() })
            .build()
        File(localPath).extension.lowercase() in listOf("jpg", "jpeg", "png", "gif", "bmp") -> File(localPath)
        else -> null
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        if (model != null) {
            AsyncImage(model = model, contentDescription = shown?.documentName, modifier = Modifier.fillMaxSize(), contentScale = contentScale)
        } else {
            Icon(painterResource(R.drawable.attachment_pdf_icon), shown?.documentName, tint = unsupportedFileColor)
        }
    }
}

/** What the attachment strip of the screen being composed shows above its thumbnails. */
class AttachmentFlags(val showHeader: Boolean, val showTitle: Boolean, val showAttachmentInfo: Boolean)

object AttachmentFlagsLocal {
    /** A screen that shows its strip otherwise provides its own flags. */
    val local = staticCompositionLocalOf { AttachmentFlags(showHeader = true, showTitle = true, showAttachmentInfo = false) }
}

/** The strip's info tooltip: how many files [state] takes. */
@Composable
fun TooltipContent(context: Context, state: AttachmentPreviewState) {
    Surface(color = Color.DarkGray, contentColor = Color.White, shape = RoundedCornerShape(dimensionResource(R.dimen.zf_core_8dp))) {
        Text(context.getString(R.string.zf_attach_maximum, state.maxCount), Modifier.padding(dimensionResource(R.dimen.zf_core_8dp)))
    }
}
