/*
 * Restart block for BarcodeComposables.SwitchRow that replays the captured checked state, the
 * enabled state and both callbacks with the Composer it is given.
 */
package app.ui.barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchRowLambda implements Function2 {
    public final boolean $checked;
    public final boolean $enabled;
    public final Function1 $onCheckedChange;
    public final Function1 $onLongPress;
    /**
     * Changed-bit mask from the original call; invoke derives the flags from this field, not from
     * its own int argument.
     */
    public final int $$changed;

    public SwitchRowLambda(boolean checked, boolean enabled, Function1 onCheckedChange, Function1 onLongPress, int changed) {
        this.$checked = checked;
        this.$enabled = enabled;
        this.$onCheckedChange = onCheckedChange;
        this.$onLongPress = onLongPress;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The lowest bit is set to force the call, and updateChangedFlags then adjusts the other
        // bits before SwitchRow sees them.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BarcodeComposables.SwitchRow(this.$checked, this.$enabled, this.$onCheckedChange, this.$onLongPress, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
