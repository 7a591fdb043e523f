/*
 * Creates an empty EditorBoundsInfo builder, and looks up a package by name with the given flags.
 */
package androidx.compose.foundation.text.input.internal;

import android.content.pm.PackageManager;
import android.view.inputmethod.EditorBoundsInfo;

public final class EditorBoundsHelper {
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    /**
     * The returned PackageInfo is discarded, so the only result callers see is
     * NameNotFoundException when no package matches str.
     */
    public static void queryPackageInfo(PackageManager packageManager, String str, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        packageManager.getPackageInfo(str, packageInfoFlags);
    }
}
