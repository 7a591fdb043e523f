/*
 * Reports dropped log events. Given a handler and a map from names to counts, execute walks the
 * map once and records each count under its name in the handler's metrics store.
 */
package androidx.lifecycle.viewmodel.compose;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class b implements SynchronizationGuard.CriticalSection<Object> {
    public final Object a;
    public final Object b;

    /**
     * The handler must be the transport runtime's Uploader and the counts a HashMap with Integer values, or
     * execute fails. An empty map records nothing.
     */
    public b(Object handler, Object counts) {
        this.a = handler;
        this.b = counts;
    }

    // Records each map entry's count as dropped with an invalid-payload reason, keyed by the entry's name
    @Override // SynchronizationGuard.CriticalSection
    public Object execute() {
        // The transport runtime's Uploader keeps this body (its metrics store is private to it).
        return app.lambda.LibraryLambdas.libraryMember(this.a, "lambda$logAndUpdateState$7", this.b);
    }
}
