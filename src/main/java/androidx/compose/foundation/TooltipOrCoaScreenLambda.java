/*
 * Holds the arguments of one composable call so it can be replayed later as a two-argument Compose
 * callback taking a Composer and an integer. Each constructor fixes the case: the first stores the
 * tooltip popup arguments for case 0, and the second stores the CreateCOAScreenKt arguments for
 * case 1. The generic first, second and third fields change meaning by case. invoke casts them
 * back in the order the matching constructor stored them, so a field read under the wrong case
 * would fail its cast.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.window.PopupPositionProvider;

import com.zoho.invoice.modules.newChartOfAccounts.kotlin.presentation.view.CreateCOAScreenKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipOrCoaScreenLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Boolean argument in both cases, passed on unchanged.
     */
    public final boolean flag;
    /**
     * A Function2 content lambda for case 0, or a Function1 callback for case 1.
     */
    public final Function action;
    /**
     * Changed-flags value captured from the original call.
     */
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        boolean z = this.flag;
        Function function = this.action;
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup$lambda$2", (PopupPositionProvider) this.first, (BasicTooltipState) this.second, (CoroutineScope) this.third, z, (Function2) function, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                String str = (String) this.first;
                String str2 = (String) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                Function1 function1 = (Function1) function;
                ((Integer) obj2).intValue();
                // Sets bit 0 of the captured flags before updateChangedFlags, so a captured 4
                // becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The argument order differs from the field order: the flag goes second, between
                // the two strings.
                CreateCOAScreenKt.b(str, z, str2, focusRequester, function1, (Composer) obj, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public TooltipOrCoaScreenLambda(PopupPositionProvider popupPositionProvider, BasicTooltipState basicTooltipState, CoroutineScope coroutineScope, boolean z, Function2 function2, int i) {
        this.kind = 0;
        this.first = popupPositionProvider;
        this.second = basicTooltipState;
        this.third = coroutineScope;
        this.flag = z;
        this.action = function2;
        this.flags = i;
    }

    public TooltipOrCoaScreenLambda(String str, boolean z, String str2, FocusRequester focusRequester, Function1 function1, int i) {
        this.kind = 1;
        this.first = str;
        this.flag = z;
        this.second = str2;
        this.third = focusRequester;
        this.action = function1;
        this.flags = i;
    }
}
