/*
 * Returns a render effect that offsets by zero on both axes, so content stays in place. It also
 * has an empty method.
 */
package androidx.compose.ui.graphics;

public final class i {

    public static android.graphics.RenderEffect a() {
        return android.graphics.RenderEffect.createOffsetEffect(0.0f, 0.0f);
    }

    // Intentionally empty.
    public static void c() {
    }
}
