package com.zoho.invoice.handler.common

/** Settings the app takes from its remote configuration; defaults until it arrives. */
object AppConfig {
    /** Whether the in-app rating prompt may show. */
    @JvmStatic
    var isRatingEnabled: Boolean = false
}
