/*
 * Handles the result of a Play in-app review info request for a RatingActivity. On success it
 * launches the review flow, logs event 11, sets the "app_rate_dont_show_again" flag that
 * RatingPromptHelper.showRatingDialog checks, and finishes the activity. On failure it logs event
 * 12, hides the emotions layout, shows the rating layout and records that state on the activity.
 */
package rating

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.zoho.erp.manufacturing.R
import com.zoho.rating.RatingActivity

class RatingReviewCompleteListener(val reviewManager: ReviewManager, val activity : RatingActivity) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val _flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // The empty listener ignores the flow's outcome; the activity finishes on the
            // following lines without waiting for it.
            _flow.addOnCompleteListener { }
            RatingActivity.Analytics.EventLogger.logEvent(activity.getEventSource(), 11)
            val editor =  activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()
            editor.putBoolean("app_rate_dont_show_again", true)
            editor.apply()
            activity.finish()
        } else {
            RatingActivity.Analytics.EventLogger.logEvent(activity.getEventSource(), 12)
            val emotionsLayout = (activity.findCachedViewById(R.id.emotions_layout) as LinearLayout)
            emotionsLayout.setVisibility(View.GONE)
            val ratingLayout = (activity.findCachedViewById(R.id.rating_layout) as LinearLayout)
            ratingLayout.visibility = View.VISIBLE
            activity.isRatingLayoutShown = true
        }
    }
}
