/*
 * Wraps a stored Function0 as a one-argument function taking a Density. The kind picks which of
 * two named helpers libraryLambda is asked for, and b and the density are passed along.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.material.SwitchKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class u1_2 implements Function1 {
    public final int a;
    public final Function0 b;

    public u1_2(Function0 function, int kind) {
        this.a = kind;
        this.b = function;
    }

    @Override
    public final Object invoke(Object density) {
        // Any kind other than 0 takes the SwitchKt branch.
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt", "textFieldMagnifier$lambda$0$4$0$0", this.b, (Density) density);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material.SwitchKt", "SwitchImpl$lambda$6$0", this.b, (Density) density);
        }
    }
}
