/*
 * Runs one of two composable calls over two captured values and captured flags, using the Composer
 * and boxed changed value from invoke. Kind 0 passes a selection manager, a Function2 and both
 * invoke arguments to LibraryLambdas.libraryLambda under a context-menu member name. Any other
 * kind calls SettingsSection directly with a Modifier and an analytics holder.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zoho.finance.module.renbelio.settings.ui.RenbeLioSettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import renbelio.AnalyticsHolder;

public final class SelectionContextMenuLambda implements Function2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final int flags;

    public SelectionContextMenuLambda(Object arg0, Object arg1, int flags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int k = this.kind;
        Composer composer = (Composer) composerArg;
        // The test is for nonzero, so the direct SettingsSection call is the branch for every kind
        // except 0.
        if (k != 0) {
            Modifier modifier = (Modifier) this.arg0;
            AnalyticsHolder analyticsHolder = (AnalyticsHolder) this.arg1;
            ((Integer) changedArg).intValue();
            // The unboxed changed value is dropped here and flags | 1 through updateChangedFlags
            // is passed instead, so a captured 2 goes in as updateChangedFlags(3).
            RenbeLioSettingsScreenKt.SettingsSection(modifier, analyticsHolder, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
            return Unit.INSTANCE;
        }
        return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea$lambda$4", (TextFieldSelectionManager) this.arg0, (Function2) this.arg1, flags, composer, ((Integer) changedArg).intValue());
    }
}
