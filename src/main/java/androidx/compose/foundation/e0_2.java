/*
 * Re-runs Canvas with the captured modifier and draw callback, using the Composer from the first
 * argument. It passes the stored change flags with their lowest bit set through
 * updateChangedFlags.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class e0_2 implements Function2 {
    public final Modifier a;
    public final Function1 b;
    public final int c;

    public e0_2(int i, Function1 function1, Modifier modifier) {
        this.a = modifier;
        this.b = function1;
        this.c = i;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) changed).intValue();
        CanvasKt.Canvas(this.a, this.b, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.c | 1));
        return kotlin.Unit.INSTANCE;
    }
}
