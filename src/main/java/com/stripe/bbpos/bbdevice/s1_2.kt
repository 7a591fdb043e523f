package com.stripe.bbpos.bbdevice

import android.view.View
import android.widget.HorizontalScrollView
import com.zoho.invoice.modules.common.list.ListFragment

/**
 * The app's merged runnable; [a] picks the case. Case 1 runs once the generic list's filter bar is
 * laid out: the bar scrolls so that the selected filter tab is in view.
 */
class s1_2(@JvmField val b: Any, @JvmField val c: Any, @JvmField val d: Int, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            else -> {
                val fragment = b as ListFragment
                val container = c as View
                val tab = ListFragment.pairForIndex(fragment.binding?.filterLayout, d).first ?: return
                (container.parent as? HorizontalScrollView)?.smoothScrollTo(tab.left, 0)
            }
        }
    }
}
