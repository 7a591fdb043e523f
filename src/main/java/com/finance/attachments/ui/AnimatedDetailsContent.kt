/*
 * Supplies the content lambda for an AnimatedVisibilityScope that draws PreviewBottomBar with no
 * bottom sheet state, deriving its UI flags from the current attachment list.
 */
package com.finance.attachments.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import holders.toPreviewFlags

class AnimatedDetailsContent(
    private val state: AttachmentsState,
    private val attachmentsState: State<SnapshotStateList<AttachmentDetails2>>
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Override
    @Composable
    override operator fun invoke(p1: AnimatedVisibilityScope) {
        // Reading attachmentsState.value here ties recomposition to replacement of the list held
        // by that State; the animation scope parameter is not used.
        PreviewBottomBar(
            bottomSheetState = null,
            uiFlags = attachmentsState.value.toPreviewFlags(),
            state = state
        )
    }
}
