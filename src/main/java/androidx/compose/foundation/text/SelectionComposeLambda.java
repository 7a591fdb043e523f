/*
 * Chooses between two composable calls, each taking one captured value, the captured flags and the
 * Composer. Kind 0 forwards the captured text-field selection state and the boxed changed value to
 * LibraryLambdas.libraryLambda under a cursor-handle member name. Any other kind casts the value
 * to ScreenState, calls ScreenContent directly and returns Unit.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import composables.ScreenContentKt;
import composables.ScreenState;

public final class SelectionComposeLambda implements Function2 {
    public final int kind;
    /**
     * Holds a TextFieldSelectionState for kind 0 and a ScreenState for every other kind, and the
     * wrong type throws ClassCastException at invoke.
     */
    public final Object owner;
    public final int flags;

    public SelectionComposeLambda(Object owner, int flags, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int k = this.kind;
        Composer composer = (Composer) composerArg;
        if (k == 0) {
            return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.BasicTextFieldKt", "TextFieldCursorHandle$lambda$4", (TextFieldSelectionState) this.owner, flags, composer, ((Integer) changedArg).intValue());
        }
        ((Integer) changedArg).intValue();
        // changedArg is unboxed but its value is not passed on; the call gets flags | 1 through
        // updateChangedFlags, so a captured 4 becomes 5.
        ScreenContentKt.ScreenContent((ScreenState) this.owner, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
