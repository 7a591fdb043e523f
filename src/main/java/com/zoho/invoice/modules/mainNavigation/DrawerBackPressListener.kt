/*
 * When the drawer opens and the back callback is enabled, it removes the callback and adds it
 * again with the activity as owner. This makes it the callback the dispatcher tries first.
 */
package com.zoho.invoice.modules.mainNavigation

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Re-registers the enabled back-press callback when the drawer opens so that it is the most
 * recently added callback of the dispatcher.
 */
class DrawerBackPressListener(val activity: MainNavigationActivity) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        val callback = activity.backPressCallback
        if (callback.isEnabled) {
            // Removing first keeps the callback from being registered twice.
            callback.remove()
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }
    }
}
