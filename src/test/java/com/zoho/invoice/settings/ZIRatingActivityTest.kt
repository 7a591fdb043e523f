/*
 * Exercises ZIRatingActivity against a ReplacementServer reached through
 * ZIApiController.BASE_URL_PROPERTY, which is set for each test and cleared after it.
 * rateFourStars builds the screen and submits a four-star rating. One test then polls the server's
 * feedbacks list until it holds one entry, while another stops the server first and waits for a
 * mail intent to support instead. A third test opens the screen through
 * SettingsEventHandler.launch and checks its title.
 */
package com.zoho.invoice.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ZIRatingActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /** Rates the app "Bad" with four stars and submits, as the user does. */
    private fun rateFourStars(): ZIRatingActivity {
        val activity = Robolectric.buildActivity(ZIRatingActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.rating_bad)!!.performClick()
        activity.findViewById<RatingBar>(R.id.rating_bar)!!.rating = 4f
        activity.findViewById<View>(R.id.rating_submit)!!.performClick()
        return activity
    }

    /**
     * Idles the main looper and sleeps 10 ms between checks of done, failing after 30 s. done runs
     * on the test thread each round, so it can make network reads itself.
     */
    private fun awaitMainLooper(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("ZIRatingActivityTest.awaitMainLooper: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aSubmittedRatingIsSentToTheServerAsFeedback() {
        rateFourStars()
        // Starts as an empty list so the variable has a value before the first poll, and each poll
        // replaces it.
        var feedbacks = JSONObject().put("feedbacks", JSONArray())
        awaitMainLooper {
            feedbacks = JSONObject(URL(server.baseUrl() + "feedbacks").readText())
            // Exactly one entry, matching the single submit.
            feedbacks.getJSONArray("feedbacks").length() == 1
        }
        // The four stars reach the server as the text "4".
        assertEquals("4", feedbacks.getJSONArray("feedbacks").getJSONObject(0).getString("feedback"))
    }

    @Test
    fun rateUsInTheSettingsOpensTheScreenAskingItsQuestion() {
        val settings = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The intent that launch starts is handed to a new ZIRatingActivity, so the title checked
        // belongs to the screen that intent leads to.
        app.intent.SettingsEventHandler().launch(settings, "renbelio_settings_rate_us")
        val rating = Robolectric.buildActivity(ZIRatingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertEquals("How do you feel about the app?", rating.findViewById<android.widget.TextView>(R.id.rating_title)!!.text.toString())
    }

    @Test
    fun aRatingTheServerCannotTakeGoesToSupportByMail() {
        // Stopping the server before the submit makes the send fail.
        server.stop()
        val activity = rateFourStars()
        // peek leaves the intent in place so the next line can take it.
        awaitMainLooper { shadowOf(activity).peekNextStartedActivity() != null }
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:" + activity.getString(R.string.support_email), mail.dataString)
        // The subject must end with the device's Android release followed by a closing
        // parenthesis.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.endsWith("Android " + android.os.Build.VERSION.RELEASE + ")"))
    }
}
