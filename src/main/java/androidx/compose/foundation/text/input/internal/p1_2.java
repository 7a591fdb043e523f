/*
 * Captures a text, a list and an int. On each call it forwards them, together with the
 * TextFieldBuffer argument, to the setComposingText$lambda$0 library lambda through
 * LibraryLambdas.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class p1_2 implements Function1 {
    public final String a;
    public final List b;
    public final int c;

    /**
     * The constructor takes the int first, then the text and the list, which differs from the
     * field order a, b, c.
     */
    public p1_2(int value, String text, List list) {
        this.a = text;
        this.b = list;
        this.c = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt", "setComposingText$lambda$0", this.a, this.b, this.c, (TextFieldBuffer) obj);
    }
}
