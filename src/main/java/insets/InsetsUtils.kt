package insets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Keeps a view clear of system bars: the view's padding (or, with asMargin, its margins) grows by
 * the insets of the given WindowInsetsCompat.Type mask, on top of what the layout set.
 */
object InsetsUtils {

    @JvmStatic
    fun applyInsets(view: View, insetTypes: Int, asMargin: Boolean) {
        val padding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margins = intArrayOf(params?.leftMargin ?: 0, params?.topMargin ?: 0, params?.rightMargin ?: 0, params?.bottomMargin ?: 0)
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            val insets = windowInsets.getInsets(insetTypes)
            val lp = v.layoutParams as? ViewGroup.MarginLayoutParams
            if (asMargin && lp != null) {
                lp.setMargins(margins[0] + insets.left, margins[1] + insets.top, margins[2] + insets.right, margins[3] + insets.bottom)
                v.layoutParams = lp
            } else {
                v.setPadding(padding[0] + insets.left, padding[1] + insets.top, padding[2] + insets.right, padding[3] + insets.bottom)
            }
            windowInsets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
