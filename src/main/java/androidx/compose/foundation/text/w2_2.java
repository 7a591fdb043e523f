/*
 * Ten single-capture callbacks behind Function0, selected by a and built through a shared (object,
 * selector) constructor. Most branches return a value derived from b, via
 * LibraryLambdas.libraryLambda or static helpers. Case 6 submits the e-way bill form under
 * "save_generate" when its input validates, and case 7 runs a wrapped Function0 and discards its
 * result. The default builds a new AddressCacheDaoImpl over the given database on each invocation.
 */
package androidx.compose.foundation.text;

import androidx.window.core.Version;

import com.stripe.android.paymentelement.embedded.manage.ManageActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;
import com.stripe.android.shoppay.ShopPayViewModel;
import com.stripe.android.view.CardNumberEditText;
import com.stripe.jvmcore.client.DefaultOkHttpClientProvider;
import com.zoho.core.database.CommonRoomDatabase_Impl;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.CreateEWayBillActivity;

import app.address.dao.AddressCacheDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class w2_2 implements Function0 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    public final Object b;

    public w2_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (a) {
            case 0:
                // Same call as case 0 in v2_2, so either class can supply this callback.
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt", "detectDragGesturesWithObserver$lambda$1", (TextDragObserver) b);
                return result;
            case 1:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.window.core.Version", "bigInteger_delegate$lambda$0", (Version) b);
                return result;
            case 2:
                result = ManageActivity.X((ManageActivity) b);
                return result;
            case 3:
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity", "access$getViewModel", (PollingActivity) b);
                return result;
            case 4:
                result = ShopPayViewModel.c((ShopPayViewModel) b);
                return result;
            case 5:
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.CardNumberEditText", "access$getCardAccountRangeRepository$p", (CardNumberEditText) b);
                return result;
            case 6:
                CreateEWayBillActivity activity = (CreateEWayBillActivity) b;
                // Static read only; the value is not used.
                int activityStability = CreateEWayBillActivity.stability;
                // Nothing is submitted when validation fails; Unit is returned either way.
                if (activity.getViewModel().isInputValid()) {
                    activity.getViewModel().submit("save_generate");
                }
                return Unit.INSTANCE;
            case 7:
                ((Function0) b).invoke();
                return Unit.INSTANCE;
            case 8:
                result = DefaultOkHttpClientProvider.b((DefaultOkHttpClientProvider) b);
                return result;
            default:
                CommonRoomDatabase_Impl database = (CommonRoomDatabase_Impl) b;
                // The schema version is read into a local and not used.
                int databaseStability = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // A new DAO is created on every call; nothing here caches it.
                return new AddressCacheDaoImpl(database);
        }
    }
}
