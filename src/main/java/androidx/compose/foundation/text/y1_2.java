/*
 * Two composable-shaped callbacks that take a Composer and an Integer. Both forward a captured
 * object, a captured int and those two arguments to LibraryLambdas.libraryLambda. The selector is
 * the constructor's last argument, so the int i and the selector are easy to swap by mistake.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;

import com.stripe.android.core.strings.ResolvableString;

import kotlin.jvm.functions.Function2;

public final class y1_2 implements Function2 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    public final Object c;
    /**
     * Integer forwarded unchanged as the second argument of either call.
     */
    public final int b;

    /**
     * The selector comes third, after the forwarded int.
     */
    public y1_2(Object obj, int i, int kind) {
        this.a = kind;
        this.c = obj;
        this.b = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (a) {
            case 0:
                // obj2 is unboxed with intValue, so a null second argument throws
                // NullPointerException.
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "TextFieldCursorHandle$lambda$4", (TextFieldSelectionManager) this.c, this.b, (Composer) obj, ((Integer) obj2).intValue());
                return result;
            default:
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.link.ui.wallet.WalletScreenKt", "g", (ResolvableString) this.c, this.b, (Composer) obj, ((Integer) obj2).intValue());
                return result;
        }
    }
}
