// Stand-in for the rating SDK's screen, which is not part of this program: asks how the app
// feels; "Good" hands on to the Play in-app review (served review library) through the
// program's RatingReviewCompleteListener, "Bad" shows the in-app star rating whose result goes
// to the app's RatingListener.
package com.zoho.rating

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.zoho.erp.manufacturing.R
import rating.RatingReviewCompleteListener

open class RatingActivity : AppCompatActivity() {
    interface RatingListener {
        fun getBoldTypeface(): Typeface
        fun getRegularTypeface(): Typeface
        fun logException(npe: Exception)
        fun getAppName(): String
        fun getRatingTitle(): String
        fun trackRatingEvent(rating: Int, paramsMap: HashMap<String, String>)
        fun submitRating(rating: String, isClicked: Boolean)
    }

    object Analytics {
        object EventLogger {
            /** 11 review flow started, 12 review flow unavailable, 13 good, 14 bad. */
            fun logEvent(source: String, code: Int) = Log.d("Rating", "$source $code")
        }
    }

    var ratingListener: RatingListener? = null
    var isRatingLayoutShown = false
    private val views = HashMap<Int, View>()

    fun getEventSource(): String = intent?.getStringExtra("source") ?: "rating_prompt"

    fun findCachedViewById(id: Int): View? = views.getOrPut(id) { findViewById(id) ?: return null }

    protected open fun createReviewManager(): ReviewManager = ReviewManagerFactory.create(this)

    /** Opens the mail app with the feedback addressed to support. */
    fun sendFeedbackMail(subject: String, message: String, email: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, message)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("Rating", "no mail app", e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.rating_activity)
        // An app that names no title (an empty one) keeps the question.
        ratingListener?.getRatingTitle()?.takeIf { it.isNotEmpty() }?.let { findViewById<TextView>(R.id.rating_title)!!.text = it }
        val prefs = getSharedPreferences("UserPrefs", Context.MODE_PRIVATE)
        findViewById<Button>(R.id.rating_good)!!.setOnClickListener {
            prefs.edit().putString("last_rated_emotion", "Good").apply()
            Analytics.EventLogger.logEvent(getEventSource(), 13)
            val manager = createReviewManager()
            manager.requestReviewFlow().addOnCompleteListener(RatingReviewCompleteListener(manager, this))
        }
        findViewById<Button>(R.id.rating_bad)!!.setOnClickListener {
            prefs.edit().putString("last_rated_emotion", "Bad").apply()
            Analytics.EventLogger.logEvent(getEventSource(), 14)
            findCachedViewById(R.id.emotions_layout)?.visibility = View.GONE
            findCachedViewById(R.id.rating_layout)?.visibility = View.VISIBLE
            isRatingLayoutShown = true
        }
        findViewById<Button>(R.id.send_feedback_btn)!!.setOnClickListener {
            // The tag carries the emotion the feedback was given with.
            it.tag = prefs.getString("last_rated_emotion", "")
            ratingListener?.submitRating(findViewById<EditText>(R.id.feedback_et)!!.text.toString(), false)
        }
        findViewById<Button>(R.id.rating_submit)!!.setOnClickListener {
            val stars = findViewById<RatingBar>(R.id.rating_bar)!!.rating.toInt()
            ratingListener?.trackRatingEvent(stars, hashMapOf("rating" to stars.toString()))
            ratingListener?.submitRating(stars.toString(), true)
            finish()
        }
    }
}
