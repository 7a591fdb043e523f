/*
 * Shows a full-screen attachment preview: a black viewing area with either a zoomable view of the
 * selected attachment or a placeholder and preview button, under a top bar (back, optional delete,
 * download) and a bottom strip of thumbnails. All the composables share one AttachmentsState.
 * Thumbnails write selectedPosition, the viewer reads selectedAttachment, and the top bar's delete
 * button calls onTitleChanged, which the outer composable rebinds to onDeleteAttachment on every
 * composition. Tapping the viewing area flips a local flag that fades both bars in and out. While
 * shown, the outer composable forces light status bar icons and restores the earlier appearance
 * when it leaves composition.
 */
package com.finance.attachments.ui

import android.app.Activity
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import approvals.ApproverDetailsAction
import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.ZoomableScreen
import components.BottomSheetMenu
import components.BottomSheetState2
import components.BottomSheetSubTitle
import components.BottomSheetTitle
import components.TickRadioButton
import java.io.File

/**
 * Hosts the viewer and its overlays and wires the callbacks: onDeleteAttachment receives the
 * selected position, and updateAttachmentNavigationState runs whenever the attachment count
 * changes. The LocalContext must be an Activity, because the cast below throws a
 * ClassCastException for any other context.
 */
@Composable
fun AttachmentsDetailsComposable(
    modifier: Modifier = Modifier,
    attachmentPreviewState: AttachmentsState,
    onDeleteAttachment: (Int) -> Unit,
    onBackPress: () -> Unit,
    updateAttachmentNavigationState: () -> Unit,
    ) {
    // Created once with null and handed only to the BottomSheetMenu at the end of this composable;
    // nothing else in this file changes it.
    val sheetState = remember { BottomSheetState2(null) }

    // Reading .value always gives the attachments list from the most recent recomposition, so the
    // size below tracks the current list.
    val attachmentsState = rememberUpdatedState(newValue = attachmentPreviewState.attachments)

    // Back presses are intercepted while this screen is composed. Together with the second handler
    // below, only one handler receives each press, so onBackPress runs once per press.
    BackHandler(true) {
        onBackPress()
    }
    val size = attachmentsState.value.size
    // Runs on first composition and again whenever the count changes, for example from 3 to 2
    // after a delete. Replacing one item while keeping the count the same does not trigger it.
    LaunchedEffect(key1 = size) {
        updateAttachmentNavigationState()
    }
    val context = LocalContext.current
    val view = LocalView.current
    val window = (context as Activity).window
    SideEffect {
        WindowCompat.getInsetsController(window, view)
    }
    // Keyed on Unit, so the current light-status-bar flag is captured once on entry, and disposal
    // puts back that captured value rather than the one forced below.
    DisposableEffect(Unit) {
        val insetsController = WindowCompat.getInsetsController(window, view)
        val lightStatusBars = insetsController.isAppearanceLightStatusBars
        onDispose {
            // Restore the status bar appearance when the preview leaves the composition.
            insetsController.isAppearanceLightStatusBars = lightStatusBars
        }
    }
    BackHandler(enabled = true) {
        onBackPress()
    }
    // Reassigned on every recomposition so that the delete button in PreviewTopBar always reaches
    // the latest onDeleteAttachment. The Int it receives is the selectedPosition at the moment of
    // the click.
    attachmentPreviewState.onTitleChanged = { onDeleteAttachment(it) }
    // Remembered, so every later toggle reuses the same controller for this window and view.
    val windowInsetsController = remember { WindowCompat.getInsetsController(window, view) }
    // Starts true, so both bars are visible when the preview opens; each tap on the viewer flips
    // it.
    var systemUIVisible by remember {
        mutableStateOf(true)
    }

    // Re-runs on every toggle and sets isAppearanceLightStatusBars to false, so the status bar
    // icons draw light over the dark background each time the bars appear or hide.
    LaunchedEffect(key1 = systemUIVisible) {
        windowInsetsController.isAppearanceLightStatusBars = false
    }
    // Children are stacked in order: the viewer first, then the two bars drawn over it, and the
    // bottom sheet menu last so it sits above everything.
    Box(modifier = Modifier.fillMaxSize(), Alignment.TopStart) {
        AttachmentsDetailsScreen(modifier = Modifier.fillMaxSize(), attachmentPreviewState = attachmentPreviewState, onTap = {
            systemUIVisible = !systemUIVisible
        })
        // The translucent background is applied before the inset padding, so it extends behind the
        // status bar. The padding adds the status bar inset plus only the horizontal
        // navigation-bar and cutout insets, which keeps the buttons clear of a side cutout in
        // landscape.
        AnimatedVisibility(
            visible = systemUIVisible,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .background(Color.Black.copy(alpha = 0.7f))
                .fillMaxWidth()
                .windowInsetsPadding(
                    WindowInsets.statusBars
                        .union(WindowInsets.navigationBars.union(WindowInsets.displayCutout).only(WindowInsetsSides.Horizontal))
                ),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PreviewTopBar(previewState = attachmentPreviewState, onBackPress = onBackPress)
        }
        // Only aligns and fades the bar here; PreviewBottomBar applies its own navigation-bar
        // insets inside.
        AnimatedVisibility(
            visible = systemUIVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PreviewBottomBar(
                approverDetailsAction = ApproverDetailsAction(),
                attachmentPreviewState = attachmentPreviewState,
            )
        }
       BottomSheetMenu(Modifier.align(Alignment.BottomCenter), sheetState, Color.Transparent)
    }
}

