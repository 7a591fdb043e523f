/*
 * Restart block that re-runs FieldSelectionBottomSheetKt.LoadingContent with the Composer it
 * receives and the captured changed mask.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FooterLambda implements Function2 {
    public final int changedFlags;

    public FooterLambda(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit is forced on before updateChangedFlags, so the restarted call counts as
        // forced whatever the mask held.
        FieldSelectionBottomSheetKt.LoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
