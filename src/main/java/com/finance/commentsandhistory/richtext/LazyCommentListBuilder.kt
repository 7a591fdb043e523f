/*
 * Fills a lazy list with one row per auto-complete suggestion, followed by an optional loading row
 * at the end. Each suggestion row receives the context, list state, item width and view model
 * given at construction. The loading row uses the supplied modifier.
 */
package com.finance.commentsandhistory.richtext

import android.content.Context
import androidx.compose.foundation.gestures.s0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.finance.commentsandhistory.richtext.viewmodel.AutoCompleteState
import com.finance.commentsandhistory.richtext.viewmodel.RichTextViewModel
import com.finance.commentsandhistory.richtext.viewmodel.SuggestionsUiState

class LazyCommentListBuilder(
    val autoCompleteState: AutoCompleteState,
    val context: Context,
    val listState: State<*>,
    val itemWidth: Long,
    val commentViewModel: RichTextViewModel,
    val suggestionsState: State<SuggestionsUiState?>,
    val modifier: Modifier
): Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val suggestions = autoCompleteState.suggestions
        // Rows are keyed, so the list can track each suggestion across updates instead of by
        // position.
        scope.items(suggestions, key = s0_2(9)) { suggestion ->
            SuggestionItemContent(suggestion, context, listState, itemWidth, commentViewModel)
        }
        val loading = suggestionsState.value
        // A null state counts as hidden, so the loading row appears only when isVisible is true.
        if (loading?.isVisible == true) {
            scope.item {
                LoadingRowOrDelegate(modifier = modifier)
            }
        }
    }
}