/**
 * Chooses, per recomposition, between a placeholder for attachments it cannot show inline and a
 * zoomable view. Both branches forward taps to onTap, which toggles the bars.
 */
@Composable
fun AttachmentsDetailsScreen(
    modifier: Modifier = Modifier,
    attachmentPreviewState: AttachmentsState,
    onTap: () -> Unit
) {
    // A placeholder is shown only for a selected attachment whose url is non-null but empty and
    // whose local path is null, empty or has no image extension. For example, "scan.pdf" with an empty
    // url gets the placeholder, while "photo.JPG" goes to the zoomable view.
    val attachment = attachmentPreviewState.selectedAttachment.value
    // With no selected attachment, uri and localPath are null, so the condition below is false and
    // the zoomable branch is taken.
    val uri = attachment?.url
    val localPath = attachment?.filePath
    // Attachments without a url whose local file is empty or not an image get a placeholder instead of the zoomable view.
    if (attachment != null && uri != null && uri.isEmpty() &&
        (localPath.isNullOrEmpty() || run {
            // The path is turned into a file URI string and its extension is taken from that. The
            // comparisons ignore case, so "/x/photo.JPG" yields "JPG" and matches "jpg". A path
            // with no extension gives an empty string, fails all five checks and gets the
            // placeholder.
            val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(localPath)).toString())
            !extension.equals("jpg", true) && !extension.equals("gif", true) &&
                !extension.equals("png", true) && !extension.equals("jpeg", true) && !extension.equals("bmp", true)
        })
    ) {
        // The whole black area detects taps, so toggling the bars also works while the placeholder
        // is shown.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            onTap.invoke()
                        },
                    )
                }
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Frames a small AttachmentSection in a rounded box with a thin border and inner
                // padding. An unsupported-file icon is drawn in white here.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_24dp)))
                        .border(
                            0.5.dp,
                            color = Color(0xFF43465A),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zb_dimen_24dp))
                        )
                        .padding(dimensionResource(id = R.dimen.zf_size_30dp)),
                    contentAlignment = Alignment.Center
                ) {
                    AttachmentSection(
                        modifier = Modifier,
                        state = attachmentPreviewState,
                        attachment = attachment,
                        unsupportedFileColor = colorResource(id = R.color.white)
                    )
                }
                Spacer(modifier = Modifier.height(28.dp))
                // Below the framed icon come a title, a subtitle limited to 40% of the width and
                // centred so it wraps, and a pill-shaped preview action.
                BottomSheetTitle(
                    title = stringResource(id = R.string.pdf_cant_opened),
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    color = Color.White
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zf_size_14dp)))
                BottomSheetSubTitle(
                    title = stringResource(id = R.string.tap_preview),
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    modifier = Modifier.fillMaxWidth(0.4f),
                    color = Color(0xFFB9BDCE),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.zf_size_14dp)))
                // The preview action is text made clickable on a navy circle shape. Tapping it
                // calls attachmentPreviewState.onAction, the same action the portal row in the
                // bottom bar uses.
                BottomSheetTitle(
                    title = stringResource(id = R.string.zf_preview),
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(color = Color(0xFF001D51), shape = CircleShape)
                        .padding(dimensionResource(id = R.dimen.zb_dimen_16dp), dimensionResource(id = R.dimen.zf_size_14dp))
                        .clickable(onClick = {
                            attachmentPreviewState.onAction()
                        }),
                    fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                    color = Color.White
                )
            }
        }
    } else {
        // This branch also runs when no attachment is selected, so AttachmentSection receives a
        // null attachment here. Keyed on the attachment, so another one picked shows unzoomed.
        Box(modifier = Modifier.background(color = colorResource(id = R.color.Black)), contentAlignment = Alignment.TopStart) {
            key(attachment) { ZoomableScreen(onTap = onTap) {
                AttachmentSection(
                    modifier = Modifier.fillMaxSize(),
                    state = attachmentPreviewState,
                    attachment = attachment,
                    contentScale = ContentScale.Fit,
                    unsupportedFileColor = colorResource(id = R.color.white)
                )
            } }
        }
    }
}

