/*
 * Adapts four unrelated two-argument callbacks to one Function2, choosing the body by the kind
 * fixed at construction and reading its single captured object from b. Kinds 0 and 1 forward their
 * arguments with b to outside helpers and return their results. The other kinds treat the
 * arguments as a Composer and a changed-flags Integer, draw one piece of UI and return Unit. Each
 * of those Compose bodies first asks the composer whether it must run. It wraps the work in trace
 * events only while tracing is on, and otherwise skips to the group end.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.stripe.android.model.CardBrand;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.zoho.finance.core.custommodules.model.FieldOption;
import com.zoho.finance.core.ui.components.AppText;
import com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment;
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity;
import com.zoho.modules.settings.preference.zenmeRa.ui.ZenmeRaSettingsScreenKt;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class u0_2 implements Function2 {
    /**
     * Selects the body in invoke; it is set once and never changed, so one instance always takes
     * the same branch.
     */
    public final int a;
    /**
     * The captured receiver, whose expected type depends on a; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object b;

    /**
     * The target comes first here but is stored after the kind, so callers pass the captured
     * object and then the kind number.
     */
    public u0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any kind other than 0 to 3 falls through to the vendor portal body, so an unexpected
        // value still casts b to ZenmeRaSettingsActivity.
        switch (this.a) {
            case 0:
                // Kind 0 passes the SelectionManager in b, together with the Boolean and Long
                // arguments, to libraryLambda and returns whatever it yields.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_init_$lambda$2", (SelectionManager) this.b, (Boolean) first, (Long) second);
            case 1:
                // Kind 1 hands b, the card brand and the string to DefaultCardNumberController.c
                // and returns its result unchanged.
                return DefaultCardNumberController.c((DefaultCardNumberController) this.b, (CardBrand) first, (String) second);
            case 2:
                Composer composer = (Composer) first;
                Integer changed = (Integer) second;
                FieldOption fieldOption = (FieldOption) this.b;
                // shouldExecute gets true when the low two bits of changed are anything but 2,
                // plus bit 0 as a second flag: changed = 3 passes (true, 1) and changed = 2 passes
                // (false, 0). Only a false answer leads to skipToGroupEnd.
                if (composer.shouldExecute((changed.intValue() & 3) != 2, changed.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-506082238, changed.intValue(), -1, "com.zoho.finance.module.custommodule.creation.ui.LookupTableSearchBar.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LookupEntityTableBottomSheet.kt:513)");
                    }
                    // Shows the option's label as text, in the theme's bodyMedium style read
                    // through the current composer.
                    AppText.text(fieldOption.label, null, null, 0L, null, 0L, 0L, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Taken when shouldExecute answers false; the group is skipped and no text is
                    // emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer sheetComposer = (Composer) first;
                Integer sheetChanged = (Integer) second;
                ItemDetailsBottomSheetFragment itemDetailsBottomSheetFragment = (ItemDetailsBottomSheetFragment) this.b;
                if (sheetComposer.shouldExecute((sheetChanged.intValue() & 3) != 2, sheetChanged.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1676806194, sheetChanged.intValue(), -1, "com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ItemDetailsBottomSheetFragment.updateDisplay.<anonymous> (ItemDetailsBottomSheetFragment.kt:121)");
                    }
                    // Kind 3 wraps the fragment's content in AppTheme.composeTheme, passing a
                    // composable lambda built around the fragment and created through
                    // rememberComposableLambda under a fixed key.
                    AppTheme.composeTheme(false, ComposableLambdaKt.rememberComposableLambda(-104744403, true, new androidx.compose.foundation.gestures.a1_2(itemDetailsBottomSheetFragment, 2), sheetComposer, 54), sheetComposer, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    sheetComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer activityComposer = (Composer) first;
                Integer activityChanged = (Integer) second;
                ZenmeRaSettingsActivity zenmeRaSettingsActivity = (ZenmeRaSettingsActivity) this.b;
                int stability = ZenmeRaSettingsActivity.stability;
                if (activityComposer.shouldExecute((activityChanged.intValue() & 3) != 2, activityChanged.intValue() & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1153863985, activityChanged.intValue(), -1, "com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity.onCreate.<anonymous>.<anonymous> (ZenmeRaSettingsActivity.kt:24)");
                    }
                    // The settings screen callback is remembered. It is rebuilt only when the
                    // activity instance differs from the last composition or nothing is stored
                    // yet; otherwise the stored one is reused, so recompositions with the same
                    // activity keep one callback object.
                    boolean changedInstance = activityComposer.changedInstance(zenmeRaSettingsActivity);
                    Object rememberedValue = activityComposer.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new androidx.compose.foundation.pager.e_2(zenmeRaSettingsActivity, 8);
                        activityComposer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast to Function0 and passed as the screen's
                    // callback, with null as its first argument.
                    ZenmeRaSettingsScreenKt.ZenmeRaSettingsScreen(null, (Function0) rememberedValue, activityComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    activityComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
