/*
 * Sorts numeric error codes into three public arrays named for how they are to be handled. final
 * fixes only each array reference; any caller can still reassign an element.
 */
package app.constants;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class ErrorCodes {
    @NotNull
    public static final int[] ignorableErrorCodes = {
            1010,
            1014,
            1017
    };

    @NotNull
    public static final int[] retryableErrorCodes = {
            1009,
            1016
    };

    /**
     * Not in ascending order, so a membership check needs a linear scan rather than
     * Arrays.binarySearch.
     */
    @NotNull
    public static final int[] fatalErrorCodes = {
            11004,
            11005,
            11029,
            11001,
            11016,
            11027,
            11028,
            11017,
            11021,
            11022,
            11026,
            11025
    };
}
