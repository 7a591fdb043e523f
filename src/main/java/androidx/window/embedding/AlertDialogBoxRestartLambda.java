/*
 * Supplies one value per invoke(), chosen by the kind fixed at construction. Kinds 0 to 9 each
 * have a branch, and any other kind falls to the default. Each call reaches its source again, with
 * no caching.
 */
package androidx.window.embedding;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.view.ExpiryDateEditText;
import com.stripe.proto.model.rest.SetupIntent$NextAction$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.CardOptions;
import com.stripe.stripeterminal.external.models.SetupError;
import com.stripe.stripeterminal.external.serialization.InnerError;
import com.zoho.invoice.base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertDialogBoxRestartLambda implements Function0 {
    public final int kind;

    public AlertDialogBoxRestartLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is the same call as ValueSupplier's kind 1, but the result is returned as
                // is, without the Boolean cast.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 1:
                // Returns what libraryLambdaClass yields without invoking it; compare kind 2.
                return app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.payments.StripeBrowserLauncherActivity$viewModel$2");
            case 2:
                // Here the yielded object is cast to Function0 and invoked, and its result is
                // returned, so a result that is not a Function0 throws ClassCastException.
                return ((Function0) app.lambda.LibraryLambdas.libraryLambdaClass("com.stripe.android.view.ExpiryDateEditText$completionCallback$1")).invoke();
            case 3:
                return CardOptions.a();
            case 4:
                return SetupError.a();
            case 5:
                return BaseActivity.provideDefault();
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Kinds 6 and 7 behave the same, and both return the Unit singleton.
                return Unit.INSTANCE;
            case 8:
                // Creates a fresh mutable int state holding -1 on every call, so two invokes never
                // share state.
                return SnapshotIntStateKt.mutableIntStateOf(-1);
            case 9:
                return SetupIntent$NextAction$Companion$ADAPTER$1.a();
            default:
                return InnerError.a();
        }
    }
}