/**
 * Draws an optional portal toggle pill above a full-width strip of thumbnails. Selection is stored
 * as an index in attachmentPreviewState.selectedPosition.
 */
@Composable
fun PreviewBottomBar(
    modifier: Modifier = Modifier,
    approverDetailsAction: ApproverDetailsAction,
    attachmentPreviewState: AttachmentsState,
) {
    val deviceType = LocalDeviceConfiguration.current
    val scrollState = rememberLazyListState()

        // Spaces the portal pill and the thumbnail strip 10dp apart and centres them. When the
        // portal is disabled, only the strip is shown.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zb_dimen_10dp)),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The pill exists only when isPortalEnabled is true.
            if (attachmentPreviewState.isPortalEnabled) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_22dp)))
                        .background(
                            color = Color.Black.copy(alpha = 0.45f),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_22dp))
                        )
                        .border(
                            0.25.dp,
                            color = Color.White.copy(alpha = 0.3f),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.zf_size_22dp))
                        )
                        .clickable {
                            // Tapping anywhere on the pill calls onAction, just like tapping the
                            // radio button inside it.
                            attachmentPreviewState.onAction()
                        }
                        .padding(
                            dimensionResource(id = R.dimen.zf_size_14dp),
                            dimensionResource(id = R.dimen.zf_size_8dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_size_10dp))
                ) {

                    // The check mark reflects canEditState. This file never writes that value, so
                    // it changes only through whatever onAction does.
                    TickRadioButton(
                        checked = attachmentPreviewState.canEditState.value,
                        onClick = { attachmentPreviewState.onAction() },
                        modifier = Modifier.size(dimensionResource(id = R.dimen.zf_size_24dp)).clip(CircleShape),
                        iconRes = R.drawable.tick_ic,
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = Color.White,
                    )
                    BottomSheetTitle(
                        title = stringResource(id = R.string.attachment_desc),
                        modifier = Modifier,
                        fontSize = MaterialTheme.typography.bodyLarge.fontSize,
                        color = Color.White
                    )
                }
            }
            // The strip's background is drawn before its padding, and the navigation-bar inset is
            // added inside the vertical padding, so the thumbnails stay above the system
            // navigation area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.7f))
                    .padding(vertical = dimensionResource(id = R.dimen.zb_dimen_16dp))
                    .windowInsetsPadding(
                        WindowInsets.navigationBars
                            .union(WindowInsets.displayCutout.only(WindowInsetsSides.Horizontal))
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The remembered scroll state keeps the strip's position across recompositions.
                // Each item's position is its index in attachments, so after a deletion the same
                // selectedPosition points at whichever attachment now holds that index.
                LazyRow(
                    modifier = Modifier,
                    state = scrollState,
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.zf_size_5dp)),
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        itemsIndexed(attachmentPreviewState.attachments) { position, attachment ->
                            AttachmentThumbnailPreview(
                                modifier = Modifier,
                                attachment = attachment,
                                attachmentPreviewState = attachmentPreviewState,
                                isSelected = attachmentPreviewState.selectedPosition.value == position,
                                onClick = {
                                    attachmentPreviewState.selectedPosition.value = position
                                }
                            )
                        }
                    }
                )
            }
        }

}

