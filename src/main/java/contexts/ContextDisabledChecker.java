package contexts;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Whether Hilt's fix of Fragment.getContext() after detach is turned off for the app. */
public final class ContextDisabledChecker {
    private ContextDisabledChecker() {
    }

    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
