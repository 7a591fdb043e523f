package app.image.target

import android.graphics.Bitmap
import com.zoho.accounts.zohoutil.coillib.ImageErrorCodes

/** Hears how a photo load ended: the bitmap, or why it failed. */
interface ProcessingDone {
    fun onSuccess(bitmap: Bitmap)

    fun onFailure(reason: ImageErrorCodes)
}