/**
 * Back button at the start, with delete and download pushed to the end. Delete appears only when
 * the device configuration allows it.
 */
@Composable
fun PreviewTopBar(
    modifier: Modifier = Modifier,
    previewState: AttachmentsState,
    onBackPress:()->Unit) {
    val deviceConfiguration = LocalDeviceConfiguration.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(id = R.dimen.zb_dimen_10dp), horizontal = dimensionResource(id = R.dimen.zb_dimen_16dp)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A 36dp circular touch target around a 24dp white-tinted icon. The delete and download
        // buttons below use the same layout.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.zf_size_36dp))
                .clip(CircleShape)
                .background(color = Color.Transparent)
                .clickable(
                    onClick = {onBackPress()},
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.apptics_ic_back_arrow),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.zb_dimen_24dp)),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        // Takes up all free width, so the optional delete button and the download button sit at
        // the far end.
        Spacer(modifier = Modifier.weight(1f))
        // When canDelete() is false, both the delete button and its trailing spacer are left out,
        // so download stays at the end.
        if (deviceConfiguration.canDelete()) {
            // The click passes the current selectedPosition to onTitleChanged, which
            // AttachmentsDetailsComposable binds to onDeleteAttachment.
            Box(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.zf_size_36dp))
                    .clip(CircleShape)
                    .background(color = Color.Transparent)
                    .clickable(
                        onClick = {previewState.onTitleChanged(previewState.selectedPosition.value)},
                    ),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_zf_delete),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(id = R.dimen.zb_dimen_24dp)),
                    colorFilter = ColorFilter.tint(Color.White)
                )
            }
            // Separates delete from download by 24dp. It is only present when delete is shown.
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.zb_dimen_24dp)))
        }
        // Calls downloadAttachment on the shared state with no arguments, so that method decides
        // which attachment is downloaded.
        Box(
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.zf_size_36dp))
                .clip(CircleShape)
                .background(color = Color.Transparent)
                .clickable(
                    onClick = {previewState.downloadAttachment()},
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_zf_download),
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen.zb_dimen_24dp)),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }

    }
}

/**
 * One tappable thumbnail in the bottom strip. Its border shows whether it is the selected one, and
 * tapping it runs onClick, which sets selectedPosition to this item's index.
 */
@Composable
fun AttachmentThumbnailPreview(
    modifier: Modifier,
    attachment: AttachmentPreview,
    attachmentPreviewState: AttachmentsState,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The target is a fixed dimension, and animateDpAsState starts at its target. The height
    // therefore stays at 60dp and only springs, with stiffness 200, if the resolved dimension
    // value changes.
    val boxSize = animateDpAsState(
        targetValue = dimensionResource(id = R.dimen.zf_size_60dp),
        animationSpec = spring(stiffness = 200f)
    ).value

    // A selected thumbnail gets a 2dp white border; the others get a 0.7dp grey one.
    val borderWidth = if (isSelected) dimensionResource(id = R.dimen.zf_size_2dp) else 0.7.dp
    val borderColor =
        if (isSelected) Color.White else Color(0xFF7B7F92)

    // Sized 40dp wide by the animated height, so 40 by 60dp. Clipping comes before the border and
    // the click handler, so both follow the rounded corners.
    Box(
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.zf_size_40dp), boxSize)
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.zb_size_6dp)))
            .border(
                borderWidth, color = borderColor, shape = RoundedCornerShape(
                    dimensionResource(id = R.dimen.zb_size_6dp)
                ),
            ).clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        // Fills the thumbnail with the content scaled to fit. An unsupported-file icon uses
        // primaryColor here instead of the white used in the main viewer.
        AttachmentSection(modifier = Modifier.fillMaxSize(), state = attachmentPreviewState, attachment = attachment, contentScale = ContentScale.Fit,
            unsupportedFileColor = colorResource(id = R.color.primaryColor))
    }
}
