package com.zoho.finance.util

import androidx.core.content.FileProvider

/**
 * FileProvider keeps the roots it read (static, per authority), and each Robolectric test has its own
 * files folder: forget them before a test that shares files through the app's provider.
 */
fun forgetFileProviderRoots() {
    val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>
    synchronized(cache) { cache.clear() }
}
