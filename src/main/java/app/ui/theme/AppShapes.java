package app.ui.theme;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapeDefaults;

import org.jetbrains.annotations.NotNull;

public final class AppShapes {

    /**
     * The first and fifth shapes keep Material's defaults. Only small, medium and large are set
     * here.
     */
    @NotNull
    public static final Shapes shapes = new Shapes(ShapeDefaults.INSTANCE.getExtraSmall(), rounded(8f), rounded(10f), rounded(12f), ShapeDefaults.INSTANCE.getExtraLarge());

    // RoundedCornerShape(size: Dp) by its JVM name, which Java cannot spell; a Dp is its float.
    private static CornerBasedShape rounded(float dp) {
        return (CornerBasedShape) app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-0680j_4", dp);
    }
}
