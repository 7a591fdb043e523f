/*
 * Coil target that draws into one ImageView and reports the outcome through the request's
 * stateCallback. onStart stamps the view with the request's imageTag, and onSuccess draws only if
 * that stamp is still present, so a view reused for a newer request keeps the newer image.
 */
package com.zoho.finance.imageLoader

import android.content.Context
import android.widget.ImageView
import coil3.Image
import coil3.asDrawable
import coil3.target.Target

class CoilImageTarget(
    val context: Context,
    val imageView: ImageView,
    val requestBuilder: ImageRequestBuilder
) : Target {

    override fun onStart(placeholder: Image?) {
        val placeholderDrawable = placeholder?.asDrawable(context.resources)
        // A null placeholder clears the view's current image.
        imageView.setImageDrawable(placeholderDrawable)
        imageView.setTag(imageView.id, requestBuilder.imageTag)
    }

    override fun onSuccess(result: Image) {
        val currentTag = imageView.getTag(imageView.id)
        if (currentTag == requestBuilder.imageTag) {
            val loadedDrawable = result.asDrawable(context.resources)
            imageView.setImageDrawable(loadedDrawable)
            requestBuilder.stateCallback(LoadResult.SuccessResult.instance)
        }
    }

    override fun onError(error: Image?) {
        val errorDrawable = error?.asDrawable(context.resources)
        imageView.setImageDrawable(errorDrawable)
        // The error image and the callback are applied without comparing tags.
        requestBuilder.stateCallback(LoadResult.ErrorResult.instance)
    }
}
