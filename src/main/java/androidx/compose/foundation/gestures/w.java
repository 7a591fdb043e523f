/*
 * Supplies one of seven no-argument bodies chosen by kind. Kinds 0 to 2 return
 * LibraryLambdas.libraryLambda results for named class and method pairs, kind 3 returns
 * PaymentMethodDetails.a(), kind 4 returns Unit, and kind 5 returns a new LogSink. The default
 * branch loads a named class through libraryLambdaClass, casts it to Function0 and invokes it.
 */
package androidx.compose.foundation.gestures;

import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.view.CardNumberEditText;
import com.stripe.stripeterminal.external.models.PaymentMethodDetails;
import com.zoho.core.database.CommonRoomDatabase_Impl;
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import taxinfo.LogSink;
import taxinfo.TaxInfoInsertAdapter;

public final class w implements Function0 {
    public final int a;

    public w(int kind) {
        a = kind;
    }

    /**
     * This constructor always selects kind 5, so the instance it makes returns a new LogSink on
     * each call.
     */
    public w(CommonRoomDatabase_Impl database) {
        a = 5;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            // Kinds 0 and 1 make the same calls as kinds 0 and 1 of d0_2, but return the results
            // without converting them.
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$1");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.view.CardNumberEditText", "getCardBrand$annotations");
            case 3:
                return PaymentMethodDetails.a();
            case 4:
                {
                    int initialIndex = MainNavigationActivity.initialIndex;
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int schemaVersion = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                    LogSink sink = new LogSink();
                    new TaxInfoInsertAdapter();
                    return sink;
                }
            default:
                // Any kind above 5 falls through to this call.
                // The payment form's default card event reporter (the served SDK keeps it as a class).
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.ui.core.elements.events.CardNumberCompletedEventReporterKt$LocalCardNumberCompletedEventReporter$1")).invoke();
        }
    }
}
