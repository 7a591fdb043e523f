/*
 * Opens NewUIRatingActivity, picks the bad rating, types feedback and sends it, then waits for the
 * screen to finish and reads the stored feedback back from the local ReplacementServer. Before
 * each test the server starts and ZIApiController.BASE_URL_PROPERTY is set to its address. After
 * each test the server stops and the property is cleared, so no later test reaches a stopped
 * server.
 */
package com.zoho.invoice.settings

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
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
class NewUIRatingActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before any activity is built, so the screen's API calls go to this server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun typedFeedbackIsSentToTheServerAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(NewUIRatingActivity::class.java).setup().get()
        // The screen asks its question in words, not its string's key spelled out.
        assertEquals("How do you like the new look of the app?", activity.findViewById<android.widget.TextView>(R.id.rating_title)!!.text.toString())
        activity.findViewById<View>(R.id.rating_bad)!!.performClick()
        activity.findViewById<EditText>(R.id.feedback_et)!!.setText("Totals are rounded wrongly")
        activity.findViewById<View>(R.id.send_feedback_btn)!!.performClick()

        // The screen finishing marks the end of the send, so this loop idles the main looper until
        // it finishes, failing after 30 s.
        val end = System.currentTimeMillis() + 30_000
        while (!activity.isFinishing) {
            if (System.currentTimeMillis() > end) throw AssertionError("NewUIRatingActivityTest.typedFeedbackIsSentToTheServerAndTheScreenCloses: timed out waiting, still !activity.isFinishing")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(activity.isFinishing)
        // The server's feedbacks endpoint lists what it received, and the first entry is checked
        // against the typed text.
        val feedbacks = JSONObject(URL(server.baseUrl() + "feedbacks").readText()).getJSONArray("feedbacks")
        assertEquals("Totals are rounded wrongly", feedbacks.getJSONObject(0).getString("feedback"))
    }
}
