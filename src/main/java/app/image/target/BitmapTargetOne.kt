/*
 * Image target that unwraps a loaded BitmapDrawable and reports its bitmap through
 * ProcessingDone.onSuccess; load-start and failure callbacks do nothing.
 */
package app.image.target

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import imageloading.ImageTarget

class ImageRequestSuccessCallbackOne(val callback: ProcessingDone, clear: Boolean) : ImageTarget {

    override fun onBitmapLoaded(result: Drawable) {
        // Any drawable that is not a BitmapDrawable makes this cast throw.
        val bitmap = (result as BitmapDrawable).bitmap
        callback.onSuccess(bitmap)
    }

    override fun onBitmapLoadStart(placeHolderDrawable: Drawable?) {

    }

    override fun onBitmapFailed(e: Drawable?) {

    }

}
