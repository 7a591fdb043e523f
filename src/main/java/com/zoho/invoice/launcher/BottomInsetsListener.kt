/*
 * Pads the view by the system-bar and display-cutout insets on each insets pass. When the bottom
 * layout is visible, its bottom inset moves from the view to that layout, and the layout is
 * stretched edge to edge while its content is padded back in; the insets are returned unconsumed.
 */
package com.zoho.invoice.launcher

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class BottomInsetsListener(private val bottomLayout: LinearLayout) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val navInsets = windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
        )
        // With a 48px bottom inset and the layout visible, the view gets 0 bottom padding and the
        // layout gets 48; when hidden, the view gets 48 and the layout 0.
        val navInsetsBottom = if (bottomLayout.visibility == View.VISIBLE) navInsets.bottom else 0
        view.setPadding(
            navInsets.left, navInsets.top, navInsets.right, navInsets.bottom - navInsetsBottom
        )
        val bottomLayoutParams = bottomLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Negative side margins cancel the view's side padding so the layout's background reaches
        // the screen edges.
        bottomLayoutParams.setMargins(
            -navInsets.left,
            bottomLayoutParams.topMargin,
            -navInsets.right,
            bottomLayoutParams.bottomMargin
        )
        bottomLayout.layoutParams = bottomLayoutParams

        bottomLayout.setPadding(
            navInsets.left,
            bottomLayout.paddingTop,
            navInsets.right,
            navInsetsBottom
        )
        return windowInsets
    }

}
