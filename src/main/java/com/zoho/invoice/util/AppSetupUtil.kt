package com.zoho.invoice.util

import android.content.Context
import util.CachedKeySet

/** Loads, at app start, the organisation settings the screens read without a request. */
object AppSetupUtil {
    @JvmStatic
    fun initialize(context: Context) {
        CachedKeySet.load(context)
    }
}
