package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

/**
 * Passes its argument on as a Long; any other type fails the cast.
 */
public final class b implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.a((Long) obj);
    }
}
