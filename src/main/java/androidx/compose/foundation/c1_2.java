/*
 * Ignores its argument and always returns Unit, acting as a no-op one-argument callback.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function1;

public final class c1_2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
