/*
 * LazyItemContent mapper that casts four raw column values to String, byte[], Long and Long and
 * wraps them in a MonitorObservabilityData.
 */
package app.monitor.query;

import com.stripe.monitorlogsystem.data.MonitorObservabilityData;

import sql.LazyItemContent;

public final class ObservabilityQueryInvoker implements LazyItemContent {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // A value of the wrong type fails here with a ClassCastException, so the argument order
        // must match the query's columns.
        return new MonitorObservabilityData((String)p1, (byte[])p2, (Long)p3, (Long)p4);
    }
}
