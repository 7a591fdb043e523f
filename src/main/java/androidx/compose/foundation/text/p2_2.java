/*
 * Wraps one captured object as a no-argument action that runs one of two library lambda bodies.
 * Kind 0 runs the line height node's attach lambda, and any other kind runs the basic text
 * selection registrar lambda.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class p2_2 implements Function0 {
    public final int a;
    public final Object b;

    public p2_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Returns the value of the node's attach-time lambda unchanged.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.HeightInLinesNode", "onAttach$lambda$0", (HeightInLinesNode) this.b);
            default:
                // The selection registrar is passed as captured; this branch does not check it for
                // null.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextKt", "BasicText_RWo7tUw$lambda$0$0", (SelectionRegistrar) this.b);
        }
    }
}
