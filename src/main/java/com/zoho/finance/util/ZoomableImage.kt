package com.zoho.finance.util

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.text.input.internal.z1_2
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zoho.finance.common.BaseAppDelegate
import lambdas.CallbackRouter

/**
 * An image that pinch-zooms (1x to 5x) and pans. A URL is fetched with the app's image headers.
 * [onZoomChange] runs once the image is shown; [onTransformChange] gets the error when it fails.
 */
@Composable
fun ZoomableImage(source: ImageSource, onZoomChange: z1_2, onTransformChange: CallbackRouter) {
    val context = LocalContext.current
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val state = rememberTransformableState { zoom, pan, _ ->
        scale = (scale * zoom).coerceIn(1f, 5f)
        offset = if (scale == 1f) Offset.Zero else offset + pan
    }
    AsyncImage(
        model = imageModel(source, context),
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y)
            .transformable(state),
        contentScale = ContentScale.Fit,
        onSuccess = { onZoomChange() },
        onError = { onTransformChange(it.result.throwable) },
    )
}

/** What Coil loads for [source]: a URL with the app's image headers, or the local uri. */
private fun imageModel(source: ImageSource, context: Context): Any? = when (source) {
    is ImageSource.AuthenticatedUrl -> ImageRequest.Builder(context).data(source.url)
        .apply { BaseAppDelegate.instance?.let { headers(it.getImageLoaderHeaders(context)) } }.build()
    is ImageSource.UriSource -> source.uri
}

/** A pinch-zoom (1x to 5x) and pan box around [content], as the receipt screen shows its image. */
@Composable
fun ZoomableImage(modifier: Modifier, content: @Composable BoxScope.() -> Unit) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    val state = rememberTransformableState { zoom, pan, _ ->
        scale = (scale * zoom).coerceIn(1f, 5f)
        offset = if (scale == 1f) Offset.Zero else offset + pan
    }
    Box(
        modifier
            .graphicsLayer(scaleX = scale, scaleY = scale, translationX = offset.x, translationY = offset.y)
            .transformable(state),
        content = content,
    )
}

/** The image of [source] inside a zoomable box; [onState] gets each of Coil's load states. */
@Composable
fun ZoomableImageContent(
    source: ImageSource,
    modifier: Modifier,
    contentScale: ContentScale,
    contentDescription: String?,
    onState: (Any?) -> Any?,
) {
    AsyncImage(
        model = imageModel(source, LocalContext.current),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        onState = { onState(it) },
    )
}

/** The attachment viewer's content: the zoomable image over the whole screen. */
@Composable
fun AttachmentImage(source: ImageSource, onShown: z1_2, onError: CallbackRouter) {
    Box(Modifier.fillMaxSize()) {
        ZoomableImageContent(source, onShown, onError)
    }
}
