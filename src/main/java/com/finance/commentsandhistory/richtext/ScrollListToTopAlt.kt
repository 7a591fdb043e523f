/*
 * Jumps instantly, without animation, to the first list item at offset zero.
 */
package com.finance.commentsandhistory.richtext

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollListToTopAlt(state: LazyListState) {
    state.scrollToItem(index = 0, scrollOffset = 0)
}
