/*
 * Restart block that re-runs FieldSelectionBottomSheetKt.NoResultsFoundLayout with the Composer it
 * receives and the captured changed mask.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda implements Function2 {
    public final int changedFlags;

    public ToolbarLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Bit 0 is set before updateChangedFlags so the restart is passed on as forced; for
        // example, a captured 6 becomes 7 before adjustment.
        FieldSelectionBottomSheetKt.NoResultsFoundLayout(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
