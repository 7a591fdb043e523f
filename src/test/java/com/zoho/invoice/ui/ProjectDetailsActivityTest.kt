/*
 * Drives the project details screen end to end against a local replacement server. The test
 * creates a contact and a project over HTTP, opens the screen with the project's id, and polls the
 * main looper until the fetched details appear as text lines. Setup points ZIApiController at the
 * server through a system property before any screen is built. Teardown stops the server and
 * clears the property so a later test does not reach a dead address. The line at index 6 is then
 * clicked to check the intent and list screen it opens.
 */
package com.zoho.invoice.ui

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.zoho.invoice.clientapi.core.ZIApiController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** A project opened from the list by its id is fetched and shown with its tasks; its unbilled tasks open in a list. */
@RunWith(RobolectricTestRunner::class)
class ProjectDetailsActivityTest {
    /**
     * A fresh server per test, started in startServer and stopped in stopServer.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before the activity is built, so the screen's requests go to this server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun projectOpenedByIdShowsItsNameCustomerAndTasks() {
        // Sends a form body whose single JSONString field carries the URL-encoded JSON, and parses
        // the reply as a JSON object. An error status makes inputStream throw, which fails the
        // test at the seeding step.
        fun post(path: String, json: String): org.json.JSONObject {
            val connection = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(("JSONString=" + URLEncoder.encode(json, "UTF-8")).toByteArray()) }
            return org.json.JSONObject(connection.inputStream.bufferedReader().readText())
        }
        // The project form sends its customer by id and its billing type by key, as it saves a project.
        val customerId = post("contacts", """{"contact_name":"Acme Steel"}""").getJSONObject("contact").getString("contact_id")
        // The billing key based_on_project_hours is expected back as the label "Based on Project
        // Hours", and the rate string 1500 as "1,500.00".
        val json = """{"project_name":"Line 4 retrofit","customer_id":"$customerId","billing_type":"based_on_project_hours","rate":"1500","tasks":[{"task_name":"Welding"}]}"""
        val projectId = post("projects", json).getJSONObject("project").getString("project_id")

        val intent = Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity::class.java).putExtra("project_id", projectId)
        val activity = Robolectric.buildActivity(ProjectDetailsActivity::class.java, intent).setup().get()
        // The content view is a ScrollView holding one LinearLayout with one TextView per shown
        // line; these casts fail if that shape changes.
        val lines = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ScrollView).getChildAt(0) as LinearLayout
        // Polls for up to 30 seconds. The lines are added only once the server's answer reaches
        // the main looper, so each round idles it and sleeps 10 ms.
        val end = System.currentTimeMillis() + 30_000
        while (lines.childCount == 0) {
            if (System.currentTimeMillis() > end) throw AssertionError("ProjectDetailsActivityTest.projectOpenedByIdShowsItsNameCustomerAndTasks: timed out waiting, still lines.childCount == 0")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        val shown = (0 until lines.childCount).map { (lines.getChildAt(it) as TextView).text.toString() }
        // Order matters: name, customer, billing type, rate, one line per task, then the two task
        // links. With one task, index 6 is Unbilled Tasks.
        assertEquals(listOf("Line 4 retrofit", "Acme Steel", "Based on Project Hours", "1,500.00", "Welding", "Billed Tasks", "Unbilled Tasks"), shown)
        assertEquals(projectId, activity.projectDetails.project_id)

        // Robolectric records the started intent instead of launching it, and nextStartedActivity
        // returns that intent.
        lines.getChildAt(6).performClick()
        val tasks = shadowOf(activity).nextStartedActivity
        assertEquals(BaseListActivity::class.java.name, tasks.component!!.className)
        assertEquals(projectId, tasks.getStringExtra("entity_id"))
        assertEquals("unbilled", tasks.getStringExtra("type"))
        // The list screen hosts the (Hilt) list.
        val list = Robolectric.buildActivity(BaseListActivity::class.java, tasks).setup().get()
        // Building the list activity from the captured intent checks that its fragment is attached
        // under the tag list_fragment.
        assertEquals(com.zoho.invoice.modules.common.list.ListFragment::class.java, list.supportFragmentManager.findFragmentByTag("list_fragment")!!.javaClass)
    }
}
