/*
 * A comparator that casts both sides to Invalidation and returns the integer result of a named
 * ascending-order library body; other types fail the cast.
 */
package androidx.compose.runtime;

import java.util.Comparator;

public final class i implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return (Integer) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.runtime.GapComposerKt", "InvalidationLocationAscending$lambda$0", (Invalidation) o1, (Invalidation) o2);
    }
}
