/*
 * Holds two captured objects and a changed mask and replays one of several composables when
 * Compose calls it with a composer and a mask. Kind `a` picks the branch. `c` and `d` are cast
 * back to that branch's parameter types, and `b` is the mask from the original call. Kinds 0 and 1
 * forward to library lambda bodies, kind 2 to a Stripe payment button helper, and kinds 3 to 5
 * restart app screens.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.material3.AppBarMenuState;
import androidx.compose.material3.CustomAppBarItem;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.stripe.android.paymentsheet.ui.PrimaryButtonNewKt;
import com.zoho.finance.module.renbelio.settings.ui.RenbeLioSettingsScreenKt;
import com.zoho.invoice.launcher.ERPLoginScreenKt;

import customfields.CustomFieldState;

import app.ui.composables2.FieldSelectionBottomSheetKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class j1_2 implements Function2 {
    public final int a;
    public final Object c;
    public final Object d;
    /**
     * The changed mask recorded when the callback was made, handed back on restart.
     */
    public final int b;

    /**
     * The order is first, second, flags, kind; the fields are assigned out of that order, so check
     * the mapping when adding a kind.
     */
    public j1_2(Object first, Object second, int flags, int kind) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.b = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                SelectionManager first = (SelectionManager) this.c;
                Function2 second = (Function2) this.d;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // Kind 0 runs the library's context-menu-area lambda with the selection manager
                // and its content, returning its result unchanged.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CommonContextMenuAreaKt", "CommonContextMenuArea$lambda$14", first, second, b, composer, intValue);
            case 1:
                CustomAppBarItem customAppBarItem = (CustomAppBarItem) this.c;
                AppBarMenuState appBarMenuState = (AppBarMenuState) this.d;
                // Kind 1 runs the app bar item's menu content lambda; `this.b` is the same mask
                // read as `b` elsewhere.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.CustomAppBarItem", "MenuContent$lambda$1", customAppBarItem, appBarMenuState, this.b, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                BoxScope boxScope = (BoxScope) this.c;
                Function0 function0 = (Function0) this.d;
                // Kind 2 returns the result of PrimaryButtonNewKt.k without adding a changed bit,
                // unlike kinds 3 to 5.
                return PrimaryButtonNewKt.k(boxScope, function0, b, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                // Setting bit 1 makes Compose treat this as a forced call, so the logout buttons
                // recompose even with equal arguments.
                RenbeLioSettingsScreenKt.AppLockEnabledLogoutButtons((Function0) this.c, (Function1) this.d, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
            case 4:
                // The typing animation gets the modifier and the ArrayList of lines; a list of any
                // other type fails the cast.
                ERPLoginScreenKt.animatedTypingTextList((Modifier) this.c, (ArrayList) this.d, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
            default:
                // Every kind above 4 lands here, so a new kind must be given a case before this
                // default.
                FieldSelectionBottomSheetKt.FieldSelectionSheet((CustomFieldState) this.c, (Function1) this.d, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(b | 1));
                return Unit.INSTANCE;
        }
    }
}
