package com.zoho.invoice.common.barcodeScan

import android.view.View

// Hides the message view after the given delay if the fragment is still attached.
internal suspend fun updateMessageView(delay: Long, fragment: BarcodeScanFragment) {
    kotlinx.coroutines.delay(delay)
    // Checked after the delay, because the fragment may have detached while waiting.
    if (fragment.isAdded) fragment.binding?.messageView?.visibility = View.GONE
}
