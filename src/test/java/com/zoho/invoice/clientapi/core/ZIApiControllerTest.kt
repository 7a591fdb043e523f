/*
 * Drives ZIApiController against local HTTP servers and checks what reaches the ResponseCallback,
 * the content provider and the stored org list, plus the headers and query the requests carry.
 * Each test points the base URL system property at a server, sends one or more requests, and polls
 * a Recorder until the expected number of callbacks has arrived. While polling, it idles the main
 * looper so work posted there can run. Most tests use the ReplacementServer started before each
 * test. Two use a JDK HttpServer that queues each exchange before answering with fixed JSON.
 */
package com.zoho.invoice.clientapi.core

import android.os.Looper
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.finance.clientapi.core.ResponseCallback
import com.zoho.finance.model.response.ResponseHolder
import com.zoho.invoice.model.organization.OrgDetails
import com.zoho.invoice.provider.ManufacturingContract
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import database.DatabaseAccessor
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class ZIApiControllerTest {
    private lateinit var server: ReplacementServer

    /**
     * Keeps every callback in arrival order as (request id, holder, success). The casts expect the
     * data to be a ResponseHolder, so any other type fails the test with a ClassCastException.
     */
    private class Recorder : ResponseCallback {
        val results = ArrayList<Triple<Int?, ResponseHolder, Boolean>>()
        override fun notifySuccessResponse(requestId: Int?, data: Any?) {
            results.add(Triple(requestId, data as ResponseHolder, true))
        }
        override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) {
            results.add(Triple(requestId, data as ResponseHolder, false))
        }
    }

    @Before
    fun startServer() {
        // A file fetched here goes through the FileProvider, whose roots an earlier test's files dir may still hold.
        com.zoho.finance.util.forgetFileProviderRoots()
        server = ReplacementServer().start()
        // Two tests overwrite this property with their own server; stopServer clears it
        // afterwards, so no value carries into the next test.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Polls instead of blocking: each 10 ms round idles the main looper so posted work can run,
     * and gives up after 30 s. The final assertEquals also catches extra callbacks, e.g. waiting
     * for 1 but finding 2 after the same round.
     */
    private fun awaitResults(recorder: Recorder, count: Int) {
        val end = System.currentTimeMillis() + 30_000
        while (recorder.results.size < count) {
            if (System.currentTimeMillis() > end) throw AssertionError("ZIApiControllerTest.awaitResults: timed out waiting, still recorder.results.size < count")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(count, recorder.results.size)
    }

    @Test
    fun createdContactComesBackInTheListAndLandsInTheLocalDatabase() {
        val recorder = Recorder()
        val controller = ZIApiController(RuntimeEnvironment.getApplication(), recorder)
        val params = hashMapOf<Any?, Any?>("json" to """{"contact_name":"Acme Steel","status":"active"}""")
        ApiRequestSender.postWithDefaults(controller, 315, null, null, null, null, null, HashMap(params), null, 446)
        awaitResults(recorder, 1)
        // The created contact's id is taken from the first callback so that the list and database
        // entries below can be matched against it.
        val created = JSONObject(recorder.results[0].second.jsonString).getJSONObject("contact")

        // The same request id 315 is reused for listing, and the test expects the created contact
        // at index 0 of the returned contacts.
        controller.sendListGETRequest(315, "&formatneeded=true")
        awaitResults(recorder, 2)
        val (requestId, holder, success) = recorder.results[1]
        assertEquals(315, requestId)
        assertEquals(true, success)
        val listed = JSONObject(holder.jsonString).getJSONArray("contacts").getJSONObject(0)
        assertEquals(created.getString("contact_id"), listed.getString("contact_id"))
        assertEquals("Acme Steel", listed.getString("contact_name"))

        // Besides the callback, the listed contact must also be written through the provider:
        // exactly one row, carrying the created id and name.
        val stored = RuntimeEnvironment.getApplication().contentResolver.query(
            ManufacturingContract.CustomersTaxException.contentUri, arrayOf("contact_id", "contact_name"), null, null, null,
        )!!
        stored.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals(created.getString("contact_id"), it.getString(0))
            assertEquals("Acme Steel", it.getString(1))
        }
    }

    @Test
    fun serverErrorReachesTheErrorCallback() {
        val recorder = Recorder()
        val controller = ZIApiController(RuntimeEnvironment.getApplication(), recorder)
        // Asks for a record id the server does not have; the test expects the error callback, with
        // the server's code and message carried in the holder.
        controller.getWithDefaults(441, "404404")
        awaitResults(recorder, 1)
        val (requestId, holder, success) = recorder.results[0]
        assertEquals(441, requestId)
        assertEquals(false, success)
        assertEquals(1002, holder.errorCode)
        assertEquals("The record 404404 does not exist.", holder.message)
    }

    @Test
    fun organisationListLandsInTheLocalOrgList() {
        val recorder = Recorder()
        val controller = ZIApiController(RuntimeEnvironment.getApplication(), recorder)
        // Creates an organisation marked default with org_action goto, then lists organisations
        // with the detailed-list and format flags under the same request id.
        controller.postWithDefaults(51, params = hashMapOf("json" to """{"name":"Acme Steel","is_default_org":true,"org_action":"goto"}"""))
        awaitResults(recorder, 1)
        val created = JSONObject(recorder.results[0].second.jsonString).getJSONObject("organization")

        controller.sendRequest(51, "", "&detailedlist=true&formatneeded=true")
        awaitResults(recorder, 2)
        @Suppress("UNCHECKED_CAST")
        val orgs = DatabaseAccessor(RuntimeEnvironment.getApplication()).getObjectArrayFromDB("org_list") as ArrayList<OrgDetails>
        assertEquals(1, orgs.size)
        assertEquals(created.getString("organization_id"), orgs[0].companyID)
        assertEquals(true, orgs[0].isDefaultOrg)
        assertEquals("goto", orgs[0].orgAction)
    }

    @Test
    fun requestsCarryTheAppsHeadersTheUsersRoleAndTheSelectedOrganisation() {
        // Capacity 2 holds one exchange for the record request and one for its file request.
        val asked = java.util.concurrent.ArrayBlockingQueue<com.sun.net.httpserver.HttpExchange>(2)
        // Port 0 lets the system choose a free port, which is read back from echo.address when the
        // base URL is built.
        val echo = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        echo.createContext("/") { exchange ->
            asked.add(exchange)
            val body = """{"code":0,"message":"success"}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        echo.start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, "http://127.0.0.1:${echo.address.port}/api/v3/")
        try {
            // Role and organisation are stored before the controller is built, and the request
            // below is expected to carry both.
            RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit()
                .putString("current_user_role_id", "42").putString("org_id", "org_2").commit()
            val recorder = Recorder()
            ZIApiController(RuntimeEnvironment.getApplication(), recorder).getWithDefaults(441, "1001")
            awaitResults(recorder, 1)

            // The handler queues the exchange before it sends the answer, so the exchange is
            // already present once the callback has arrived; the timeout only bounds a failure.
            val sent = asked.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
            assertEquals("42", sent.requestHeaders.getFirst("X-ROLE-ID"))
            assertEquals("zbandroid", sent.requestHeaders.getFirst("X-ZB-SOURCE"))
            assertEquals("4", sent.requestHeaders.getFirst("X-ZB-CLIENT-VERSION"))
            // The organisation id must open the query string; the assertion message prints the
            // whole query when it does not.
            assertTrue(sent.requestURI.query, sent.requestURI.query.startsWith("organization_id=org_2&"))

            // A record's file (here its PDF) is fetched for the selected organisation too.
            ZIApiController(RuntimeEnvironment.getApplication(), recorder).download(566, "1001", ".pdf", "", "1001.pdf", null, "invoices", "&accept=pdf")
            awaitResults(recorder, 2)
            val file = asked.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!.requestURI
            // The file request path is built from the "invoices" segment and the record id, and
            // the extra "&accept=pdf" follows organization_id in the query.
            assertEquals("/api/v3/invoices/1001", file.path)
            assertEquals("organization_id=org_2&accept=pdf", file.query)
        } finally {
            // Stopping with delay 0 frees the port at once, and the finally block ensures this
            // also happens when an assertion fails.
            echo.stop(0)
        }
    }

    @Test
    fun anAutocompleteFieldsSearchCarriesTheUsersRole() {
        // Only the headers are kept, because the assertion needs nothing else from the exchange.
        val asked = java.util.concurrent.ArrayBlockingQueue<com.sun.net.httpserver.Headers>(1)
        val echo = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        echo.createContext("/") { exchange ->
            asked.add(exchange.requestHeaders)
            val body = """{"code":0,"results":[]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        echo.start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, "http://127.0.0.1:${echo.address.port}/api/v3/")
        try {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences("ServicePrefs", 0).edit().putString("current_user_role_id", "42").commit()
            // Filter.filter does its work off the calling thread, so the poll below waits up to 10
            // s for the search request's headers to arrive.
            app.settings.ui.ProjectAutocompleteAdapter(2, context, null, "https://erp.finance.example/api/v3/autocomplete/contact?organization_id=1").filter.filter("Ac")
            assertEquals("42", asked.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!.getFirst("X-ROLE-ID"))
        } finally {
            echo.stop(0)
        }
    }
}
