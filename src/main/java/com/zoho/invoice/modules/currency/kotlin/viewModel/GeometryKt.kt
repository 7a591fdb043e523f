package com.zoho.invoice.modules.currency.kotlin.viewModel

import kotlin.math.hypot

@Suppress("NOTHING_TO_INLINE")
internal inline fun distanceBetween(x1: Float, y1: Float, x2: Float, y2: Float): Float =
    hypot(x2 - x1, y2 - y1)

/**
 * Largest distance from (x, y) to a corner of a w-by-h box anchored at the origin. For example,
 * (0, 0) in a 3-by-4 box gives 5.
 */
internal fun maxDistanceToCorner(x: Float, y: Float, w: Float, h: Float): Float {
    // Get the distance to all 4 corners and pick the max
    val d1 = distanceBetween(x, y, 0f, 0f) // top left
    val d2 = distanceBetween(x, y, w, 0f) // top right
    val d3 = distanceBetween(x, y, w, h) // bottom right
    val d4 = distanceBetween(x, y, 0f, h) // bottom left
    // Comparisons are strict, so on ties a later corner wins. The returned value is the same.
    return when {
        d1 > d2 && d1 > d3 && d1 > d4 -> d1
        d2 > d3 && d2 > d4 -> d2
        d3 > d4 -> d3
        else -> d4
    }
}

/**
 * Fraction 0 gives start and 1 gives stop. For example, lerp(10, 20, 0.25) = 12.5. Values outside
 * 0..1 extrapolate.
 */
internal fun lerp(start: Float, stop: Float, fraction: Float): Float =
    fraction * stop + (1f - fraction) * start

// True when the text holds a letter or any character outside the ASCII range
internal fun String.containsLetterOrNonAscii(): Boolean {
    for (char in this) {
        if (char.code >= 128 || char.isLetter()) {
            return true
        }
    }
    return false
}
