/*
 * Provides one shared INSTANCE of a class with no state, used as a marker value.
 */
package content;

import org.jetbrains.annotations.NotNull;

public final class EmptyBodyMarker {

    @NotNull
    public static final EmptyBodyMarker INSTANCE = new EmptyBodyMarker();
}
