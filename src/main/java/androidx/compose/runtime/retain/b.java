/*
 * Returns a value chosen by a fixed id, with no captured state. Id 0 goes through the library
 * helper, ids 1 to 3 return the results of static calls, id 4 returns Unit, and any other id
 * returns null.
 */
package androidx.compose.runtime.retain;

import com.stripe.android.paymentsheet.ui.PaymentElementKt;
import com.stripe.stripeterminal.external.models.CardPresentOptions;
import com.stripe.stripeterminal.external.models.SetupIntent;
import com.zoho.invoice.ui.ProjectDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    // Selects which body invoke runs.
    public final int a;

    /**
     * Only the id is stored, so all instances with the same id behave the same way.
     */
    public b(int classId) {
        this.a = classId;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.a) {
            case 0:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.retain.ManagedRetainedValuesStoreKt", "retainManagedRetainedValuesStore$lambda$0$0");
                break;
            case 1:
                // These static calls take no arguments, so the result depends only on the id.
                result = PaymentElementKt.g();
                break;
            case 2:
                result = CardPresentOptions.b();
                break;
            case 3:
                result = SetupIntent.f();
                break;
            case 4:
                // Id 4 has no side effect and simply returns Unit.
                result = Unit.INSTANCE;
                break;
            default:
                int state = ProjectDetailsActivity.STATE;
                result = null;
                break;
        }
        return result;
    }
}
