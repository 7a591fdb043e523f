/*
 * Supplies the composable content for one row of the attachments lazy list. It looks up the
 * preview at the given index, marks it selected when its id matches the state's selected
 * attachment, and shows it as a thumbnail. Change flags for the scope and index are filled in
 * first, so the row can be skipped when nothing relevant changed. The row's click handler is
 * remembered in the composition and rebuilt when the state object or the index changes.
 */
package com.finance.attachments.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import sql.LazyItemContent

/**
 * Item content for the attachments lazy list.
 */
class AttachmentItemContent(
    val items: List<com.finance.attachments.ui.AttachmentPreview>,
    val viewModel: AttachmentsState
) : LazyItemContent {
    override fun invoke(
        scope: LazyItemScope,
        index3: Int,
        composer: Composer,
        changed4: Int
    ) {
        var changed4 = changed4
        // When the caller has not reported whether scope changed, the composer is asked and the
        // answer is recorded in the flags; the index gets the same treatment below.
        if (changed4 and 0x6 == 0) {
            changed4 = changed4 or if (composer.changed(scope)) 0x4 else 0x2
        }
        if (changed4 and 0x30 == 0) {
            changed4 = changed4 or if (composer.changed(index3)) 0x20 else 0x10
        }
        if (composer.shouldExecute(changed4 and 0x93 != 0x92, changed4 and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    changed4,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // index3 must lie within items; an index past the end throws.
            val item3 = items[index3]
            composer.startReplaceGroup(941128789)
            // The row is selected only when a selected attachment exists and its id equals this
            // preview's id; with nothing selected the result is false.
            val selected3 = viewModel.selectedAttachment.value?.id == item3.id
            // The remembered click value is out of date when the state object changes or the index
            // is reported or found to have changed.
            val invalid = composer.changed(viewModel) or
                (((changed4 and 0x70) xor 0x30) > 32 && composer.changed(index3) || (changed4 and 0x30) == 32)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === Composer.Empty) {
                // The new handler captures viewModel and this row's index, which is why an index
                // change must rebuild it.
                val value = com.finance.attachments.ui.AttachmentItemClick(viewModel, index3)
                composer.updateRememberedValue(value)
                onClick = value
            }
            com.finance.attachments.ui.AttachmentThumbnailPreview(
                null,
                item3,
                viewModel,
                selected3,
                onClick as kotlin.jvm.functions.Function0<kotlin.Unit>,
                composer,
                0x0
            )
            // Closes the group opened before the selection check; the two calls must stay paired.
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
