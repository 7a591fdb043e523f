package widgets

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A divider line in color, across (isVertical false) or upright; a 0 thickness draws a hairline. */
@Composable
fun ColoredDivider(modifier: Modifier, color: Color, thickness: Dp, isVertical: Boolean) =
    if (isVertical) VerticalDivider(modifier, thickness, color) else HorizontalDivider(modifier, thickness, color)
