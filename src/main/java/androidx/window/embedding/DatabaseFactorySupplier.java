/*
 * Supplies one value per invoke(), picked by a kind that is fixed once. Kinds 0 to 5 have
 * branches, and any other value falls to the default. A second constructor takes a database object
 * and always selects kind 5.
 */
package androidx.window.embedding;

import com.stripe.android.ui.core.elements.Capitalization;
import com.stripe.proto.model.rest.ErrorSetupIntent$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.RefundReason;
import com.zoho.core.database.CommonRoomDatabase_Impl;

import dbsupport.DatabaseComponent;
import dbsupport.DatabaseComponentSetup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DatabaseFactorySupplier implements Function0 {
    public final int kind;

    public DatabaseFactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // This is the same call as ValueSupplier's kind 1, with the result returned
                // uncast.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 1:
                // Kind 1 yields the Unit singleton.
                return Unit.INSTANCE;
            case 2:
                // A stripe-android body newer than the served 20.47.3 (R8's name kept); no code here builds this case.
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.link.ui.signup.SignUpScreenKt", "m");
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("com.stripe.android.ui.core.elements.Capitalization", "$values");
            case 4:
                return RefundReason.a();
            case 5:
                int marker = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // Each kind 5 invoke builds and returns a new DatabaseComponent, so callers never
                // receive a shared instance from this branch.
                DatabaseComponent component = new DatabaseComponent();
                new DatabaseComponentSetup();
                return component;
            default:
                return ErrorSetupIntent$Companion$ADAPTER$1.a();
        }
    }

    /**
     * Records kind 5 whatever database argument is given, so invoke() takes the DatabaseComponent
     * branch.
     */
    public DatabaseFactorySupplier(CommonRoomDatabase_Impl commonRoomDatabase_Impl) {
        this.kind = 5;
    }
}
