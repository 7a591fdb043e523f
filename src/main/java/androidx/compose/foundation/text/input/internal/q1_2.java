/*
 * A one-argument callback that captures an object and an int and has two branches chosen by id. Id
 * 0 forwards the string, the int and a TextFieldBuffer to commitText$lambda$0. Any other id
 * forwards a Placeable, the int and a placement scope to increaseSemanticsBounds$lambda$0$0.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class q1_2 implements Function1 {
    public final int a;
    public final Object c;
    public final int b;

    /**
     * The parameter order is object, int, id; the int is stored in b and the object in c.
     */
    public q1_2(Object obj, int value, int id) {
        this.a = id;
        this.c = obj;
        this.b = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt", "commitText$lambda$0", (String) this.c, this.b, (TextFieldBuffer) obj);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.ProgressIndicatorKt", "increaseSemanticsBounds$lambda$0$0", (Placeable) this.c, this.b, (Placeable.PlacementScope) obj);
        }
    }
}
