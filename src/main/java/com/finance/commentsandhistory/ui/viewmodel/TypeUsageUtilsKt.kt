/*
 * Provides a helper that interleaves two strings character by character, and an extension that
 * builds TypeUsageOptions from a TypeUsage receiver with optional flags and at most one exclusive
 * source.
 */
package com.finance.commentsandhistory.ui.viewmodel

import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import resolution.TypeUsageSource
import app.typeresolve.TypeUsageOptions

// Alternates the characters of both strings; the first may be at most one character longer.
fun interleave(first: String, second: String): String {
    val lengthDiff = first.length - second.length
    require(lengthDiff in 0..1) { "Invalid input received" }

    val total = first.length + second.length
    return buildString(total) {
        for (i in first.indices) {
            append(first[i])
            // When first is one character longer, its last character has no partner and is
            // appended alone; for example "abc" and "de" give "adbec".
            if (second.length > i) append(second[i])
        }
    }
}

fun TypeUsage.createOptions(
    dynamic: Boolean = false,
    nullable: Boolean = false,
    exclusive: TypeUsageSource? = null
): TypeUsageOptions = TypeUsageOptions(
    usage = this,
    includeNullable = nullable,
    includeDynamic = dynamic,
    exclusiveSources = exclusive?.let { setOf(it) }
)

const val ZERO = 0
