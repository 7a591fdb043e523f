/*
 * Jumps without animation to the first item at zero offset and suspends until done.
 */
package com.finance.commentsandhistory.richtext

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTop(state: LazyListState) {
    state.scrollToItem(0, 0)
}
