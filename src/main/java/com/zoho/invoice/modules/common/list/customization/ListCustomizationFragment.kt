package com.zoho.invoice.modules.common.list.customization

import android.view.View

/**
 * The list's column customization sheet, opened by the list with the entity in its arguments; its
 * close button dismisses it.
 */
class ListCustomizationFragment : Hilt_ListCustomizationFragment() {
    companion object {
        /** Shows a column row as pressed while it is long-pressed, and clears it afterwards. */
        @JvmStatic
        fun setLongPressed(view: View, longPressed: Boolean) {
            view.isPressed = longPressed
        }
    }
}
