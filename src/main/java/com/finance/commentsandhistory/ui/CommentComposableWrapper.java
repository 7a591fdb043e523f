/*
 * Calls BulkUpdateErrorSheet.CommentComposable again with the form state, content, drag-handle
 * flag and dismiss callback captured at creation, plus the Composer it is invoked with. It is
 * shaped as a Function2 of Composer and Integer.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import commentform.CommentFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentComposableWrapper implements Function2 {
    public final CommentFormState $formState;
    public final Function2 $content;
    public final boolean $showDragHandle;
    public final Function0 $onDismiss;
    public final int $$changed;

    public CommentComposableWrapper(CommentFormState commentFormState, Function2 function2, boolean showDragHandle, Function0 function0, int i) {
        this.$formState = commentFormState;
        this.$content = function2;
        this.$showDragHandle = showDragHandle;
        this.$onDismiss = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;

        ((Integer) obj2).getClass();
        // The Integer argument is only cast and is otherwise unused. OR-ing 1 into $$changed sets
        // the lowest changed bit, which Compose reads as forcing recomposition, before
        // updateChangedFlags processes the flags.
        BulkUpdateErrorSheet.CommentComposable(this.$formState, this.$content, this.$showDragHandle, this.$onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
