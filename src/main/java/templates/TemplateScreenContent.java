/*
 * A function of a composer and an int that calls TemplatesNavHost again with the module name,
 * template type, transaction id, enabled flag, NavController and action callback captured at
 * construction. It matches the shape Compose uses to restart a composable's scope.
 */
package templates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TemplateScreenContent implements Function2 {
    /**
     * Change flags from the first call, reused on every later call.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final NavHostController navController;
    public final Function1 onAction;
    public final String moduleName;
    public final String templateType;
    public final String transactionId;

    public TemplateScreenContent(String str, String str2, String str3, boolean z, NavHostController navHostController, Function1 function1, int i) {
        this.moduleName = str;
        this.templateType = str2;
        this.transactionId = str3;
        this.enabled = z;
        this.navController = navHostController;
        this.onAction = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is read but not used. The stored flags are ORed with 1 and passed
        // through updateChangedFlags, so stored flags of 6 become 7 before that call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go to TemplatesNavHost in constructor order, followed by the composer and the
        // updated flags.
        TemplatesNavHostKt.TemplatesNavHost(this.moduleName, this.templateType, this.transactionId, this.enabled, this.navController, this.onAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
