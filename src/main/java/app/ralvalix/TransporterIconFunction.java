/*
 * Adapts a generic two-argument callback to twelve targets chosen by the selector fixed at
 * construction, spanning log metric builders, saver helpers for draggable, pager and text state, a
 * network connection helper, a view-model flag helper, a size-based animation helper and two
 * composable bodies. invoke casts both arguments to the chosen target's types and returns its
 * result unchanged, and the composable branches return Unit. A selector that does not match its
 * argument types fails with ClassCastException at the cast.
 */
package app.ralvalix;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.material.IconKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.unit.IntSize;

import com.stripe.android.core.networking.ConnectionFactory;
import com.stripe.android.core.networking.StripeRequest;
import com.stripe.android.link.utils.AnimationsKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.paymentcollection.metrics.UtilsKt;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.zoho.invoice.compose.components.AppTextComponents;

import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransporterIconFunction implements Function2 {
    /**
     * Values 0 to 10 have their own branches; 11 and any other value, including negatives, reach
     * the animation helper in the default branch.
     */
    public final int selector;

    public TransporterIconFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.f((DiscreteScope.Builder) first, (Counter) second);
            case 1:  return ((AnchoredDraggableState.Companion) null).b((SaverScope) first, (AnchoredDraggableState) second);
            case 2:  return StyleStateKt.c((StyleStateKey) first, (StyleState) second);
            case 3:  return CarouselPagerState.g((SaverScope) first, (CarouselPagerState) second);
            case 4:  return SaversKt.g((SaverScope) first, (TextGeometricTransform) second);
            case 5:  return SaversKt.s((SaverScope) first, (TextLinkStyles) second);
            case 6:  return ConnectionFactory.Default.a((HttpURLConnection) first, (StripeRequest) second);
            // Both Boolean objects are passed through without unboxing here.
            case 7:  return BaseSheetViewModel.f((Boolean) first, (Boolean) second);
            case 8:  return UtilsKt.b((HealthMetric.Builder) first, (PaymentCollectionDomain) second);
            // Declares $composer and $changed for the rest of the switch; case 10 reuses both
            // names, so this declaration has to stay ahead of it.
            case 9:  Composer $composer = (Composer) first; int $changed = (Integer) second; if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(2079643577, $changed, -1, "com.zoho.invoice.modules.newEWayBills.kotlin.fragment.otherdetails.ComposableSingletons$AddOrEditTransporterFragmentKt.lambda$2079643577.<anonymous> (AddOrEditTransporterFragment.kt:243)");
                    // The back arrow is loaded as a vector resource during composition and drawn
                    // by the Icon composable, with null passed as the content description.
                    IconKt.Icon_ww6aTOc(VectorResources_androidKt.vectorResource(ImageVector.Companion, com.zoho.erp.manufacturing.R.drawable.ic_zb_back, $composer, 6), null, null, 0L, $composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            // Draws the mark-active label, the counterpart of the mark-inactive label in
            // TaxRegistrationFunction.
            case 10: // case 10
                // Only reassigns the variables declared under case 9, because a case's locals are
                // in scope across the switch but must be assigned again before use.
                $composer = (Composer) first; $changed = (Integer) second; if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-495074591, $changed, -1, "com.zoho.invoice.modules.taxRegistration.kotlin.screen.ComposableSingletons$TaxRegistrationListScreenKt.lambda$-495074591.<anonymous> (TaxRegistrationListScreen.kt:377)");
                        // Resolved from the string resource on each composition, then aligned to
                        // the start edge by appText.
                        String stringResource2 = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.tax_registration_overflow_mark_active, $composer, 0);
                        AppTextComponents.appText(stringResource2, null, TextAlign.box_impl(TextAlign.Companion.getStart_e0LSkKk()), 0L, null, null, 0L, 0L, 0, false, $composer, 0, 1018);
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                    } else $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
            default: // case 11
                // Both arguments must be IntSize, so a selector meant for a composable branch
                // fails the cast here.
                return AnimationsKt.a((IntSize) first, (IntSize) second);
        }
    }
}
