package coil

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.finance.util.FinanceUtil

/** The app's image loaders for Compose screens. */
object d {

    /**
     * A round profile photo from the app's server (sent with the app's headers); placeholderRes shows
     * while it loads and when it fails, and drawBehind draws under it.
     */
    @Composable
    fun a(
        imageUrl: String,
        @DrawableRes placeholderRes: Int?,
        modifier: Modifier = Modifier,
        drawBehind: (DrawScope.() -> Unit)? = null,
    ) {
        val context = LocalContext.current
        val request = ImageRequest.Builder(context).data(imageUrl)
            .headers(try { FinanceUtil.getAuthHeaders(context) } catch (e: Exception) { okhttp3.Headers.Builder().build() })
            .build()
        val placeholder = placeholderRes?.let { painterResource(it) }
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = if (drawBehind != null) modifier.drawBehind(drawBehind) else modifier,
            placeholder = placeholder,
            error = placeholder,
            contentScale = ContentScale.Crop,
        )
    }
}
