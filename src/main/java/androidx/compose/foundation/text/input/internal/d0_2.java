/*
 * Overrides an activity's transition animations with the given enter and exit animation resources.
 */
package androidx.compose.foundation.text.input.internal;

import android.app.Activity;

public final class d0_2 {
    public static void d(Activity activity, int enterAnim, int exitAnim) {
        activity.overrideActivityTransition(1, enterAnim, exitAnim);
    }
}
