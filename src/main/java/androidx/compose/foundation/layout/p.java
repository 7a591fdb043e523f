/*
 * Acts as composable content for two layouts, chosen by which constructor built it. Kind 0 runs
 * the captured content with the BoxWithConstraintsScopeImpl stored in c. Kind 1 runs it with a new
 * FlowRowOverflowScopeImpl over the overflow state in c. Both pass 0 as changed bits and skip
 * through skipToGroupEnd when the composer allows.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class p implements Function2 {
    public final int a;
    public final Function3 b;
    public final Object c;

    public p(Function3 function3, BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl) {
        this.a = 0;
        this.b = function3;
        this.c = boxWithConstraintsScopeImpl;
    }

    /**
     * Assigns c before b, which does not matter here because invoke reads both only later.
     */
    public p(Function3 function3, FlowLayoutOverflowState flowLayoutOverflowState) {
        this.a = 1;
        this.c = flowLayoutOverflowState;
        this.b = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.a) {
            case 0:
                // Gives shouldExecute true unless the low two changed bits are exactly 2, plus bit
                // 0. For example, changed 6 gives false and 0, so the call may be skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) this.b.invoke((BoxWithConstraintsScopeImpl) this.c, composer, 0); else composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) this.b.invoke(new FlowRowOverflowScopeImpl((FlowLayoutOverflowState) this.c), composer, 0); else composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
