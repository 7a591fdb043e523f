/*
 * Two-argument function chosen by a. Case 0 hands a SaverScope and a TextUnitType to the saver
 * body. Cases 1 to 3 each pass a builder together with a scope, counter or domain value to a
 * static helper and return its result. Any other a is a composable body that draws a percentage
 * icon; it takes its Composer and changed mask from the two arguments and returns Unit.
 */
package androidx.compose.ui.text;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitType;

import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener;
import com.stripe.offlinemode.helpers.DefaultOfflinePaymentValidator;
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter;
import com.zoho.finance.core.ui.components.AppIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o implements Function2 {
    public final int a;

    public o(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the composable branch returns this Unit; the other cases return what their helper
        // returns.
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "TextUnitTypeSaver$lambda$0", (SaverScope) obj, (TextUnitType) obj2);
            case 1:
                return BbposPaymentCollectionListener.b((BbposDomain.Builder) obj, (PaymentsScope) obj2);
            case 2:
                // This DiscreteScope is the offline one imported above, not the gift-card or
                // payment-collection types that share the simple name.
                return DefaultOfflinePaymentValidator.b((DiscreteScope.Builder) obj, (Counter) obj2);
            case 3:
                return DefaultPaymentCollectionHealthLogger.f((HealthMetric.Builder) obj, (BbposDomain) obj2);
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // A mask whose low two bits are 2, such as 2 or 6, passes false and lets the
                // composer skip; any other low pair, such as 1 or 3, passes true.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1144212873, intValue, -1, "com.zoho.finance.core.custommodules.util.getFieldTypeTrailingIcon.<anonymous> (CustomFieldUtil.kt:113)");
                    }
                    // The icon is sized to the 20dp dimension resource on both axes, and the
                    // percent string resource goes in as the fifth argument; the composer resolves
                    // both resources on each run.
                    AppIcon.image(com.zoho.erp.manufacturing.R.drawable.ic_zf_percentage_icon, (Modifier) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.SizeKt", "size-3ABfNKs", Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(com.zoho.erp.manufacturing.R.dimen.zf_core_20dp, composer, 0)), null, null, StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zf_core_percent, composer, 0), composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the group's previous output instead of redrawing it.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
