/*
 * Casts any object to an accessibility services state change listener; a wrong type throws
 * ClassCastException, while null passes through.
 */
package androidx.compose.material3.internal;

import android.view.accessibility.AccessibilityManager;

public final class f0_2 {
    public static AccessibilityManager.AccessibilityServicesStateChangeListener a(Object listener) {
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) listener;
    }
}
