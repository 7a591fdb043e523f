package gp;

import android.content.Context;

/** Hilt's FragmentGetContextFix check (gp.a_2) under the name BaseListFilterBottomSheet uses. */
public final class ContextDisabledChecker {
    private ContextDisabledChecker() {
    }

    public static boolean isDisabled(Context context) {
        return a_2.a(context);
    }
}
