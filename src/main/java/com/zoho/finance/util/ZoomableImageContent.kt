/*
 * Passes the image source and both callbacks unchanged to ZoomableImage, inside the BoxScope given
 * by the caller. No state or logic is added at this layer.
 */
package com.zoho.finance.util

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.input.internal.z1_2
import androidx.compose.runtime.Composable
import lambdas.CallbackRouter

/**
 * Content of a ZFZoomableImage: shows the image for [source].
 */
@Composable
fun BoxScope.ZoomableImageContent(
    source: ImageSource,
    onZoomChange: z1_2,
    onTransformChange: CallbackRouter
) {
    ZoomableImage(
        source = source,
        onZoomChange = onZoomChange,
        onTransformChange = onTransformChange
    )
}
