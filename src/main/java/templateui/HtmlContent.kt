package templateui

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/** Markup shown in a web view (the gallery card's large preview). */
object HtmlContent {
    @Composable
    fun render(html: String, baseUrl: String?, modifier: Modifier = Modifier) = AndroidView(
        factory = { WebView(it) },
        modifier = modifier.fillMaxWidth(),
        update = { it.loadDataWithBaseURL(baseUrl, html, "text/html", "utf-8", null) },
    )
}
