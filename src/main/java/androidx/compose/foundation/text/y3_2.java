/*
 * Eight parameterless callbacks with no captured state, so an instance is fully described by its
 * selector. Four forward a fixed class and member name to LibraryLambdas.libraryLambda with no
 * arguments, and two return the result of a static method. The last two just return Unit, and one
 * of those first reads a static field without using it.
 */
package androidx.compose.foundation.text;

import androidx.room.TriggerBasedInvalidationTracker;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.android.ui.core.elements.DefaultCardNumberController;
import com.stripe.core.device.DefaultBuildValuesFactory;
import com.stripe.stripeterminal.external.models.InstallmentPlanInterval;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class y3_2 implements Function0 {
    // Selects which of the wrapped bodies runs.
    public final int a;

    /**
     * Only the selector is stored, so instances with equal selectors behave the same.
     */
    public y3_2(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (a) {
            case 0:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.TextLinkScope", "textRange$lambda$0$0");
                return result;
            case 1:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.room.TriggerBasedInvalidationTracker", "onAllowRefresh$lambda$0");
                return result;
            case 2:
                result = app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
                return result;
            case 3:
                result = app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.elements.DefaultCardNumberController", "getAccountRangeService$annotations");
                return result;
            case 4:
                // Returns whatever this static method gives; nothing is passed in.
                result = InstallmentPlanInterval.a();
                return result;
            case 5:
                // A callback that does nothing but return Unit.
                return Unit.INSTANCE;
            case 6:
                // The static value is read and ignored; apart from that, this branch behaves like
                // case 5.
                int stability = ExpenseActivity.stability;
                return Unit.INSTANCE;
            default:
                // The default serves selector 7 and any other unlisted value.
                result = DefaultBuildValuesFactory.f();
                return result;
        }
    }
}
