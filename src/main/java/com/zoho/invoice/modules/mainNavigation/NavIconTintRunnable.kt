/*
 * Recolours navigation icons. It loads one colour state list and sets it as the image tint of each
 * ImageView returned by collectDropDownViews for the navigation binding's root. Views that are not
 * ImageViews keep their appearance.
 */
package com.zoho.invoice.modules.mainNavigation

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zoho.erp.manufacturing.R

/**
 * Applies the navigation icon tint to every ImageView found under the navigation view.
 */
class NavIconTintRunnable(val activity: MainNavigationActivity) : Runnable {
    override fun run() {
        val colors = ContextCompat.getColorStateList(activity, R.color.zp_nav_icon_tint)
        val binding = activity.mNavigationViewBinding
        for (child in MainNavigationActivity.collectDropDownViews(binding.root)) {
            if (child is ImageView) child.imageTintList = colors
        }
    }
}
