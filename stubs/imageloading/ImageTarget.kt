// Stand-in for the accounts (sign-in) SDK's image target, which is not part of this program: what
// a photo load reports to its receiver.
package imageloading

import android.graphics.drawable.Drawable

interface ImageTarget {
    fun onBitmapLoaded(result: Drawable)

    fun onBitmapLoadStart(placeHolderDrawable: Drawable?)

    fun onBitmapFailed(e: Drawable?)
}
