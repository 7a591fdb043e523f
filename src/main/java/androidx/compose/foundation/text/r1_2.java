/*
 * Forwards three arguments to one of two singleton composable lambdas chosen by kind. Kind 0
 * passes content, composer and an unboxed mask to the core text field lambda. Any other kind
 * passes a snackbar host state, composer and mask to the bottom sheet scaffold lambda.
 */
package androidx.compose.foundation.text;

import androidx.compose.material.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r1_2 implements Function3 {
    public final int a;

    public r1_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.a) {
            case 0:
                Function2 function2 = (Function2) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // The mask is unboxed first, so a null third argument throws NullPointerException.
                return ComposableSingletons$CoreTextFieldKt.INSTANCE.getLambda$559628295$foundation().invoke(function2, composer, intValue);
            default:
                // Only the host state is cast; the composer and boxed mask go through as received.
                return ComposableSingletons$BottomSheetScaffoldKt.INSTANCE.getLambda$937349512$material().invoke((SnackbarHostState) p1, (Composer) p2, (Integer) p3);
        }
    }
}
