package app.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class RenbeLioShapes {
    /**
     * A single shared instance with 8, 10 and 12 dp rounded corners, reused by every theme call.
     */
    @NotNull
    public static final Shapes shapes = new Shapes(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), null, 17, null);
}
