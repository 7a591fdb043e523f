/*
 * Selects one of six targets for a generic two-argument callback, using the selector fixed in the
 * constructor: tipping and payment logging builders, style-state and paragraph-style saver
 * helpers, a customer-state update and a composable warning icon. invoke casts its arguments to
 * the chosen target's parameter types and returns that target's result, and the icon branch
 * returns Unit. Each selector must be paired with matching argument types, or the cast throws
 * ClassCastException.
 */
package app.ralvalix;

import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.Savers_androidKt;

import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.paymentsheet.CustomerStateHolder;
import com.stripe.android.paymentsheet.state.CustomerState;
import com.stripe.paymentcollection.metrics.UtilsKt;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;
import com.zoho.invoice.compose.components.AppIconComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SenderEmailWarningFunction implements Function2 {
    /**
     * Read on every invoke, and final, so the branch never changes after construction.
     */
    public final int selector;

    public SenderEmailWarningFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.TippingSelectionStageLogger.a((StageScope.Builder) first, (Timer) second);
            case 1:  return StyleStateKt.b((StyleStateKey) first, (StyleState) second);
            case 2:  return Savers_androidKt.d((SaverScope) first, (PlatformParagraphStyle) second);
            case 3:  return CustomerStateHolder.a((CustomerState) first, (CustomerMetadata.Permissions) second);
            case 4:  return UtilsKt.f((PaymentCollectionDomain.Builder) first, (DiscreteScope) second);
            // Any selector besides 0 to 4 draws the icon.
            default: // case 5
                Composer $composer = (Composer) first;
                int $changed = (Integer) second;
                // Draws the icon unless the low two bits of $changed equal 2 and the composer
                // chooses to skip, in which case skipToGroupEnd keeps the prior output.
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1794369481, $changed, -1, "com.zoho.modules.settings.senderEmailPreference.ui.ComposableSingletons$AddNewSenderEmailPreferenceKt.lambda$-1794369481.<anonymous> (AddNewSenderEmailPreference.kt:374)");
                    }
                    // Only the warning drawable id is supplied, and the remaining object
                    // parameters are passed as null.
                    AppIconComponents.appIcon(com.zoho.erp.manufacturing.R.drawable.ic_zb_warning_dialog, null, null, null, $composer, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
