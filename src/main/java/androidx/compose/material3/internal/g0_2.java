/*
 * Re-invokes one of two composables with arguments captured at construction, as a Function2 of
 * composer and changed flags. Each constructor fixes the kind, so the overload used decides the
 * branch. The text-style overload forwards to libraryLambda; the modifier overload calls
 * BottomSheetMenu directly and returns Unit.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import components.BottomSheetMenuKt;
import components.BottomSheetState2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The long in b is shared by both kinds; d and e hold the other two captured objects, whose types
 * depend on a.
 */
public final class g0_2 implements Function2 {
    public final int a;
    public final long b;
    public final Object d;
    public final Object e;
    public final int c;

    public g0_2(long value, TextStyle textStyle, Function2 content, int changed) {
        this.a = 0;
        this.b = value;
        this.d = textStyle;
        this.e = content;
        this.c = changed;
    }

    public g0_2(Modifier modifier, BottomSheetState2 state, long value, int changed) {
        this.a = 1;
        this.d = modifier;
        this.e = state;
        this.b = value;
        this.c = changed;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.internal.ProvideContentColorTextStyleKt", "ProvideContentColorTextStyle_3J_VO9M$lambda$0", this.b, (TextStyle) this.d, (Function2) this.e, this.c, (Composer) first, ((Integer) second).intValue());
            default:
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                // Bit 0 of the captured flags is set before the call: for example c = 4 becomes 5,
                // while an odd c stays unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                BottomSheetMenuKt.BottomSheetMenu((Modifier) this.d, (BottomSheetState2) this.e, this.b, composer, updateChangedFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
