/*
 * Wraps one of two parameterless callbacks as a Kotlin Function0, chosen by kind. Kind 0 treats
 * target as a CursorAnchorInfoController, and any other value treats it as a
 * LegacyTextInputMethodRequest. Either way, invoke forwards the owning class name, method name and
 * target to LibraryLambdas.libraryLambda and returns its result.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class ControllerRequestSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ControllerRequestSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The cast happens only here, so a target that does not match its kind fails with
        // ClassCastException when invoked, not when constructed.
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.CursorAnchorInfoController$startOrStopMonitoring$1", "invokeSuspend$lambda$0", (CursorAnchorInfoController) this.target);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest", "baseInputConnection_delegate$lambda$0", (LegacyTextInputMethodRequest) this.target);
        }
    }
}
