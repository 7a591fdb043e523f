package androidx.window.embedding;

import androidx.compose.runtime.SnapshotIntStateKt;

import com.stripe.proto.api.sdk.OfflineStats$Companion$ADAPTER$1;
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.UpdateOperationEvent$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.GiftCardBrand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The result is chosen by kind. Any value other than 0 to 4 uses the default branch.
 */
public final class ModelSupplier implements Function0 {
    public final int kind;

    public ModelSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 1:
                return GiftCardBrand.a();
            // Each call creates a new mutable int state starting at 0.
            case 2:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 3:
                return OfflineStats$Companion$ADAPTER$1.a();
            case 4:
                return Unit.INSTANCE;
            default:
                return UpdateOperationEvent$Companion$ADAPTER$1.a();
        }
    }
}
