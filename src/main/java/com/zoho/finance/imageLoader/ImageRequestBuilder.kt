/*
 * Holds the options a loadImage caller sets in its block, and applyTo copies them into a Coil
 * ImageRequest; CoilImageTarget calls stateCallback with the load result.
 */
package com.zoho.finance.imageLoader

import android.content.Context
import android.widget.ImageView
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import coil3.request.transformations
import coil3.size.Precision
import coil3.size.Size
import coil3.transform.CircleCropTransformation
import coil3.transform.Transformation

class ImageRequestBuilder(val context: Context, imageView: ImageView) {
    var placeholderResId: Int? = null
    var errorResId: Int? = null
    var imageTag: String = ""

    var shape = ""
    var useSharedLoader = false
    var stateCallback: (LoadResult) -> Unit = {}
    fun applyTo(builder: ImageRequest.Builder) {
        placeholderResId?.let { builder.placeholder(it) }
        // Without an error drawable, the placeholder also serves as the error image; with neither,
        // no error image is set.
        if (errorResId != null) {
            builder.error(errorResId!!)
        } else {
            placeholderResId?.let { builder.error(placeholderResId!!) }
        }
        // The target size is the full display in pixels, for example 1080 by 2400, and INEXACT
        // precision lets Coil decode an image that does not match that size exactly.
        val size = Size(
            context.resources.displayMetrics.widthPixels,
            context.resources.displayMetrics.heightPixels
        )
        builder.size(size).precision(Precision.INEXACT)
        var transformation: Transformation? = null
        // Only circle adds a transformation; any other shape string leaves the image uncropped.
        if (shape == "circle") {
            transformation = CircleCropTransformation()
        } else if (shape == "rounded_corners") {
            // Rounded corners currently apply no transformation.
        }
        transformation?.let { builder.transformations(it) }

    }
}
