/*
 * Restart block that re-runs BarcodeComposables.ButtonRowItem with the values captured at first
 * composition, plus the current Composer.
 */
package app.ui.barcode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    public final int $$changed;
    public final int $icon;
    public final Function0 $onClick;
    public final boolean $selected;
    public final Modifier $this_ButtonRowItem;
    public final String $title;
    public final String $valueText;

    /**
     * The constructor order differs from the call order below, where selected comes first and icon
     * follows the Composer; keep both in step when adding a parameter.
     */
    public ButtonRowLambda(int icon, int changed, Modifier modifier, String title, String valueText, Function0 onClick, boolean selected) {
        this.$icon = icon;
        this.$title = title;
        this.$valueText = valueText;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$this_ButtonRowItem = modifier;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // Or-ing 1 sets the force bit before updateChangedFlags normalizes the captured mask, so
        // the restarted call is treated as forced.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        BarcodeComposables.ButtonRowItem(this.$selected, this.$title, this.$valueText, this.$this_ButtonRowItem, this.$onClick, composer, this.$icon, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
