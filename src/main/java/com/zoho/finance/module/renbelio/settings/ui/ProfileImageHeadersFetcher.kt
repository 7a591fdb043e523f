package com.zoho.finance.module.renbelio.settings.ui

import android.content.Context
import com.zoho.finance.common.BaseAppDelegate
import okhttp3.Headers

// Falls back to empty headers when the request headers cannot be built.
internal class ProfileImageHeadersFetcher(
    private val context: Context
) {
    /**
     * Callers get an empty header set instead of an exception (also before the app is set up), so
     * the image request still goes out, just without these headers.
     */
    suspend operator fun invoke(): Headers = runCatching {
        BaseAppDelegate.instance!!.getImageLoaderHeaders(context)
    }.getOrElse { Headers.Builder().build() }
}
