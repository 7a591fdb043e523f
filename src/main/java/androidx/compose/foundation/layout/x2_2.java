package androidx.compose.foundation.layout;

import android.graphics.Insets;
import android.view.WindowInsetsAnimationController;

public final class x2_2 {
    // Applies the insets fully opaque with no animation progress.
    public static void b(WindowInsetsAnimationController windowInsetsAnimationController, Insets insets) {
        // WindowInsetsAnimationController exists only from API level 30, so callers must guard for
        // that.
        windowInsetsAnimationController.setInsetsAndAlpha(insets, 1.0f, 0.0f);
    }
}
