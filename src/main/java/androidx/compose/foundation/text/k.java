/*
 * Replays one of two composables from a single captured object and a stored changed mask. Kind 0
 * forwards to the library's lambda that disables cut and copy on a secure text field. Any other
 * kind restarts the attachment preview.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import attachmentpreview.AttachmentPreviewState;
import attachmentpreview.StripeComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    public final int a;
    public final Object c;
    public final int b;

    /**
     * `value` is the changed mask, passed on unchanged for kind 0 and with bit 1 set for the
     * preview.
     */
    public k(Object target, int value, int kind) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                Function2 function2 = (Function2) this.c;
                // Hands the wrapped content lambda and both composer arguments to the library body
                // and returns its result.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicSecureTextFieldKt", "DisableCutCopy$lambda$1", function2, b, (Composer) p1, ((Integer) p2).intValue());
            default:
                AttachmentPreviewState attachmentPreviewState = (AttachmentPreviewState) this.c;
                // ORing 1 into the mask forces the preview to recompose on restart.
                StripeComposables.AttachmentPreview(attachmentPreviewState, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
        }
    }
}
