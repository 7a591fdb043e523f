package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

/**
 * A frame callback that ignores the frame time it is given.
 */
public final class b implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return kotlin.Unit.INSTANCE;
    }
}
