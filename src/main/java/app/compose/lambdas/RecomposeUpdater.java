/*
 * Captures every argument of one BulkUpdateErrorSheet.content call, so the sheet can be called
 * again later from a Function2 that receives the composer. The three texts and two callbacks stay
 * fixed; only the composer comes in fresh on each invoke.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    // Restarts the sheet composable with the updated changed flags.
    public final int $$changed;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final String $primaryText;
    public final String $secondaryText;
    public final String $tertiaryText;

    /**
     * The constructor takes the flags first and stores the fields in another order; invoke passes
     * them in content's order: flags, composer, the three texts, then the two callbacks.
     */
    public RecomposeUpdater(int i, String str, String str2, String str3, Function0 function0, Function0 function02) {
        this.$primaryText = str;
        this.$secondaryText = str2;
        this.$tertiaryText = str3;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the stored flags sets the lowest bit before updateChangedFlags; the
        // integer second argument is unboxed on the line above but never used.
        BulkUpdateErrorSheet.content(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$primaryText, this.$secondaryText, this.$tertiaryText, this.$onPrimary, this.$onSecondary);
        return Unit.INSTANCE;
    }
}
