package com.zoho.invoice.util

import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay

object AccountUtil {

    /**
     * Fills the load-more bar from 0 to maxProgress over totalDuration milliseconds, then closes
     * the snackbar: the offer lapses when the bar is full.
     */
    suspend fun animateLoadMoreProgress(
        totalDuration: Long,
        maxProgress: Int,
        progressBar: LinearProgressIndicator,
        snackBar: Snackbar,
    ) {
        val step = totalDuration / maxProgress
        for (progress in 0..maxProgress) {
            progressBar.progress = progress
            delay(step)
        }
        snackBar.dismiss()
    }
}
