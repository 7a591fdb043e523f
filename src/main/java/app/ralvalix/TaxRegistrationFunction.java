/*
 * Routes a generic two-argument callback to one of six targets picked by the constructor's
 * selector: tipping and payment log builders, a style-state helper, a card-brand helper over a
 * list, and two composable bodies. invoke casts the arguments for the chosen target and returns
 * its result, or Unit for the composables. The last branch draws the mark-inactive label for the
 * tax registration list.
 */
package app.ralvalix;

import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;

import com.stripe.android.model.CardBrand;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.paymentcollection.metrics.UtilsKt;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.EndToEndScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;
import com.zoho.invoice.compose.components.AppTextComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TaxRegistrationFunction implements Function2 {
    public final int selector;

    public TaxRegistrationFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.a((TippingDomain.Builder) first, (DiscreteScope) second);
            case 1:  return StyleStateKt.h((StyleStateKey) first, (StyleState) second);
            case 2:  return DefaultCardNumberController.e((List) first, (CardBrand) second);
            case 3:  return UtilsKt.c((PaymentCollectionDomain.Builder) first, (EndToEndScope) second);
            // Declares $composer and $changed for the rest of the switch; the default branch
            // reuses these names and only reassigns them, so moving or renaming this declaration
            // breaks that branch.
            case 4:  Composer $composer = (Composer) first; int $changed = (Integer) second; if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(149789142, $changed, -1, "com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ComposableSingletons$AddOrEditTransporterFragmentKt.lambda$149789142.<anonymous> (AddOrEditTransporterFragment.kt:124)");
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Covers selector 5 and any value not matched above.
            default: // case 5
                // Reassignment is required because Java puts a case's locals in scope across the
                // whole switch but does not count them as assigned in another case.
                $composer = (Composer) first; $changed = (Integer) second; if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1561768424, $changed, -1, "com.zoho.invoice.modules.taxRegistration.kotlin.screen.ComposableSingletons$TaxRegistrationListScreenKt.lambda$-1561768424.<anonymous> (TaxRegistrationListScreen.kt:362)");
                        // The label is resolved from the string resource during composition, so it
                        // follows the current locale.
                        String stringResource = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.tax_registration_overflow_mark_inactive, $composer, 0);
                        // Text is aligned to the start edge, which is the left in left-to-right
                        // layouts and the right in right-to-left ones; the other style arguments
                        // are zero or null.
                        AppTextComponents.appText(stringResource, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, null, null, 0L, 0L, 0, false, $composer, 0, 1018);
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                    } else $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
        }
    }
}
