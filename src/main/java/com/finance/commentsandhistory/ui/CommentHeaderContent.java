/*
 * Composable body for the comments header. It reads a heading string resource and the form's
 * title, builds a callback from the keyboard controller and the done action, and passes them to
 * CommentsComposableKt.CommentHeader. The callback object is stored in the composition's
 * remembered slot and rebuilt only when the controller or the done action changes.
 */
package com.finance.commentsandhistory.ui;

import androidx.compose.material.s4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.StringResources_androidKt;

import commentform.CommentFormState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommentHeaderContent implements Function2 {
    public final SoftwareKeyboardController keyboardController;
    public final CommentFormState $formData;
    public final Function0 onDone;

    /**
     * The argument order is form state, keyboard controller, done action.
     */
    public CommentHeaderContent(CommentFormState commentFormState, SoftwareKeyboardController softwareKeyboardController, Function0 function0) {
        this.$formData = commentFormState;
        this.keyboardController = softwareKeyboardController;
        this.onDone = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the low two bits of the changed flags equal 2 and the lowest bit is clear, such as
        // a flags value of 2, the whole body is skipped through skipToGroupEnd.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2008501231, intValue, -1, "com.finance.commentsandhistory.ui.CommentComposable.<anonymous>.<anonymous> (CommentsComposable.kt:355)");
            }

            String heading = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_common_cmntshstry, composer, 0);
            String title = this.$formData.formTitle;

            // A null form title is shown as empty text.
            if (title == null) {
                title = "";
            }

            SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
            boolean changed = composer.changed(softwareKeyboardController);
            Function0 function0 = this.onDone;
            boolean shouldUpdate = changed | composer.changed(function0);
            Object rememberedValue = composer.rememberedValue();
            // The callback is also built on first composition, when nothing has been remembered
            // yet. Otherwise the same instance is passed on each recomposition, so the header does
            // not receive a new callback object every time.
            if (shouldUpdate || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new s4_2(2, softwareKeyboardController, function0);
                composer.updateRememberedValue(rememberedValue);
            }

            CommentsComposableKt.CommentHeader(0, composer, null, title, heading, (Function0<Unit>) rememberedValue);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
