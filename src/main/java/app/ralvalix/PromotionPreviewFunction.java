/*
 * Maps a generic two-argument callback onto seven targets by the selector passed at construction,
 * covering log metric builders, style-state and text-style saver helpers, a text-field helper and
 * a themed composable. invoke casts both arguments to the chosen target's types and returns its
 * result, and the composable branch returns Unit.
 */
package app.ralvalix;

import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.style.TextDecoration;

import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.paymentcollection.metrics.UtilsKt;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;
import com.zoho.promotions.StripePromotionLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class PromotionPreviewFunction implements Function2 {
    public final int selector;

    public PromotionPreviewFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.b((HealthMetric.Builder) first, (TippingDomain) second);
            case 1:  return StyleStateKt.g((StyleStateKey) first, (StyleState) second);
            case 2:  return SaversKt.p((SaverScope) first, (TextDecoration) second);
            case 3:  return SaversKt.j((SaverScope) first, (SpanStyle) second);
            // The callee wants the string before a primitive boolean, so the order is swapped and
            // first is unboxed; a null first fails with NullPointerException.
            case 4:  { boolean booleanValue = ((Boolean) first).booleanValue(); return SimpleTextFieldController.e((String) second, booleanValue); }
            case 5:  return UtilsKt.d((HealthMetric.Builder) first, (PaymentCollectionDomain) second);
            // Reached by selector 6 and by every value outside 0 to 5.
            default: // case 6
                Composer $composer = (Composer) first;
                int $changed = (Integer) second;
                // The theme and its content are composed only when this check passes; otherwise
                // skipToGroupEnd keeps the output of the previous pass.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1484919839, $changed, -1, "com.zoho.promotions.ComposableSingletons$StripePromotionActivityKt.lambda$-1484919839.<anonymous> (StripePromotionActivity.kt:115)");
                    AppTheme.composeTheme(false, StripePromotionLambdas.themeContent, $composer, 48);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                } else $composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
