package androidx.camera.camera2.internal

import android.view.View
import android.widget.ScrollView

/**
 * One of the app's merged runnables: type picks the body. 2 scrolls the form (a ScrollView) to the
 * field given, the first one with an error.
 */
class m(private val type: Int, private val target: Any?, private val container: Any?) : Runnable {
    override fun run() {
        when (type) {
            2 -> (container as ScrollView).smoothScrollTo(0, (target as View).top)
        }
    }
}
