/*
 * Holds one string and a case number. Case 0 gives the string and a semantics receiver to a Canvas
 * lambda through LibraryLambdas. Any other value passes the incoming SQLite connection and the
 * string to OfflineConnectionDao_Impl.d and returns its result.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import com.stripe.offlinemode.storage.OfflineConnectionDao_Impl;

import kotlin.jvm.functions.Function1;

public final class f0_2 implements Function1 {
    public final int a;
    public final String b;

    public f0_2(String str, int i) {
        this.a = i;
        this.b = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            default:
                String str = this.b;
                return OfflineConnectionDao_Impl.d((SQLiteConnection) obj, str);
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.CanvasKt", "Canvas$lambda$1$0", this.b, (SemanticsPropertyReceiver) obj);
        }
    }
}
