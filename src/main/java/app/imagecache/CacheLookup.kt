/*
 * Decides whether a memory cache entry can serve an image request, and builds the memory cache key
 * for a request. computeKey turns the request data into a MemoryCache.Key through the first
 * matching keyer registered on the image loader, sometimes adding a "coil#size" extra.
 * readFromCache looks that key up and accepts the cached value only when its size and precision
 * fit the request.
 */
package app.imagecache

import android.graphics.Bitmap

import coil3.RealImageLoader
import coil3.request.n
import coil3.size.Precision
import coil3.size.Scale

import kotlin.math.abs

class CacheLookup(
    private val imageLoader: RealImageLoader,
    requestDefaults: coil3.request.a_2,
) {

    fun readFromCache(
        request: coil3.request.e_2,
        key: MemoryCache.Key,
        size: o0.e_2,
        scale: Scale,
    ): MemoryCache.Value? {
        val precision = request.q
        // Cache reads are skipped entirely when the request's read policy disallows them.
        if (!request.i.readEnabled) {
            return null
        }
        val cacheValue = imageLoader.b()?.get(key) ?: return null
        val cacheImage = cacheValue.image
        // Only values whose image is a coil3.a_2 go through this check; any other image counts as
        // valid.
        val isValid = (cacheImage as? coil3.a_2)?.let {
            coil3.request.a_2.b(request, it.a.config ?: Bitmap.Config.ARGB_8888)
        } ?: true
        if (!isValid) {
            return null
        }

        val cachedSize = key.extras["coil#size"]
        // A key that recorded its size must match the requested size exactly as a string; no
        // scaling tolerance applies.
        if (cachedSize != null) {
            return if (cachedSize == size.toString()) cacheValue else null
        }

        // Short circuit the size check.
        val isSampled = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
        if (!isSampled && (size == o0.e_2.c || precision == Precision.INEXACT)) {
            return cacheValue
        }

        val width = cacheImage.width
        val height = cacheImage.height
        val originalSize =
            if (cacheImage is coil3.a_2) {
                coil3.f.a(request, coil3.request.f.a)
            } else {
                o0.e_2.c
            }

        // A dimension that is an o0.a_2.a_3 contributes its a value; any other dimension counts as
        // unbounded (Int.MAX_VALUE), and the smaller of the requested and original bounds wins.
        val maxAllowedWidth = minOf(size.a.let { if (it is o0.a_2.a_3) it.a else Int.MAX_VALUE }, originalSize.a.let { if (it is o0.a_2.a_3) it.a else Int.MAX_VALUE })
        val maxAllowedHeight = minOf(size.b_3.let { if (it is o0.a_2.a_3) it.a else Int.MAX_VALUE }, originalSize.b_3.let { if (it is o0.a_2.a_3) it.a else Int.MAX_VALUE })

        // Relative scale of the image dimensions against the allowed size.
        var multiplier = maxAllowedWidth / width.toDouble()
        val otherMultiplier = maxAllowedHeight / height.toDouble()
        // If either side is unbounded, FIT is used so that the bounded side decides.
        val effectiveScale =
            if (maxAllowedWidth != Int.MAX_VALUE && maxAllowedHeight != Int.MAX_VALUE) scale else Scale.FIT

        // FILL follows the axis with the larger multiplier, FIT the smaller. For example, cached
        // 200x100 against allowed 100x100 gives multipliers 0.5 and 1.0: FIT keeps 0.5 with
        // difference 100, while FILL takes 1.0 with difference 0 and returns the value.
        val difference = when (effectiveScale) {
            Scale.FILL -> if (multiplier > otherMultiplier) {
                abs(maxAllowedWidth - width)
            } else {
                multiplier = otherMultiplier
                abs(maxAllowedHeight - height)
            }
            Scale.FIT -> if (multiplier < otherMultiplier) {
                abs(maxAllowedWidth - width)
            } else {
                multiplier = otherMultiplier
                abs(maxAllowedHeight - height)
            }
        }

        // Differences of a single pixel are tolerated.
        if (difference > 1) {
            // In that FIT example, EXACT rejects because 0.5 is not 1.0, while INEXACT rejects
            // only a multiplier above 1, where the cached image is smaller than allowed.
            when (precision) {
                Precision.EXACT -> if (multiplier != 1.0) {
                    return null
                }
                Precision.INEXACT -> if (multiplier > 1.0) {
                    return null
                }
            }
        }
        return cacheValue
    }

    fun computeKey(request: coil3.request.e_2, data: Any, options: n, fetchScope: coil3.d): MemoryCache.Key? {
        // Keyers are tried in registration order; the first whose type accepts the data supplies
        // the base key, and null is returned when none does.
        val rawBaseKey = imageLoader.d_3.c.firstNotNullOfOrNull { (keyer, type) ->
            if (type.isInstance(data)) (keyer as k0.c_2<Any>).a(data, options) else null
        }
        return if (rawBaseKey != null) {
            // Request extras are copied into a new map, so adding the size entry leaves the
            // request's own map unchanged.
            val extras2 = request.d.toMutableMap()
            if (coil3.f.a(request, coil3.request.i.a).isNotEmpty()) {
                extras2["coil#size"] = options.b.toString()
            }
            MemoryCache.Key(rawBaseKey, extras2)
        } else {
            null
        }
    }
}
