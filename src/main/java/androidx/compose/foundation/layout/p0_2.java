/*
 * Acts as a one-argument callback. Kind 0 passes the captured Function3 and an overflow state to
 * FlowColumnOverflow's expand-indicator lambda, and any other kind turns one SQL cursor row into
 * the Function3's result.
 */
package androidx.compose.foundation.layout;

import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class p0_2 implements Function1 {
    public final int a;
    public final Function3 b;

    /**
     * Fixes the function for the instance's lifetime, so each row or state is passed to the same
     * Function3.
     */
    public p0_2(Function3 function3, int kind) {
        this.a = kind;
        this.b = function3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.FlowColumnOverflow$Companion", "expandIndicator$lambda$0", this.b, (FlowLayoutOverflowState) p1);
            // MonitorProxySpanPbQueries.allRecordMetadataOrderedByTimestamp's row: uuid, size, timestamp,
            // passed on as uuid, timestamp, size.
            default:
                SqlCursor cursor = (SqlCursor) p1;
                // Makes a row (u, 10, 20) yield invoke(u, 20, 10). Null column values are passed
                // through as they come from the cursor.
                return this.b.invoke(cursor.getString(0), cursor.getLong(2), cursor.getLong(1));
        }
    }
}
