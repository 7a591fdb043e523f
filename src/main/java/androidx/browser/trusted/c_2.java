package androidx.browser.trusted;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** The app's merged helpers under this name: a string resource read in its own group, and a concatenation. */
public final class c_2 {
    private c_2() {}

    /** The string resource resId, read inside a replace group with the given key. */
    public static String d(Composer composer, int key, int resId, Composer content, int changed) {
        composer.startReplaceGroup(key);
        String value = StringResources_androidKt.stringResource(resId, content, changed);
        composer.endReplaceGroup();
        return value;
    }

    public static String e(Object first, Object second) {
        return "" + first + second;
    }
}
