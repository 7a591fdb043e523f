/*
 * Two-argument function whose work is chosen by the integer a fixed at construction, with b
 * holding the one captured value that every case reads. Case 0 hands b, as a Function2, a
 * SaverScope and a value to the list-saver body. Case 1 hands b, a list and a payment method to a
 * payment-method body. Any other a is a composable body: it reads a Composer and a changed mask
 * from its two arguments, draws a new-sender row and passes b on as its Function0.
 */
package androidx.compose.runtime.saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor;
import com.zoho.invoice.compose.components.SpacerComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {
    public final int a;
    /**
     * Its type depends on a, so a mismatched pair fails with ClassCastException only when invoke
     * runs, not at construction.
     */
    public final Object b;

    /**
     * Takes the value first and the selector second, the reverse of field order.
     */
    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.saveable.ListSaverKt", "listSaver$lambda$0", (Function2) this.b, (SaverScope) obj, obj2);
            case 1:
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.verticalmode.DefaultPaymentMethodVerticalLayoutInteractor", "c", (DefaultPaymentMethodVerticalLayoutInteractor) this.b, (List) obj, (PaymentMethod) obj2);
            default:
                Function0 function0 = (Function0) this.b;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the mask's low two bits are 2, as with a
                // mask of 2 or 6, while a mask of 3 gives true; the low bit goes along as the
                // second argument, and from both the composer decides whether the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1004244251, intValue, -1, "com.zoho.modules.settings.senderEmailPreference.ui.AddNewSenderEmailPreference.<anonymous> (AddNewSenderEmailPreference.kt:126)");
                    }
                    String title = StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zb_new_sender, composer, 0);
                    SpacerComponents.g(null, ColorResources_androidKt.colorResource(com.zoho.erp.manufacturing.R.color.zb_setting_status, composer, 0), title, false, null, null, null, function0, composer, 0, 121);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps what this group emitted last time in place.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
