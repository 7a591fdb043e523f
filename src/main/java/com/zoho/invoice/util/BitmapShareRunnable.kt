/*
 * Renders a Compose view off-screen into a PNG and resumes a suspended coroutine with a shareable
 * URI for it. run measures and lays out the view at a fixed width, captures it, detaches the
 * wrapper from its parent, then writes the image to the activity's cache before resuming.
 */
package com.zoho.invoice.util

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.drawToBitmap
import com.zoho.finance.util.AttachmentUtils
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BitmapShareRunnable(
    val composeView: ComposeView,
    val parentView: ViewGroup,
    val wrapperView: FrameLayout,
    val continuation: CancellableContinuation<Uri?>,
    val activity: Activity
) : Runnable {
    override fun run() {
        val width = 1080
        val height = 1920
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // AT_MOST caps the height at 1920 px, so shorter content yields a shorter bitmap.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)

        composeView.measure(widthSpec, heightSpec)
        // drawToBitmap throws unless the view is laid out.
        composeView.layout(0, 0, composeView.measuredWidth, composeView.measuredHeight)

        val bitmap = composeView.drawToBitmap()

        // Remove view after capture
        parentView.removeView(wrapperView)

        // The fixed name means each capture overwrites the previous one.
        val file = File(activity.cacheDir, "shared_image.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val uri = AttachmentUtils.getFileUri(file)

        continuation.resume(uri)
    }
}
