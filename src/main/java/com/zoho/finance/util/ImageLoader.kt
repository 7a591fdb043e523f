package com.zoho.finance.util

import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

/**
 * Shows an image in a view. The source says what the text names: 0 an image URL, fetched with the
 * placeholder shown until it arrives (and on failure); 4 a drawable resource id of the app.
 */
object ImageLoader {
    const val SOURCE_URL = 0
    const val SOURCE_DRAWABLE = 4

    /**
     * Loads an attachment's image into the view and reports to callback. imageType says where
     * imageUri points: 0 and 3 a remote file, 2 a file on the device (a content or file uri). A
     * network policy such as OFFLINE limits a remote load to the cache.
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        imageType: Int,
        imageUri: String,
        networkPolicy: com.squareup.picasso.NetworkPolicy? = null,
        context: android.content.Context? = null,
        callback: com.squareup.picasso.Callback? = null,
    ) {
        val appContext = (context ?: imageView.context).applicationContext
        val loader = picasso ?: Picasso.Builder(appContext).build().also { picasso = it }
        val request = if (imageType == 2) loader.load(android.net.Uri.parse(imageUri)) else loader.load(imageUri)
        networkPolicy?.let { request.networkPolicy(it) }
        request.into(imageView, callback)
    }

    /** One Picasso for the app, so its memory cache is shared by every list. */
    private var picasso: Picasso? = null

    /** A width above zero scales the image to it, keeping its proportions; the listener hears whether the URL loaded. */
    @JvmStatic
    @JvmOverloads
    fun load(view: ImageView, source: Int, uri: String, placeholder: Int, transformation: Transformation? = null, width: Int = 0, listener: Callback? = null) {
        if (source == SOURCE_DRAWABLE) {
            view.setImageResource(uri.toInt())
            return
        }
        val loader = picasso ?: Picasso.Builder(view.context.applicationContext).build().also { picasso = it }
        val request = loader.load(uri).placeholder(placeholder).error(placeholder)
        transformation?.let { request.transform(it) }
        if (width > 0) request.resize(width, 0)
        request.into(view, listener)
    }

    /** Drops the shared Picasso with its memory cache (on an org switch); the next load builds a new one. */
    @JvmStatic
    fun clearCache() {
        picasso?.shutdown()
        picasso = null
    }
}
