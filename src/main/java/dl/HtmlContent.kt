package dl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import image.NetworkImage

/** Content loaded from a URL, for the gallery's thumbnails. */
object HtmlContent {
    @Composable
    fun UrlContent(url: String, contentDescription: String?, modifier: Modifier = Modifier) = NetworkImage(url, contentDescription, modifier)
}
