/*
 * Provides a shared INSTANCE of a ValueSpec subclass that has no fields.
 */
package values;

import org.jetbrains.annotations.NotNull;

public final class Unspecified extends ValueSpec {

    @NotNull
    public static final Unspecified INSTANCE = new Unspecified();
}
