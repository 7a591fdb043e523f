/*
 * Captures a flag and a TextFieldDecoratorModifierNode. On each call it casts the argument to
 * AnnotatedString and forwards the flag, the node and that text to LibraryLambdas.libraryLambda
 * under the applySemantics$lambda$3 name.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class e2_2 implements Function1 {
    public final boolean a;
    public final TextFieldDecoratorModifierNode b;

    /**
     * The parameters arrive node first and flag second, which is the reverse of the field order a,
     * b.
     */
    public e2_2(TextFieldDecoratorModifierNode node, boolean flag) {
        this.a = flag;
        this.b = node;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "applySemantics$lambda$3", this.a, this.b, (AnnotatedString) obj);
    }
}
