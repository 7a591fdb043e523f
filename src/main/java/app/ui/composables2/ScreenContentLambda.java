/*
 * Restart block for FieldSelectionBottomSheetKt.FieldSelectionContent: it keeps the custom field
 * state, both callbacks and the dismiss action from the first composition and passes them back in
 * the same order.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fieldselection.CustomFieldState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {

    /**
     * Held by reference, not copied.
     */
    public final CustomFieldState model;

    public final Function1 onChange;

    public final Function1 onSelect;

    public final Function0 onDismiss;

    public final int changedFlags;

    public ScreenContentLambda(CustomFieldState model, Function1 onChange, Function1 onSelect, Function0 onDismiss, int changedFlags) {
        this.model = model;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // Or-ing 1 marks the call as forced, and updateChangedFlags then adjusts the captured
        // mask; the int passed to invoke is not used for it.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        FieldSelectionBottomSheetKt.FieldSelectionContent(this.model, this.onChange, this.onSelect, this.onDismiss, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
