/*
 * Supplies one value per invoke(), picked by the kind set at construction. Kinds 0 to 4 have
 * branches, and any other value, negative ones included, reaches MoshiExt in the default.
 */
package androidx.window.embedding;

import com.stripe.android.ui.core.elements.KeyboardType;
import com.stripe.proto.api.rest.ConfirmSetupIntentRequest$Companion$ADAPTER$1;
import com.stripe.wirecrpc.moshiutils.MoshiExt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MiscSupplier implements Function0 {
    public final int kind;

    public MiscSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is the same call as ValueSupplier's kind 1, returned here without the
                // Boolean cast.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 1:
                // Kinds 1 and 3 give the same result, the shared Unit singleton.
                return Unit.INSTANCE;
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.elements.KeyboardType", "$values");
            case 3:
                return Unit.INSTANCE;
            case 4:
                return ConfirmSetupIntentRequest$Companion$ADAPTER$1.a();
            default:
                return MoshiExt.b();
        }
    }
}
