/*
 * Forwards three arguments to one of two singleton composable lambdas chosen by kind. Kind 0
 * passes content, composer and an unboxed mask to the basic text field lambda. Other kinds pass a
 * snackbar host state, composer and mask to a backdrop scaffold lambda.
 */
package androidx.compose.foundation.text;

import androidx.compose.material.ComposableSingletons$BackdropScaffoldKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class q1_2 implements Function3 {
    public final int a;

    public q1_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.a) {
            case 0:
                Function2 function2 = (Function2) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Unboxing the mask first means a null third argument throws NullPointerException
                // here.
                return ComposableSingletons$BasicTextFieldKt.INSTANCE.getLambda$759698998$foundation().invoke(function2, composer, intValue);
            default:
                // The mask stays boxed as an Integer here, so this branch does not unbox it before
                // the call.
                return ComposableSingletons$BackdropScaffoldKt.INSTANCE.getLambda$2057676608$material().invoke((SnackbarHostState) p1, (Composer) p2, (Integer) p3);
        }
    }
}
