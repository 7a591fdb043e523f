package com.zoho.invoice.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zoho.apptics.crash.AppticsNonFatals
import com.zoho.erp.manufacturing.R
import com.zoho.finance.common.BaseAppDelegate

object ViewCollapseHelper {
    
    /**
     * Collapses a view with animation to hide it smoothly.
     *
     * @param view The view to collapse
     * @param duration Duration of the animation in milliseconds (null uses default based on height)
     */
    @JvmStatic
    fun collapseView(view: View?, duration: Long? = null) {
        // A null view does nothing.
        view?.let { targetView ->
            try {
                // This uses the height from the last measure pass. A view that was never measured
                // gives 0 and a zero default duration.
                val initialHeight = targetView.measuredHeight
                val collapseAnimation = CollapseAnimation(initialHeight, targetView)
                // The default is 1 ms per dp. For example, 300 px at density 2 gives 150 ms.
                collapseAnimation.duration = duration ?: (initialHeight / targetView.context.resources.displayMetrics.density).toLong()
                collapseAnimation.setAnimationListener(null)
                targetView.startAnimation(collapseAnimation)
            } catch (e: Exception) {
                // On any failure the view is hidden at once. The error is reported only when
                // Apptics is enabled.
                targetView.visibility = View.GONE
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.appticsEnabled) {
                    AppticsNonFatals.recordNonFatal(e, null)
                }
            }
        }
    }

    /**
     * Expands a view with animation to show it smoothly.
     * The view height is measured first, then animated from 0 to its full height.
     *
     * @param view The view to expand
     * @param animListener Optional animation listener for callback
     * @param duration Duration of the animation in milliseconds (null uses default based on height)
     */
    @JvmStatic
    @JvmOverloads
    fun expandView(
        view: View?,
        animListener: android.view.animation.Animation.AnimationListener? = null,
        duration: Long? = null
    ) {
        view?.let { targetView ->
            try {
                // Measures first so the full height is known before the view becomes visible.
                targetView.measure(View.MeasureSpec.makeMeasureSpec((targetView.parent as View).width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                val targetHeight = targetView.measuredHeight
                // Starts at 1 px so no content flashes before the first animation frame sets the
                // height.
                targetView.layoutParams.height = 1
                targetView.visibility = View.VISIBLE
                val expandAnimation = HeightAnimation(targetHeight, targetView)
                expandAnimation.duration = duration ?: (targetHeight / targetView.context.resources.displayMetrics.density).toLong()
                expandAnimation.setAnimationListener(animListener)
                targetView.startAnimation(expandAnimation)
            } catch (e: Exception) {
                // On any failure the view is shown at full size at once, with no animation.
                targetView.visibility = View.VISIBLE
                val appDelegate = BaseAppDelegate.instance
                if (appDelegate != null && appDelegate.appticsEnabled) {
                    AppticsNonFatals.recordNonFatal(e, null)
                }
            }
        }
    }

    /**
     * Toggles the expand/collapse state of a view with arrow icon update.
     * If the view is visible, it will be collapsed. Otherwise, it will be expanded.
     *
     * @param view The view to expand or collapse
     * @param arrow Optional arrow ImageView to update based on expansion state
     * @param context Context for getting drawable resources
     */
    fun toggleExpansion(
        view: View?,
        arrow: ImageView?,
        context: Context
    ) {
        // A null view takes the expand path, which does nothing, but the arrow icon still changes.
        if (view?.visibility == View.VISIBLE) {
            collapseView(view)
            arrow?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_arrow_drop_down_single_line))
        } else {
            expandView(view)
            arrow?.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.rotate_down_arrow_single_line))
        }
    }
}
