package androidx.collection

import android.content.Context
import android.widget.Toast

/**
 * The app's outlined toast call: shows the string resource, read through the second context, for
 * the given Toast duration.
 */
object a_2 {
    @JvmStatic
    fun e(context: Context?, resId: Int, resources: Context?, duration: Int) {
        Toast.makeText(context, resources!!.getString(resId), duration).show()
    }
}
