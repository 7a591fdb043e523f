package androidx.appcompat.graphics.drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

/**
 * The app's shared tail of a compiled-form composable lambda that only wraps other content
 * (R8 outlined it here): runs the content with the composer and the given change flags, and tells
 * whether a trace is open, so the caller ends it.
 */
public final class a_2 {
    private a_2() {
    }

    public static boolean e(Composer composer, int changed, Function2 content) {
        content.invoke(composer, changed);
        return ComposerKt.isTraceInProgress();
    }
}
