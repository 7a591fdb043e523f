/*
 * Converts Gson elements to display strings and never throws: failures are recorded as non-fatals
 * when Apptics is enabled, then fall back to a plainer string or to null.
 */
package com.zoho.finance.module.custommodule.creation.viewmodel

import com.google.gson.JsonElement
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.finance.common.BaseAppDelegate
import java.math.BigDecimal

/** Numbers are returned in plain notation without trailing zeros; other elements fall back to [toStringOrNull]. **/
fun JsonElement.toPlainStringOrNull(): String? = try {
    when {
        isJsonPrimitive && asJsonPrimitive.isNumber -> {
            val bd = asBigDecimal
            // Zero maps to BigDecimal.ZERO, so 0.00 prints "0". Otherwise 2.50 becomes "2.5", and
            // 100 strips to 1E+2, which toPlainString writes back as "100".
            val normalized = if (bd.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO else bd.stripTrailingZeros()
            normalized.toPlainString()
        }
        else -> toStringOrNull()
    }
} catch (e: Exception) {
    val appDelegate = BaseAppDelegate.instance
    if (appDelegate != null && appDelegate.isAppticsEnabled) {
        AppticsNonFatals.record(e, null)
    }
    toStringOrNull()
}

fun JsonElement.toStringOrNull(): String? = try {
    when {
        // Primitives give their raw value without quotes, while objects, arrays and JSON null give
        // their JSON text.
        isJsonPrimitive -> asString
        else -> toString()
    }
} catch (e: Exception) {
    val appDelegate = BaseAppDelegate.instance
    if (appDelegate != null && appDelegate.isAppticsEnabled) {
        AppticsNonFatals.record(e, null)
    }
    null
}
