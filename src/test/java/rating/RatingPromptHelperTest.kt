/*
 * Checks under Robolectric when RatingPromptHelper starts RatingActivity and how
 * RatingReviewCompleteListener reacts to a review flow's result, with the "UserPrefs" shared
 * preferences as the state that links each step. Prompt tests write keys into prefs, then call
 * promptAndWait, whose result is the started screen's class name or null. The review tests hand
 * the listener a successful fake review task or a failed task. They then check the stored flag,
 * whether the screen is closing and which layout it shows.
 */
package rating

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.testing.FakeReviewManager
import com.zoho.erp.manufacturing.R
import com.zoho.rating.RatingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RatingPromptHelperTest {
    /**
     * Built through setup, so it is a resumed activity; it hosts every prompt, and its shadow
     * records the screens it starts.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val prefs = activity.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)

    /**
     * nextStartedActivity takes the recorded start off the list, so each call sees only the start
     * that its own prompt made, or null when there was none.
     */
    private fun promptAndWait(): String? {
        RatingPromptHelper.showRatingDialog(activity, RatingActivity::class.java)
        // Runs main-looper work posted up to 500 ms ahead, so a start that the helper posts with a
        // delay in that range is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS)
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun theRatingScreenOpensOnceInThreeDays() {
        assertEquals(RatingActivity::class.java.name, promptAndWait())
        assertNull(promptAndWait())

        // Moving the stored shown time 4 days back puts it past the three-day gap, so the next
        // prompt opens the screen again.
        prefs.edit().putLong("rating_dialog_shown_time", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(4)).apply()
        assertEquals(RatingActivity::class.java.name, promptAndWait())
    }

    @Test
    fun noPromptAfterABadRatingOrWhenTurnedOff() {
        prefs.edit().putString("last_rated_emotion", "Bad").apply()
        assertNull(promptAndWait())

        // Turning the emotion back to "Good" takes away the first block, so only the dont-show
        // flag keeps this prompt from opening.
        prefs.edit().putString("last_rated_emotion", "Good").putBoolean("app_rate_dont_show_again", true).apply()
        assertNull(promptAndWait())
    }

    @Test
    fun theScoreStopsOneAboveTheMaximum() {
        // The stored score is expected to stop at maxScore + 1, however many of the 40 calls go
        // past it.
        repeat(40) { RatingPromptHelper.incrementRatingScore(activity) }
        assertEquals(RatingPromptHelper.maxScore + 1, prefs.getInt("current_rating_score", 0))
    }

    @Test
    fun aStartedReviewTurnsThePromptOffAndClosesTheScreen() {
        val rating = Robolectric.buildActivity(RatingActivity::class.java).setup().get()
        val reviewManager = FakeReviewManager(rating)

        // FakeReviewManager's requestReviewFlow gives a successful task, so the listener follows
        // its success path.
        RatingReviewCompleteListener(reviewManager, rating).onComplete(reviewManager.requestReviewFlow())

        assertTrue(prefs.getBoolean("app_rate_dont_show_again", false))
        assertTrue(rating.isFinishing)
    }

    @Test
    fun anUnavailableReviewShowsTheInAppRating() {
        val rating = Robolectric.buildActivity(RatingActivity::class.java).setup().get()

        // Tasks.forException gives an already failed task, so the listener follows its failure
        // path.
        RatingReviewCompleteListener(FakeReviewManager(rating), rating).onComplete(Tasks.forException(Exception("no store")))

        assertEquals(View.GONE, rating.findViewById<View>(R.id.emotions_layout)!!.visibility)
        assertEquals(View.VISIBLE, rating.findViewById<View>(R.id.rating_layout)!!.visibility)
        assertTrue(rating.isRatingLayoutShown)
    }
}
