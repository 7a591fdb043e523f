/*
 * Provides two three-argument callbacks chosen by kind. Kind 0 forwards content, composer and mask
 * to a library text field lambda. Any other kind combines three Booleans with OR.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import com.stripe.android.cards.DefaultCardAccountRangeRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class n1_2 implements Function3 {
    public final int a;

    public n1_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.a) {
            case 0:
                Function2 function2 = (Function2) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Returns the library body's result unchanged.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt", "lambda__665310900$lambda$0", function2, composer, intValue);
            default:
                // Evaluation short-circuits, so (true, null, null) returns true without unboxing
                // the rest, but a null reached while earlier values are false throws
                // NullPointerException.
                return Boolean.valueOf((Boolean) p1 || (Boolean) p2 || (Boolean) p3);
        }
    }
}
