package app.ui.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class AppShapes {

    /**
     * The mask 17 is binary 10001, so the first and fifth shapes keep their defaults. Only small,
     * medium and large are set here.
     */
    @NotNull
    public static final Shapes shapes = new Shapes(null, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(8)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(10)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(12)), null, 17, null);
}
