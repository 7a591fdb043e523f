package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

/**
 * The app theme's shapes: 8, 10 and 12 dp rounded corners for small, medium and large; extra
 * small and extra large keep Material's defaults. (The same values as app.ui.theme.AppShapes,
 * whose compiled-form calls Java cannot make.)
 */
object AppShapes {
    val shapes = Shapes(
        small = RoundedCornerShape(8.dp),
        medium = RoundedCornerShape(10.dp),
        large = RoundedCornerShape(12.dp),
    )
}
