/*
 * Builds an indefinite snackbar that hosts a custom load-more layout. The title and a load-more
 * label formatted with 50 are filled in, the layout is added into the snackbar's own view, and the
 * bar is anchored to the given view and shown. A coroutine in the activity's lifecycle scope then
 * runs AccountUtil.animateLoadMoreProgress over 7000 ms on a progress bar with 1000 steps. Tapping
 * the label dismisses the snackbar before running the callback, and the snackbar is returned so
 * the caller can dismiss it earlier.
 */
package com.zoho.invoice.util

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import com.zoho.erp.manufacturing.R
import com.zoho.finance.views.RobotoRegularTextView
import com.zoho.finance.views.insets.InsetAwareLinearLayout
import com.zoho.invoice.base.BaseActivity
import kotlinx.coroutines.launch

object SnackBarViewUtils {

    fun showLoadMoreSnackBar(
        activity: BaseActivity,
        rootView: CoordinatorLayout,
        title: String,
        anchorView: InsetAwareLinearLayout,
        callback: () -> Unit
    ): Snackbar {
        val inflatedView =
            activity.layoutInflater.inflate(R.layout.load_more_snack_bar, null, false)

        // Each required child is checked, and a missing one throws NullPointerException with the
        // resource name of its ID.
        val progressBar = ViewBindings.findChildViewById<LinearProgressIndicator>(inflatedView, R.id.linear_progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.linear_progress_bar))
        val loadMore = ViewBindings.findChildViewById<RobotoRegularTextView>(inflatedView, R.id.load_more)
            ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.load_more))
        // tick_icon is looked up only to require that it exists; it is not used afterwards.
        ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.tick_icon)
            ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.tick_icon))
        val titleView = ViewBindings.findChildViewById<RobotoRegularTextView>(inflatedView, R.id.title)
            ?: throw NullPointerException("Missing required view with ID: " + inflatedView.resources.getResourceName(R.id.title))
        val root = inflatedView as ConstraintLayout

        // The built-in text is empty because all visible content comes from the added layout.
        val snackBar = Snackbar.make(rootView, "", Snackbar.LENGTH_INDEFINITE).apply {
            val snackBarLayout = view as ViewGroup

            titleView.text = title
            loadMore.text =
                activity.getString(R.string.zb_load_more, 50.toString())

            snackBarLayout.addView(root)
            snackBarLayout.setBackgroundResource(R.drawable.ic_zb_black_filled_rectangle)
            // Anchoring keeps the bar positioned relative to anchorView instead of at the bottom
            // of rootView.
            setAnchorView(anchorView)
            show()
        }
        val totalDuration = 7000L
        val maxProgress = 1000
        // The max is set before the animation starts, so progress values range from 0 to 1000.
        progressBar.max = maxProgress
        // lifecycleScope cancels the animation when the activity is destroyed.
        activity.lifecycleScope.launch {
            AccountUtil.animateLoadMoreProgress(
                totalDuration,
                maxProgress,
                progressBar,
                snackBar
            )
        }
        loadMore.setOnClickListener {
            // Dismissing first ensures the snackbar is gone before the callback starts loading
            // more data.
            snackBar.dismiss()
            callback()
        }

        return snackBar
    }
}
