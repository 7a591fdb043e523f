/*
 * Two-argument function chosen by a, with no captured state. Case 0 hands a SaverScope and a
 * LocaleList to the locale-list saver body. Cases 1 to 4 pass a builder with a domain or counter
 * to static helpers, and case 5 passes a Bluetooth reader and a string to a scanner helper. Case 6
 * and the default are composable bodies: 6 draws an add icon and every other value draws a
 * manage-subscription text, each reading a Composer and changed mask from the two arguments.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.intl.LocaleList;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.core.hardware.Reader;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.paymentcollection.metrics.DefaultDiscreteEventLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.stripe.stripeterminal.internal.common.dagger.LogModule;
import com.stripe.stripeterminal.internal.common.discovery.BbposBluetoothScanner;
import com.zoho.invoice.compose.components.AppIconComponents;
import com.zoho.invoice.compose.components.AppTextComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class q implements Function2 {
    public final int a;

    public q(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two composable branches return this Unit; the other cases return their helper's
        // result.
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "LocaleListSaver$lambda$0", (SaverScope) obj, (LocaleList) obj2);
            case 1:
                return LogModule.b((HealthMetric.Builder) obj, (ConnectivityDomain) obj2);
            case 2:
                return BbposPaymentCollectionListener.i((PaymentsScope.Builder) obj, (Counter) obj2);
            case 3:
                return DefaultPaymentCollectionHealthLogger.m((PaymentsScope.Builder) obj, (Counter) obj2);
            case 4:
                // This DiscreteScope is the payment-collection one, the same type that p names in
                // full in its case 4.
                return DefaultDiscreteEventLogger.f((DiscreteScope.Builder) obj, (Counter) obj2);
            case 5:
                return BbposBluetoothScanner.a((Reader.BluetoothReader) obj, (String) obj2);
            case 6:
                // The locals are named composer and composer2 because all case labels share one
                // switch block scope in Java, so declaring the same name twice would not compile.
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the mask's low two bits are 2, for example
                // 2 or 6, and the low bit goes along as the second argument. A mask of 3 therefore
                // passes true and the icon is drawn.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2132995856, intValue, -1, "com.zoho.invoice.compose.components.ComposableSingletons$CustomButtonKt.lambda$2132995856.<anonymous> (CustomButton.kt:326)");
                    }
                    // Only the drawable is given; the other three slots are passed as null.
                    AppIconComponents.a(com.zoho.erp.manufacturing.R.drawable.ic_zb_add, null, null, null, composer, 0, 14);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // This branch catches 7 and above and any negative a, not just one value.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1308422528, intValue2, -1, "com.zoho.invoice.settings.subscription2.screens.ComposableSingletons$NewSubscribeScreenKt.lambda$1308422528.<anonymous> (NewSubscribeScreen.kt:1036)");
                    }
                    // The text is the manage-subscription string resource, and every later
                    // parameter is passed as null, zero or false.
                    AppTextComponents.c(StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_manage_subscription, composer2, 0), null, null, 0L, null, null, 0L, 0L, 0, false, composer2, 0, 1022);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the group's previous output instead of redrawing it.
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
