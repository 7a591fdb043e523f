/*
 * Dispatches one two-argument callback to five targets chosen by the constructor's selector: a
 * tipping log builder, two text-field controller helpers, a composable that hosts promotion
 * content, and a coroutine-context helper. invoke returns each target's result directly, and
 * returns Unit for the composable branch.
 */
package app.ralvalix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.stripe.android.ui.core.elements.CvcController;
import com.stripe.android.uicore.elements.SimpleTextFieldController;
import com.stripe.android.uicore.elements.TextFieldState;
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.TippingDomain;
import com.zoho.promotions.StripePromotionActivityKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;

public final class PromotionDispatchFunction implements Function2 {
    public final int selector;

    public PromotionDispatchFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (selector) {
            case 0:  return DefaultTippingLogger.h((TippingDomain.Builder) first, (StageScope) second);
            // The callee takes the string first and a primitive boolean second, so the arguments
            // are swapped and first is unboxed; a null first throws NullPointerException.
            case 1:  { boolean booleanValue = ((Boolean) first).booleanValue(); return CvcController.b((String) second, booleanValue); }
            case 2:  return SimpleTextFieldController.c((Boolean) first, (TextFieldState) second);
            // Runs promotionContent unless the low two bits of $changed equal 2 and the composer
            // chooses to skip.
            case 3:  Composer $composer = (Composer) first; int $changed = (Integer) second; if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1156694364, $changed, -1, "com.zoho.promotions.ComposableSingletons$StripePromotionActivityKt.lambda$1156694364.<anonymous> (StripePromotionActivity.kt:119)");
                        StripePromotionActivityKt.promotionContent($composer, 0);
                        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                    } else $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
            // Any selector other than 0 to 3 lands here, not only 4.
            default: // case 4
                return CoroutineContextKt.b((CoroutineContext) first, (CoroutineContext.Element) second);
        }
    }
}
