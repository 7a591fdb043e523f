/*
 * Decides when to open a rating screen and keeps its counters in the "UserPrefs" shared
 * preferences. showRatingDialog first checks the opt-out flag and the last stored emotion, then
 * asks isRatingDialogDue whether enough days have passed since the stored prompt time. If so, it
 * records the new time, resets the stored score to zero and starts the given activity half a
 * second later. incrementRatingScore and saveRatingScore maintain the score that showRatingDialog
 * resets.
 */
package rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler

object RatingPromptHelper {
    var minRatingScore: Int = 5
    var maxScore: Int = 30
    var reshowDays = 7
    var maxPromptCount = 10
    /** Launches before the rating prompt may first show; the Application sets it. */
    var launchThreshold = 50
    /** Days of use before the rating prompt may first show; the Application sets it. */
    var dayThreshold = 7

    /**
     * promptCount is treated as a number of days: with 3, the prompt is due only when the stored
     * time is more than 3 × 86,400,000 ms old; a count of zero or less, or no stored time (default
     * -1), makes it due at once.
     */
    fun isRatingDialogDue(promptCount: Int, context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val lastPromptedTime = sharedPreferences.getLong("rating_dialog_shown_time", -1)

        return promptCount <= 0 || lastPromptedTime <= 0 || lastPromptedTime < System.currentTimeMillis() - promptCount * (24 * 60 * 60 * 1000L)
    }

    fun saveRatingScore(score: Int, context: Context) {
        val editor = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit()
        editor.putInt("current_rating_score", score)
        editor.apply()
    }

    fun incrementRatingScore(context: Context) {
        val sharedPreferences = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        var currentScore = sharedPreferences.getInt("current_rating_score", 0)

        // The check comes before the increment, so the score can reach maxScore + 1: with maxScore
        // 30, a stored 30 becomes 31 and then stops growing.
        if (currentScore <= maxScore) {
            currentScore++
            saveRatingScore(currentScore, context)
        }
    }

    fun showRatingDialog(activity: Activity, activityClass: Class<*>) {
        val context = activity.applicationContext
        val ratingShared = context.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        val app_rate_dont_show_again = ratingShared.getBoolean("app_rate_dont_show_again", false)
        if (!app_rate_dont_show_again) {
            val lastEmotion = ratingShared.getString("last_rated_emotion", "Good")
            // Never after a bad rating, and at most once every 3 days
            if (lastEmotion != "Bad" && isRatingDialogDue(3, context)) {
                val editor = ratingShared.edit()
                // The time is stored before the delayed start, so a second call within the 500 ms
                // delay already finds the prompt not due.
                editor.putLong("rating_dialog_shown_time", System.currentTimeMillis())
                editor.apply()
                saveRatingScore(0, context)
                Handler().postDelayed({
                    val intent = Intent(activity, activityClass)
                    activity.startActivity(intent)
                }, 500)
            }
        }
    }
}
