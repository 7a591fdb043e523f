/*
 * Drives ListPresenter for the customers list against a ReplacementServer that each test starts,
 * with the API base URL pointed at it through a system property and an org_id stored in
 * ServicePrefs. Each test builds a presenter whose view is a recording Screen. It then triggers a
 * refresh, a next page, a sort or a search, and polls with await until the Screen's load count or
 * names show the expected result. Rows are seeded either by raw HTTP POSTs or through
 * ZIApiController, so the presenter only sees what the server returns. start must run before any
 * presenter is built, and stop clears the property again.
 */
package com.zoho.invoice.modules.common.list

import android.content.Context
import android.database.Cursor
import android.os.Looper
import androidx.core.os.bundleOf
import com.zoho.finance.clientapi.core.ApiRequestSender
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.database.AsyncQueryHandler
import database.DatabaseAccessor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class ListPresenterTest {
    /**
     * Replaced in the organization-switch test, so it is a lateinit var rather than a val; stop
     * shuts down whichever instance is current.
     */
    private lateinit var server: ReplacementServer
    /**
     * A getter, so each use reads the application of the running Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The list screen as the presenter sees it: what it was handed. */
    private open class Screen : ListViewCallback {
        // Holds only the names of the last loaded cursor, because each load clears and refills it;
        // a next page is therefore seen as a longer list, not as an appended batch.
        val names = ArrayList<String>()
        // Counts onCursorLoaded calls; tests wait for it to pass a known count to learn that a new
        // load arrived.
        var loads = 0
        // Stays null until handleNetworkError reports an error type.
        var error: Int? = null
        // Starts true, so assertFalse(spinning) passes only after the presenter has called
        // setRefreshing(false).
        var spinning = true
        override fun onCursorLoaded(cursor: Cursor?, orderedKeys: ArrayList<String>) {
            loads++
            names.clear()
            // Closes the cursor after reading it; a null cursor leaves names empty but still
            // counts as a load.
            cursor?.use { while (it.moveToNext()) names.add(it.getString(it.getColumnIndexOrThrow("contact_name"))) }
        }
        override fun setRefreshing(isRefreshing: Boolean) { spinning = isRefreshing }
        override fun handleNetworkError(errorType: Int, actionTag: String?) { error = errorType }
        // The remaining callbacks do nothing, and their fixed answers mean that no filter is
        // applied and the view reports no sort selection.
        override fun reloadData() = Unit
        override fun showEmptyState() = Unit
        override fun setFilterVisible(visible: Boolean) = Unit
        override fun isFilterApplied() = false
        override fun getSortSelection(): Pair<String, String>? = null
        override fun clearSelection() = Unit
        override fun setSelectionMode(isActive: Boolean) = Unit
        override fun openDetails(parameters: String?, entityId: String, entityType: String) = Unit
        override fun onDataChanged() = Unit
        override fun translateStatus(status: String) = status
    }

    @Before
    fun start() {
        // Starts a new server instance for each test; ZIApiController instances built afterwards
        // send their requests to it through the base URL property.
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Uses commit rather than apply, so the org id is written before any presenter reads
        // ServicePrefs.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "60001").commit()
    }

    @After
    fun stop() {
        server.stop()
        // Cleared so that later tests do not inherit the URL of a stopped server.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Builds a presenter from the real database accessor, API controller, query handler and both
     * preference files, then attaches the Screen; entity chooses the list and defaults to
     * customers.
     */
    private fun presenter(screen: Screen, entity: String = "customers"): ListPresenter =
        ListPresenter(
            bundleOf("entity" to entity),
            DatabaseAccessor(app),
            ZIApiController(app),
            app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE),
            AsyncQueryHandler(app),
            app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE),
        ).also { it.attachView(screen) }

    private fun await(condition: () -> Boolean) {
        // Sets a thirty-second deadline. Replies arrive on other threads, so each pass idles the
        // main looper to run the callbacks they posted, then sleeps 10 ms before checking again.
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("ListPresenterTest.await: timed out waiting, still !condition()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Creates a contact through the app's own request path and blocks until either callback fires.
     * An error reply also ends the wait, so a failed create shows up later as a missing name.
     */
    private fun createCustomer(name: String) {
        var done = false
        val controller = ZIApiController(app, object : com.zoho.finance.clientapi.core.ResponseCallback {
            override fun notifySuccessResponse(requestId: Int?, data: Any?) { done = true }
            override fun notifyErrorResponse(requestId: Int?, data: Any?, errorMessage: String) { done = true }
        })
        // The contact JSON travels under the json key of the parameter map.
        ApiRequestSender.postWithDefaults(controller, 315, null, null, null, null, null, HashMap<Any?, Any?>(mapOf("json" to """{"contact_name":"$name"}""")), null, 446)
        await { done }
    }

    @Test
    fun loadMoreAsksForTheNextPageAndKeepsTheFirst() {
        // One more customer than a page holds, posted straight to the server.
        for (i in 1..ZIApiController.PER_PAGE + 1) {
            // These plain HttpURLConnection POSTs bypass the app, so the presenter learns of the
            // rows only from the server.
            val connection = java.net.URL(server.baseUrl() + "contacts").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            // Sends a form-encoded name, with %20 for the space and a three-digit counter: i = 7
            // posts Customer 007, so string order matches number order up to 999 rows.
            connection.outputStream.use { it.write(("contact_name=Customer%20" + "%03d".format(i)).toByteArray()) }
            // Reading the response makes each POST complete before the next one starts.
            connection.inputStream.use { it.readBytes() }
        }
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.refreshList()
        await { screen.loads > 0 }
        // The first page holds exactly PER_PAGE of the PER_PAGE + 1 rows, so the presenter must
        // report a further page.
        assertEquals(ZIApiController.PER_PAGE, screen.names.size)
        assertFalse(screen.spinning)
        assertEquals(true, presenter.hasMorePage())

        // With true, the following load must hold both pages: PER_PAGE + 1 names, ending with the
        // last customer posted, and no further page.
        presenter.getDataFromCloud(true)
        await { screen.loads > 1 }

        assertEquals(ZIApiController.PER_PAGE + 1, screen.names.size)
        assertEquals("Customer %03d".format(ZIApiController.PER_PAGE + 1), screen.names.last())
        assertFalse(presenter.hasMorePage())
    }

    @Test
    fun aNextPageAnsweredAfterANewerSortsFirstPageIsNotAddedToIt() {
        for (i in 1..ZIApiController.PER_PAGE + 1) {
            val connection = java.net.URL(server.baseUrl() + "contacts").openConnection() as java.net.HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.outputStream.use { it.write(("contact_name=Customer%20" + "%03d".format(i)).toByteArray()) }
            connection.inputStream.use { it.readBytes() }
        }
        // A slow network between the app and the server: the next page of the first order is answered after the new order's first page.
        val release = java.util.concurrent.CountDownLatch(1)
        // The latches tie the delayed page-2 reply to the test: release lets it go, and answered
        // confirms it was sent.
        val answered = java.util.concurrent.CountDownLatch(1)
        // A JDK HTTP server on a free loopback port sits between the app and ReplacementServer.
        val proxy = com.sun.net.httpserver.HttpServer.create(java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0)
        // A cached thread pool lets the held page-2 request wait without blocking the newer
        // first-page request.
        proxy.executor = java.util.concurrent.Executors.newCachedThreadPool()
        proxy.createContext("/") { exchange ->
            val later = "&page=2&" in exchange.requestURI.rawQuery.orEmpty()
            if (later) release.await(30, java.util.concurrent.TimeUnit.SECONDS)
            // Forwards to the server's origin, meaning the text before /api/ followed by the same
            // path and query, and copies the first value of each request header.
            val forward = java.net.URL(server.baseUrl().substringBefore("/api/") + exchange.requestURI).openConnection() as java.net.HttpURLConnection
            exchange.requestHeaders.forEach { (name, values) -> forward.setRequestProperty(name, values.first()) }
            val answer = forward.inputStream.use { it.readBytes() }
            exchange.sendResponseHeaders(forward.responseCode, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
            if (later) answered.countDown()
        }
        proxy.start()
        // Points the app at the proxy's port under /api/v3/, overriding the URL that start set.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, "http://127.0.0.1:${proxy.address.port}/api/v3/")
        try {
            val screen = Screen()
            val presenter = presenter(screen)
            presenter.refreshList()
            await { screen.loads > 0 }
            // Requests page 2 of the first order, which the proxy holds.
            presenter.getDataFromCloud(true)
            // The switch to descending contact_name and the refresh fetch a new first page, which
            // arrives while the old page 2 is still held.
            presenter.updateSortDetails(ListSortDetails("contact_name", "descending", 0))
            presenter.refreshList()
            // In descending order the highest-numbered customer comes first.
            await { screen.names.firstOrNull() == "Customer %03d".format(ZIApiController.PER_PAGE + 1) }

            // Releasing the old page 2 and then idling for two more seconds gives any late merge
            // time to reach the Screen.
            release.countDown()
            assertTrue(answered.await(30, java.util.concurrent.TimeUnit.SECONDS))
            val settled = System.currentTimeMillis() + 2_000
            await { System.currentTimeMillis() > settled }
            // The new order's first page stays as it came, and its own next page is still to load.
            assertEquals("Customer %03d".format(ZIApiController.PER_PAGE + 1), screen.names.first())
            assertEquals(ZIApiController.PER_PAGE, screen.names.size)
            assertTrue(presenter.hasMorePage())
        } finally {
            // Stopping the proxy in finally frees its port even when an assertion fails; stop
            // clears the base URL property afterwards.
            proxy.stop(0)
        }
    }

    @Test
    fun aSearchListsOnlyTheServersRowsThatHoldItsText() {
        createCustomer("Acme Steel")
        createCustomer("Birch Tools")
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.refreshList()
        await { screen.loads > 0 }

        // The lowercase query must still match Birch Tools, while Acme Steel must drop out.
        presenter.searchText = "birch"
        presenter.getSearchRows()
        await { screen.loads > 1 }

        assertEquals(listOf("Birch Tools"), screen.names)
    }

    @Test
    fun anotherOrganizationsListIsEmptyAndHasNoMorePage() {
        // PER_PAGE + 1 rows make the first organization's list span more than one page.
        for (i in 1..ZIApiController.PER_PAGE + 1) createCustomer("Customer $i")
        val first = Screen()
        presenter(first).refreshList()
        await { first.loads > 0 }

        // Switches org_id and restarts the server, so the second presenter's list must come back
        // empty and carry no more-page flag from the first organization.
        app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "60002").commit()
        server.stop()
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.refreshList()
        await { screen.loads > 0 }

        assertEquals(emptyList<String>(), screen.names)
        assertFalse(presenter.hasMorePage())
    }

    @Test
    fun unreachableServerReportsTheErrorAndKeepsTheStoredRows() {
        createCustomer("Acme Steel")
        val screen = Screen()
        val presenter = presenter(screen)
        presenter.refreshList()
        await { screen.loads > 0 }

        // With the server down, the refresh must report NETWORK_ERROR and still deliver the rows
        // already stored locally.
        server.stop()
        presenter.refreshList()
        await { screen.loads > 1 }

        assertEquals(ZIApiController.NETWORK_ERROR, screen.error)
        assertEquals(listOf("Acme Steel"), screen.names)
    }
}
