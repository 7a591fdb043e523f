/*
 * Image target that casts each loaded drawable to BitmapDrawable and passes its bitmap to
 * listener.a; load-start and failure events are ignored.
 */
package app.image.target

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.zoho.accounts.zohoaccounts.`ProfileCropActivity$onCreate$2`
import imageloading.ImageTarget

class BitmapTargetCallback(val listener: `ProfileCropActivity$onCreate$2`) : ImageTarget {

    override fun onBitmapLoaded(result: Drawable) {
        // Precondition: result must be a BitmapDrawable, otherwise this cast throws
        // ClassCastException.
        val bitmap = (result as BitmapDrawable).bitmap
        listener.a(bitmap)
    }

    override fun onBitmapLoadStart(placeHolderDrawable: Drawable?) {

    }

    override fun onBitmapFailed(e: Drawable?) {

    }

}
