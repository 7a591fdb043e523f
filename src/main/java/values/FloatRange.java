/*
 * Describes a ValueSpec that holds two floats as a boxed pair. The constructor always sets the
 * pair, so it is not null once an instance is built.
 */
package values;

import kotlin.Pair;

import org.jetbrains.annotations.Nullable;

public final class FloatRange extends ValueSpec {

    @Nullable
    public final Pair<Float, Float> range;

    public FloatRange(float first, float second) {
        this.range = new Pair<>(Float.valueOf(first), Float.valueOf(second));
    }
}
