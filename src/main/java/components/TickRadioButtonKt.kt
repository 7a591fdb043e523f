/*
 * Draws a square toggle that fills with selectedColor and shows an icon when checked.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TickRadioButton(
  checked: Boolean,
  onClick: () -> Unit,
  modifier: Modifier? = Modifier,
  @DrawableRes iconRes: Int,
  selectedColor: Color,
  unselectedColor: Color,
  size: Dp = 24.dp
) {
  // modifier is nullable but is dereferenced with !!, so callers must pass a non-null Modifier. An
  // unchecked button uses unselectedColor at 30% alpha.
  Box(
    modifier = modifier!!
      .size(size)
      .background(if (checked) selectedColor else unselectedColor.copy(alpha = 0.3f))
      .clickable(onClick = onClick),
    contentAlignment = Alignment.Center
  ) {
    // An unchecked button shows only the tinted square. The icon has no content description.
    if (checked) {
      Image(
        painter = painterResource(iconRes),
        contentDescription = null
      )
    }
  }
}
