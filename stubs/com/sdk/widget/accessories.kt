/*
 * Stand-in for a view of the Tap to Pay reader's own screens (its accessory buttons; the reader's
 * software, not served), only what the app's merged lambda text/p calls: a click on the view hands
 * it to the screen's callback.
 */
package com.sdk.widget

import android.view.View

class accessories {
    companion object {
        @JvmStatic
        fun onViewClick(onClick: (Any?) -> Any?, accessories: accessories, view: View): Any? = onClick(view)
    }
}
