/*
 * Calls CommentsComposableKt.CommentsContent again with the seven values captured at creation and
 * the Composer it is invoked with.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.finance.commentsandhistory.ui.viewmodel.CommentsAndHistoryViewModel;
import commentform.CommentFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommentsContentWrapper implements Function2 {
    public final Modifier $modifier;
    public final LazyListState $listState;
    public final CommentFormState $formData;
    public final PaddingValues $padding;
    public final CommentsAndHistoryViewModel $viewModel;
    public final Function1 $onItemClick;
    public final Function1 $onEdit;
    public final int $$changed;

    /**
     * The constructor's parameter order matches the CommentsContent parameter order, with the
     * changed flags last.
     */
    public CommentsContentWrapper(Modifier modifier, LazyListState lazyListState, CommentFormState commentFormState, PaddingValues paddingValues, CommentsAndHistoryViewModel commentsAndHistoryViewModel, Function1 function1, Function1 function12, int i) {
        this.$modifier = modifier;
        this.$listState = lazyListState;
        this.$formData = commentFormState;
        this.$padding = paddingValues;
        this.$viewModel = commentsAndHistoryViewModel;
        this.$onItemClick = function1;
        this.$onEdit = function12;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        ((Integer) obj2).intValue();
        // The Integer argument is read and then discarded. OR-ing 1 into $$changed sets the lowest
        // changed bit, so the repeated call recomposes instead of skipping, before
        // updateChangedFlags processes the flags.
        CommentsComposableKt.CommentsContent(this.$modifier, this.$listState, this.$formData, this.$padding, this.$viewModel, this.$onItemClick, this.$onEdit, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
