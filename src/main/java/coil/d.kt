package coil

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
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

    /**
     * An image filling [modifier], scaled by [scale], with corners of [cornerRadius] dp: [request]
     * turns [imageUrl] into what is loaded (a request, a bitmap); with [shouldLoadWithToken] a request
     * goes with the app's headers. [errorDrawable] (when not 0) shows if it fails; a [mapKey] other
     * than 0 keys it in the memory cache.
     */
    @Composable
    fun a(
        imageUrl: String,
        modifier: Modifier,
        scale: ContentScale,
        cornerRadius: Float = 0f,
        shouldLoadWithToken: Boolean = false,
        @DrawableRes errorDrawable: Int = 0,
        mapKey: Long = 0L,
        request: (String) -> Any?,
    ) {
        val context = LocalContext.current
        var model = request(imageUrl)
        if (model is ImageRequest) {
            val builder = model.newBuilder()
            if (shouldLoadWithToken) {
                builder.headers(try { FinanceUtil.getAuthHeaders(context) } catch (e: Exception) { okhttp3.Headers.Builder().build() })
            }
            if (mapKey != 0L) builder.memoryCacheKey(mapKey.toString())
            model = builder.build()
        }
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = modifier.clip(RoundedCornerShape(cornerRadius.dp)),
            error = if (errorDrawable != 0) painterResource(errorDrawable) else null,
            contentScale = scale,
        )
    }
}
