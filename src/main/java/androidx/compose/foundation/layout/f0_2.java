package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

/**
 * Stateless placement callback that places nothing.
 */
public final class f0_2 implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
