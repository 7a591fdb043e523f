/*
 * Loads images into views through Coil. init registers the shared loader with a disk cache folder.
 * loadImage turns a caller's ImageRequestBuilder block into an enqueued request with a
 * CoilImageTarget. clearImageCache empties the shared loader's caches. When loading or clearing
 * fails, the error is reported to Apptics if it is enabled and is not thrown.
 */
package com.zoho.finance.imageLoader

import android.content.Context
import android.widget.ImageView
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.finance.util.runInBackground
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import okio.Path.Companion.toOkioPath
import java.io.File

object CoilUtil {

    /** Sets up the app's shared image loader, with its disk cache in the folder clearImageCache empties. */
    fun init(context: Context) {
        val appContext = context.applicationContext
        // Because the loader is built from the application context, it does not hold on to the
        // activity that called init.
        SingletonImageLoader.setSafe {
            ImageLoader.Builder(appContext)
                .diskCache { DiskCache.Builder().directory(File(appContext.cacheDir, "coil3_disk_cache").toOkioPath()).build() }
                .build()
        }
    }

    fun loadImage(imageView: ImageView?, builderBlock: ImageRequestBuilder.() -> Unit) {
        try {
            // A null view ends the call without loading anything.
            val context = imageView?.context ?: return
            val builder = ImageRequestBuilder(context, imageView)
            builder.builderBlock()

            // With useSharedLoader false, which is the default, each call builds a new loader that
            // lacks the disk cache set up in init.
            val imageLoader = if (builder.useSharedLoader) SingletonImageLoader.get(context) else ImageLoader.Builder(context).build()
            val target = CoilImageTarget(context, imageView, builder)
            val requestBuilder = ImageRequest.Builder(context)
            // imageTag serves as the request data and also as the tag the target checks, so one
            // string both locates the image and identifies the request on the view.
            requestBuilder.data(builder.imageTag)
            builder.applyTo(requestBuilder)
            requestBuilder.target(target)
            val finalImageRequest = requestBuilder.build()
            imageLoader.enqueue(finalImageRequest)
        } catch (ex: Exception) {
            BaseAppDelegate.instance?.takeIf { it.isAppticsEnabled }?.let {
                AppticsNonFatals.a(ex, null)
            }
            val errorMessage = "Error while loading image: " + ex.message
            BaseAppDelegate.isDebugBuild()
        }
    }

    fun clearImageCache(context: Context) {
        val imageUrl: String? = null
        runInBackground {
            try {
                val cacheDirectory = File(context.cacheDir, "coil3_disk_cache")
                // Clearing goes ahead only when the cache folder exists or can be created.
                if (cacheDirectory.exists() || cacheDirectory.mkdirs()) {
                    if (imageUrl != null) {
                        SingletonImageLoader.get(context).diskCache?.remove(imageUrl)
                        SingletonImageLoader.get(context).memoryCache?.remove(MemoryCache.Key(imageUrl, emptyMap()))
                    } else {
                        // Removes every entry from the shared loader's disk and memory caches.
                        SingletonImageLoader.get(context).diskCache?.clear()
                        SingletonImageLoader.get(context).memoryCache?.clear()
                    }
                }
            } catch (ex: Exception) {
                BaseAppDelegate.instance?.takeIf { it.isAppticsEnabled }?.let {
                    AppticsNonFatals.a(ex, null)
                }
            }
        }
    }
}
