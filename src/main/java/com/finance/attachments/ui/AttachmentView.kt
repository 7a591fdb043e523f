/*
 * Draws a horizontal strip of attachment thumbnails with an optional header, and lets a tap mark
 * one attachment as selected. AttachmentsLisView reads the list from AttachmentsState and the
 * header switches from AttachmentFlagsLocal. It then hands each entry, with a click lambda, to
 * AttachmentView. AttachmentView picks what to draw from the entry's url and localPath: a fixed
 * icon, a call to coil.d.a, or nothing. Taps write selectedIndex and selectedAttachment back into
 * the shared AttachmentsState and then call its onReset.
 */
package com.finance.attachments.ui

import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import components.BottomSheetTitle
import com.zoho.erp.manufacturing.R
import java.io.File
import kotlinx.coroutines.launch

/**
 * Picks the thumbnail by testing url before localPath; when onClick is null the box stays
 * clickable but a tap does nothing.
 */
@Composable
internal fun AttachmentView(
    attachmentDetails: AttachmentDetails,
    onClick: (() -> Unit)?
) {
    val context = LocalContext.current
    val filePath = attachmentDetails.localPath
    val fileUrl = attachmentDetails.url
    // animateContentSize makes the column animate changes to its measured size rather than
    // jumping.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.height(2.dp))
        // The padding comes before background, border and clickable, so the tinted area, the
        // rounded border and the tap target are all inset by that padding inside the sized box.
        Box(
            modifier = Modifier
                .size(
                    width = dimensionResource(id = R.dimen.zf_size_70dp),
                    height = dimensionResource(id = R.dimen.zf_size_100dp)
                )
                .padding(dimensionResource(id = R.dimen.zb_dimen_10dp))
                .background(colorResource(id = R.color.zb_light_bluish_grey_bg))
                .border(
                    0.5.dp,
                    colorResource(id = R.color.zi_template_add_color),
                    RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_10dp))
                )
                .clickable { onClick?.invoke() },
            contentAlignment = Alignment.Center
        ) {
            // Only an empty, non-null url reaches this branch; a null url falls through to the
            // final else branch.
            if (fileUrl?.isEmpty() == true) {
                // An empty or null localPath shows the fixed drawable; any other localPath goes
                // on to the extension check.
                if (filePath.isNullOrEmpty()) {
                    Image(
                        painterResource(id = R.drawable.attachment_pdf_icon),
                        contentDescription = null,
                        modifier = Modifier.size(dimensionResource(id = R.dimen.zf_size_30dp))
                    )
                } else {
                    // The path is turned into a file URI so the extension can be read from it; for
                    // example, a path ending in receipt.PNG yields PNG, which matches below
                    // because every comparison ignores case.
                    val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(filePath.let(::File)).toString())
                    // Any extension outside these five leaves the box showing only its background
                    // and border.
                    if (ext.equals("jpg", ignoreCase = true)
                        || ext.equals("gif", ignoreCase = true)
                        || ext.equals("png", ignoreCase = true)
                        || ext.equals("jpeg", ignoreCase = true)
                        || ext.equals("bmp", ignoreCase = true)
                    ) {
                        // The string passed here is imageUri, not localPath; localPath only
                        // decides whether this call happens at all.
                        coil.d.a(
                            attachmentDetails.imageUri.toString(),
                            Modifier.fillMaxSize(),
                            ContentScale.FillBounds,
                            0f,
                            false,
                            0,
                            0L,
                            { model -> ImageRequest.Builder(context).data(model).build() }
                        )
                    }
                }
            } else if (fileUrl != null && fileUrl.startsWith("https://")) {
                coil.d.a(
                    fileUrl,
                    Modifier.fillMaxSize(),
                    ContentScale.FillBounds,
                    0f,
                    true,
                    0,
                    0L,
                    { model -> ImageRequest.Builder(context).data(model).build() }
                )
            } else {
                val ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(fileUrl ?: "")).toString())
                if (ext.equals("jpg", ignoreCase = true)
                    || ext.equals("gif", ignoreCase = true)
                    || ext.equals("png", ignoreCase = true)
                    || ext.equals("jpeg", ignoreCase = true)
                    || ext.equals("bmp", ignoreCase = true)
                ) {
                    coil.d.a(
                        fileUrl ?: "",
                        Modifier.fillMaxSize(),
                        ContentScale.FillBounds,
                        0f,
                        false,
                        0,
                        0L,
                        { model -> ImageRequest.Builder(context).data(model).build() }
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttachmentsLisView(attachmentsState: AttachmentsState) {
    // rememberUpdatedState keeps state pointing at the newest attachments list on each
    // recomposition, so the title and the LazyRow follow changes to the list.
    val state by rememberUpdatedState(attachmentsState.attachments)
    val context = LocalContext.current
    val flags = AttachmentFlagsLocal.local.current
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // showHeader gates the whole header row and the spacer after it; showTitle and
        // showAttachmentInfo are only read when it is true.
        if (flags.showHeader) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zb_size_6dp))
            ) {
                if (flags.showTitle) {
                    // The plural string is used only when there is more than one attachment; an
                    // empty list or a single attachment gets the singular.
                    BottomSheetTitle(
                        if (state.size > 1) context.getString(R.string.zf_attachments)
                        else context.getString(R.string.zf_attachment)
                    )
                }
                if (flags.showAttachmentInfo) {
                    val tooltipPositionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(spacingBetweenTooltipAndAnchor = 4.dp)
                    // A persistent tooltip does not dismiss itself after a timeout, so once shown
                    // it stays until the user dismisses it.
                    val tooltipState = rememberTooltipState(isPersistent = true)
                    val scope = rememberCoroutineScope()
                    TooltipBox(
                        positionProvider = tooltipPositionProvider,
                        tooltip = {
                            TooltipContent(context, attachmentsState)
                        },
                        state = tooltipState
                    ) {
                        // TooltipState.show is a suspend function, so the click launches it in the
                        // scope remembered from this composition.
                        IconButton(
                            onClick = {
                                scope.launch { tooltipState.show() }
                            }
                        ) {
                            Image(
                                painterResource(id = R.drawable.ic_info_without_padding),
                                contentDescription = stringResource(R.string.zpl_info),
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zb_dimen_10dp)))
        }
        val listState = rememberLazyListState()
        val arrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_size_20dp))
        LazyRow(
            state = listState,
            horizontalArrangement = arrangement
        ) {
            // No key is given, so items are identified by position, and index is the same position
            // later written to selectedIndex.
            itemsIndexed(state) { index, details ->
                // Selects the tapped attachment (when the index is valid) and then notifies the state
                val onAttachmentClick: () -> Unit = remember(attachmentsState, index) {
                    {
                        // The bound check reads attachmentsState.attachments at tap time, which
                        // may differ from the list this row was drawn from; an out-of-range index
                        // skips the selection.
                        if (index >= 0 && index < attachmentsState.attachments.size) {
                            attachmentsState.selectedIndex = index
                            attachmentsState.selectedAttachment.value = attachmentsState.attachments.getOrNull(index)
                        }
                        // onReset runs on every tap, whether or not the selection was updated.
                        attachmentsState.onReset?.invoke()
                    }
                }
                AttachmentView(details, onAttachmentClick)
            }
        }
    }
}
