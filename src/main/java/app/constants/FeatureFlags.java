/*
 * Four process-wide booleans with their starting values; being plain static fields, they return to
 * these values only when the class is loaded again.
 */
package app.constants;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FeatureFlags {
    public static boolean isFirstRun = true;
    public static boolean isSyncing   = false;
    public static boolean isOffline   = false;
    public static boolean showBanner  = false;
}
