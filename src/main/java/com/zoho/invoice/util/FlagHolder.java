/*
 * Holds one process-wide static boolean, false until some code sets it.
 */
package com.zoho.invoice.util;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class FlagHolder {
    public static boolean enabled;
}
