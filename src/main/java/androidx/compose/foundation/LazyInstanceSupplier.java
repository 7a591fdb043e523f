/*
 * Supplies values from no-argument callbacks chosen by a case number fixed at construction, with
 * no captured object. invoke returns, per case, a library lambda result, a static factory result,
 * a new OkHttpClient, Unit or a new LocalDaoImpl. Any number outside 0 to 10 reaches the default
 * branch. Cases that construct with new return a fresh object on every call, so a caller that
 * needs one shared instance must keep the first result.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider;

import com.stripe.proto.api.gator.ReportedSpanPb$Companion$ADAPTER$1;
import com.stripe.proto.model.rest.Charge$Companion$ADAPTER$1;
import com.stripe.stripeterminal.external.models.Refund;
import com.zoho.core.database.CommonRoomDatabase_Impl;

import dao.LocalDaoConfig;
import app.local.dao.LocalDaoImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class LazyInstanceSupplier implements Function0 {
    /**
     * Branch selector read by invoke.
     */
    public final int kind;

    public LazyInstanceSupplier(int i) {
        this.kind = i;
    }

    /**
     * Fixes the case to 10, the branch that returns a LocalDaoImpl.
     */
    public LazyInstanceSupplier(CommonRoomDatabase_Impl impl) {
        this.kind = 10;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.IndicationKt", "LocalIndication$lambda$0");
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures$lambda$1");
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt", "LocalTextContextMenuDropdownProvider$lambda$0");
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.tooling.InspectionTablesKt", "LocalInspectionTables$lambda$0");
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid$lambda$4");
            case 5:
                return ReportedSpanPb$Companion$ADAPTER$1.a();
            case 6:
                // Each call creates a separate client with its own default configuration and
                // connection pool.
                return new OkHttpClient();
            case 7:
                return Refund.a();
            case 8:
                // Cases 8 and 9 do nothing and return Unit.
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                int i = CommonRoomDatabase_Impl.SCHEMA_VERSION;
                // A new DAO is built without arguments on every call and is the value returned.
                LocalDaoImpl localDaoImpl = new LocalDaoImpl();
                new LocalDaoConfig();
                return localDaoImpl;
            default:
                return Charge$Companion$ADAPTER$1.a();
        }
    }
}
