/*
 * Wraps several small two-argument callbacks in one Function2 type, choosing the body by the index
 * given at construction and giving it the one captured object. Case 0 passes the captured Saver, a
 * SaverScope and a MutableState to SavedStateHandleSaverKt.b and returns that result. The other
 * cases are composable bodies that take a Composer and an int of change flags. Each asks the
 * composer whether to run, wraps the work in optional trace events, and otherwise skips to the end
 * of the current group, always returning Unit.
 */
package androidx.lifecycle.viewmodel.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnit;

import com.zoho.invoice.compose.components.AppTextComponents;
import com.zoho.invoice.compose.components.SpacerComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 implements Function2 {
    /**
     * Index from the creator: 0 to 3 pick specific bodies, and any other value falls to the
     * default branch.
     */
    public final int a;
    /**
     * Cast differently per branch: a Saver, a label String, a Function3 cell renderer, a Function0
     * navigation callback, or a Function2 content lambda.
     */
    public final Object b;

    /**
     * Arguments come captured value first, index second, the reverse of the field order.
     */
    public a_2(Object captured, int index) {
        this.a = index;
        this.b = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // a selects which of the merged lambda bodies runs; b holds the value that lambda captured
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt", "mutableStateSaver$lambda$0$0", (Saver) this.b, (SaverScope) first, (MutableState) second);
            case 1: {
                String label = (String) this.b;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                // The first argument is false only when the low two flag bits equal 2 (intValue 2
                // gives false, while 0 or 3 give true), and the composer weighs it with the low
                // bit to choose rendering or skipping.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Start and end are each guarded by the same check, so trace events are
                    // emitted in pairs only while tracing is active.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-465948081, intValue, -1, "com.zoho.invoice.compose.components.ExtendedFAB.<anonymous> (CustomButton.kt:325)");
                    }
                    // Draws the captured label in white at the 15sp dimension converted to a
                    // TextUnit, leaving the other text parameters unset.
                    AppTextComponents.appText(label, null, null, ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_white, composer, 0), (TextUnit) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.unit.TextUnit", "box-impl", app.lambda.LibraryLambdas.libraryMember(dimensions.SpResources.INSTANCE, "dimenToSp-K2XA3mU", com.zoho.erp.manufacturing.R.dimen.dimen_15sp, composer, 0)), null, 0L, 0L, 0, false, composer, 0, 998);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still has to close the current group, so the composer's position
                    // matches the structure a previous run recorded.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function3 cellContent = (Function3) this.b;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(14888820, intValue, -1, "com.zoho.invoice.ui.table.HeaderRow.<anonymous>.<anonymous> (Table.kt:209)");
                    }
                    // Renders the cell at index 0 through the captured cell lambda.
                    cellContent.invoke(0, composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Object onNavigationClick = this.b;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(16887956, intValue, -1, "com.zoho.modules.settings.preference.zenmeRa.ui.ZenmeRaSettingsScreen.<anonymous> (ZenmeRaSettingsScreen.kt:97)");
                    }
                    // The title is resolved during composition, so it comes from the current
                    // resources.
                    String stringResource = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_vendor_portal_settings, composer, 0);
                    // Draws a centred header on the org-creation background colour, with the
                    // captured object cast to Function0 as the navigation action.
                    SpacerComponents.header(null, ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_org_creation_info_bg, composer, 0), stringResource, true, Alignment.Companion.getCenterHorizontally(), null, null, (Function0) onNavigationClick, composer, 27648, 97);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Object content = this.b;
                Composer composer = (Composer) first;
                int intValue = ((Integer) second).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2035806909, intValue, -1, "com.zoho.finance.core.ui.components.tooltip.CustomTooltipPopup.<anonymous> (TooltipPopup.kt:104)");
                    }
                    // Trace end here depends on the helper's boolean result, not on a separate
                    // isTraceInProgress check.
                    if (androidx.appcompat.graphics.drawable.a_2.e(composer, 0, (Function2) content)) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
