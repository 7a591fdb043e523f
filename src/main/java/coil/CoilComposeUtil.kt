/*
 * Builds a Coil image request for a URL, with auth headers when asked, and shows a circular
 * progress indicator behind the image. Image state changes go to DispatchLambda branch 0. That
 * branch sets the shared progress flag from each state and passes load errors to the optional
 * callback.
 */
package coil

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.util.CoreAPIUtil
import okhttp3.Headers

@Composable
fun LoadAsyncImage(
    url: String,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Crop,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    isAuthNeeded: Boolean = false,
    progressIndicatorSize: Int = R.dimen.zf_size_40dp,
    progressColor: Color = colorResource(R.color.black_text_color),
    errorCallback: ((String) -> Unit)? = null
) {
    val context = LocalContext.current
    // Starts true so the indicator shows before the first state callback arrives, and it is
    // remembered so recomposition keeps the latest value set by the handler.
    val showProgressBar = remember { mutableStateOf(true) }
    val showImageLoader = remember { mutableStateOf(false) }
    // In previews the indicator is never drawn.
    val isInEditMode = LocalInspectionMode.current
    // Any exception while reading headers gives an empty header set, so the request is still sent,
    // only without auth.
    val coilHeaders = try { CoreAPIUtil.getHeaders(context) } catch (e: Exception) { Headers.Builder().build() }

    val builder = coil.request.g.a_2(LocalContext.current)
    builder.c = url
    // Auth headers are attached only when isAuthNeeded is true; otherwise an empty header set is
    // used.
    builder.j = (if (isAuthNeeded) coilHeaders else Headers.Builder().build()).newBuilder()
    builder.g_2 = url
    builder.b(url)
    val request = builder.a()

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The indicator is drawn first inside the Box, so the image declared after it draws on
        // top.
        if (showProgressBar.value && isInEditMode.not()) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(dimensionResource(id = R.dimen.zf_size_4dp))
                    .align(Alignment.Center)
                    .size(dimensionResource(id = progressIndicatorSize)),
                color = progressColor,
                strokeWidth = strokeWidth
            )
        }

        AsyncImage(
            modifier = modifier.fillMaxSize(),
            model = request,
            contentDescription = null,
            contentScale = contentScale,
            onState = remember(errorCallback) {
                // Keyed on errorCallback so a new callback rebuilds the handler. The cast to the
                // painter-state function type is unchecked and succeeds because function types are
                // erased at runtime.
                DispatchLambda(
                    0,
                    errorCallback,
                    showProgressBar
                )
            } as (AsyncImagePainter.a_2) -> Unit,
            alignment = Alignment.Center
        )
    }
}
