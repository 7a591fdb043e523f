/*
 * A Function0 over one target chosen by kind. Kind 0 casts it to TextFieldSelectionManager for the
 * text-toolbar coroutine's lambda. Any other kind casts it to SelectionManager for
 * SelectionContainer's lambda, and the LibraryLambdas result is returned as is.
 */
package androidx.compose.foundation.text.selection;

import kotlin.jvm.functions.Function0;

public final class SelectionToolbarSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SelectionToolbarSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1", "invokeSuspend$lambda$0$0", (TextFieldSelectionManager) this.target);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer$lambda$8", (SelectionManager) this.target);
        }
    }
}
