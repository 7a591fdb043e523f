/*
 * Forwards content, composer and changed mask to the basic text field singleton lambda and returns
 * its result.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class o1_2 implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 function2 = (Function2) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // Fetches the singleton lambda on each call instead of caching it, so this class holds no
        // state.
        return ComposableSingletons$BasicTextFieldKt.INSTANCE.getLambda$759698998$foundation().invoke(function2, composer, intValue);
    }
}
