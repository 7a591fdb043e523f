package com.zoho.invoice.launcher

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/** The organisation list loads the user's organisations from the server, and Go on one opens home in it. */
@RunWith(RobolectricTestRunner::class)
class OtherAppOrganizationsActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        for (org in listOf("""{"name":"North Plant","org_action":"goto"}""", """{"name":"South Plant","org_action":"request_access"}""")) {
            val post = URL(server.baseUrl() + "organizations").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(org, "UTF-8")).toByteArray()) }
            assertEquals(2, post.responseCode / 100)
        }
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun organisationsLoadAndGoOpensHome() {
        val screen = Robolectric.buildActivity(OtherAppOrganizationsActivity::class.java).setup().also { screens += it }.get()
        val list = screen.findViewById<ListView>(R.id.list_view)
        waitFor { (list.adapter?.count ?: 0) == 2 }
        val rows = (0 until 2).map { list.adapter.getView(it, null, FrameLayout(screen)) }
        assertEquals(listOf("North Plant", "South Plant"), rows.map { it.findViewById<TextView>(R.id.name).text.toString() })
        assertEquals(screen.getString(R.string.zb_req_access), rows[1].findViewById<Button>(R.id.join_btn).text.toString())

        rows[0].findViewById<Button>(R.id.join_btn).performClick()
        var next: Intent? = null
        waitFor { next = shadowOf(screen).nextStartedActivity; next != null }
        assertEquals(MainNavigationActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun requestAccessAsksTheOrganisationAndShowsItsAnswer() {
        val screen = Robolectric.buildActivity(OtherAppOrganizationsActivity::class.java).setup().also { screens += it }.get()
        val list = screen.findViewById<ListView>(R.id.list_view)
        waitFor { (list.adapter?.count ?: 0) == 2 }
        list.adapter.getView(1, null, FrameLayout(screen)).findViewById<Button>(R.id.join_btn).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val answer = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals("Your request to access South Plant has been sent.", answer.text.toString())
    }
}
