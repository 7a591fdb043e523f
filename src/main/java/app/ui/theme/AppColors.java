/*
 * Named Compose colors, each created once from a 32-bit literal and kept as the packed long that
 * an inline Color becomes in Java.
 */
package app.ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public final class AppColors {
    public static final long amber = ColorKt.Color(4290295992L);
    public static final long danger = ColorKt.Color(4278747901L);

    public static final long green = ColorKt.Color(4279440147L);
    public static final long info = ColorKt.Color(4280822082L);
    public static final long navy = ColorKt.Color(4279606015L);
    /**
     * onPrimary, surface and white come from the same literal but are separate constants, so
     * editing one leaves the others unchanged.
     */
    public static final long onPrimary = ColorKt.Color(4294967295L);
    public static final long orange = ColorKt.Color(4291414473L);
    public static final long slate = ColorKt.Color(4279571733L);
    public static final long success = ColorKt.Color(4278716700L);
    public static final long surface = ColorKt.Color(4294967295L);
    public static final long teal = ColorKt.Color(4283059039L);
    public static final long warning = ColorKt.Color(4291085517L);
    public static final long white = ColorKt.Color(4294967295L);
}
