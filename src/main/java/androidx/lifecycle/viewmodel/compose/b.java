/*
 * Reports dropped log events. Given a handler and a map from names to counts, execute walks the
 * map once and records each count under its name in the handler's metrics store.
 */
package androidx.lifecycle.viewmodel.compose;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import contactDetails.NoOpPointerHandler;

public final class b implements work.WorkItem, sync.Guard.Block {
    public final Object a;
    public final Object b;

    /**
     * The handler must be a NoOpPointerHandler and the counts a HashMap with Integer values, or
     * execute throws ClassCastException. An empty map records nothing.
     */
    public b(Object handler, Object counts) {
        this.a = handler;
        this.b = counts;
    }

    // Records each map entry's count as dropped with an invalid-payload reason, keyed by the entry's name
    @Override // work.WorkItem
    public Object execute() {
        NoOpPointerHandler noOpPointerHandler = (NoOpPointerHandler) this.a;
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.b).entrySet()) {
            noOpPointerHandler.metricsStore.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        // Always null, because the work produces no value.
        return null;
    }
}
