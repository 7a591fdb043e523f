package templateui

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.zoho.invoice.clientapi.core.ZIApiController

/**
 * Markup shown in a web view (the gallery card's large preview). The card hands the design's
 * picture as template_static_url gives it, a path on the app server, so the page shows that
 * picture under the server's base URL.
 */
object HtmlContent {
    @Composable
    fun render(html: String, baseUrl: String?, modifier: Modifier = Modifier) = AndroidView(
        factory = { WebView(it) },
        modifier = modifier.fillMaxWidth(),
        update = { it.loadDataWithBaseURL(ZIApiController.baseUrl(), "<img src=\"$html\" width=\"100%\">", "text/html", "utf-8", null) },
    )
}
