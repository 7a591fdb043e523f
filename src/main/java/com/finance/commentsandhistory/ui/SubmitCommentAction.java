/*
 * Submit handler for a comment form. It hides the form, passes the comment id and entity id to the
 * optional onSubmit callback, and then always runs onDismiss.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.runtime.MutableState;

import com.finance.commentsandhistory.model.CommentDetails;
import commentform.CommentFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubmitCommentAction implements Function0 {
    public final MutableState isVisible;
    public final CommentFormState $formData;
    public final  Function0 onDismiss;

    /**
     * The argument order is form state, dismiss callback, visibility state.
     */
    public SubmitCommentAction(CommentFormState commentFormState, Function0 function0, MutableState mutableState) {
        this.$formData = commentFormState;
        this.onDismiss = function0;
        this.isVisible = mutableState;
    }

    @Override
    public final Object invoke() {

        // The visibility flag is already false by the time onSubmit runs.
        this.isVisible.setValue(Boolean.FALSE);
        CommentFormState commentFormState = this.$formData;
        Function2 function2 = commentFormState.onSubmit;
        if (function2 != null) {
            String comment_id;

            CommentDetails commentDetails = commentFormState.commentDetails;

            if (commentDetails != null) {
                comment_id = commentDetails.getComment_id();
            } else {
                comment_id = null;
            }

            // Both ids fall back to an empty string, so onSubmit never receives null; when there
            // are no comment details, the comment id is empty.
            if (comment_id == null) {
                comment_id = "";
            }
            String str = commentFormState.entityId;

            function2.invoke(comment_id, str != null ? str : "");
        }
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
