/*
 * A one-argument callback that marks the given semantics receiver as a dialog and returns Unit; an
 * argument of any other type fails the cast.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class u implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.dialog((SemanticsPropertyReceiver) p1);
        return kotlin.Unit.INSTANCE;
    }
}
