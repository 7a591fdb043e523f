/*
 * Acts as composable content that, unless the composer lets it skip, runs the captured content
 * with a new FlowColumnOverflowScopeImpl over the captured overflow state, passing 0 as changed
 * bits. When the call is skipped, skipToGroupEnd keeps the group's prior output.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class l0_2 implements Function2 {
    public final FlowLayoutOverflowState a;
    public final Function3 b;

    public l0_2(Function3 function3, FlowLayoutOverflowState flowLayoutOverflowState) {
        this.a = flowLayoutOverflowState;
        this.b = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Creates a fresh scope object on every run that executes.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) this.b.invoke(new FlowColumnOverflowScopeImpl(this.a), composer, 0); else composer.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
