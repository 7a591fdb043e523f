package app.attachments

import android.graphics.Bitmap
import com.zoho.scanner.ZCameraViewManager

/**
 * Readies a picture of the attachments camera before it is saved: a picture larger than
 * MAX_SIDE on its long side is scaled down to it, keeping its proportions.
 */
class ImageProcessor : ZCameraViewManager.FrameProcessor {
    override fun process(bitmap: Bitmap): Bitmap {
        val longSide = maxOf(bitmap.width, bitmap.height)
        if (longSide <= MAX_SIDE) return bitmap
        val scale = MAX_SIDE.toFloat() / longSide
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }

    companion object {
        const val MAX_SIDE = 2048
    }
}
