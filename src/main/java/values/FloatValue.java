/*
 * Describes a ValueSpec that holds one float, boxed at construction, so it is never null.
 */
package values;

import org.jetbrains.annotations.Nullable;

public final class FloatValue extends ValueSpec {

    @Nullable
    public final Float value;

    public FloatValue(float value) {
        this.value = Float.valueOf(value);
    }
}
