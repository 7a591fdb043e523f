/*
 * Holds two captured objects and a changed mask and replays one of two composables when called
 * with a composer and mask. Kind 0 forwards to the library's context menu area lambda for a
 * selection manager. Any other kind restarts a status chip with its text and a pair of values.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.composables.RenbeLioUIComponentsKt;

public final class t1_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;

    /**
     * Arguments go to `c`, `d`, `b` and `a`; the kind comes last.
     */
    public t1_2(Object first, Object second, int flags, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                SelectionManager first = (SelectionManager) this.c;
                Function2 second = (Function2) this.d;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Returns the library body's result unchanged, passing the stored mask without
                // adding a changed bit.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.ContextMenu_androidKt", "ContextMenuArea$lambda$2", first, second, b, composer, intValue);
            default:
                String str = (String) this.c;
                Pair pair = (Pair) this.d;
                // The chip restarts as a forced call, with bit 1 set on the stored mask.
                RenbeLioUIComponentsKt.renbeLioStatusChip(str, pair, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
        }
    }
}
