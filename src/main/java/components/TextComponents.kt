package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** A bold line of text. */
@Composable
fun title(
    title: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    fontSize: TextUnit = MaterialTheme.typography.titleMedium.fontSize,
) {
    Text(title, modifier, color = textColor, fontSize = fontSize, fontWeight = FontWeight.Bold)
}

/** A short label in regular weight. */
@Composable
fun label(
    title: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Unspecified,
) {
    Text(title, modifier, color = textColor, fontSize = fontSize)
}

/** A message of at most two lines; validateTextOverflow is told when it does not fit. */
@Composable
fun message(
    message: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Start,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    validateTextOverflow: () -> Unit = {},
) {
    Text(message, modifier, color = textColor, fontSize = fontSize, textAlign = textAlign, maxLines = 2,
        overflow = TextOverflow.Ellipsis, onTextLayout = { if (it.hasVisualOverflow) validateTextOverflow() })
}

/** A sheet's title line, in medium weight. */
@Composable
fun BottomSheetTitle(
    title: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = MaterialTheme.typography.titleMedium.fontSize,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(title, modifier, color = color, fontSize = fontSize, fontWeight = FontWeight.Medium, textAlign = textAlign)
}

/** A sheet's line under its title, in regular weight. */
@Composable
fun BottomSheetSubTitle(
    title: String,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
) {
    Text(title, modifier, color = color, fontSize = fontSize, textAlign = textAlign)
}
