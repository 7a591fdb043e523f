/*
 * Builds the application's Hilt singleton component under Robolectric and checks three parts of
 * the AppComponent it holds. The first is the settings data store, which must write the e-invoice
 * labels into the app's preferences. The second is the OkHttp client, which must add the app's
 * source and role headers. The third is a settings API used by a repository, which must address
 * the organisation selected in preferences. Each test starts a ReplacementServer, points the API
 * base URL system property at it, and clears the property and stops the server afterwards.
 */
package app.di

import org.robolectric.RuntimeEnvironment
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.common.ZIAppDelegate
import com.zoho.invoice.common.ZIAppDelegate_HiltComponents
import com.zoho.invoice.model.organization.metaparams.MetaParamsData
import com.zoho.invoice.util.AppUtil
import dagger.hilt.internal.GeneratedComponentManager
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ReplacementServer

/** The app's graph (AppComponent) as the application's component holds it. */
@RunWith(RobolectricTestRunner::class)
class AppComponentTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The base URL is set as a system property before any test builds the graph that reads it.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Reaches the graph by casting the application to Hilt's GeneratedComponentManager and its
     * component to the generated singleton component.
     */
    private fun appComponent(): AppComponent {
        val app = RuntimeEnvironment.getApplication()
        return ((app as GeneratedComponentManager<*>).generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent
    }

    @Test
    fun theApplicationsSettingsStoreKeepsTheEInvoiceLabels() {
        // The result is dropped. The call only makes the application's component be created before
        // its data store is used.
        appComponent()
        val meta = MetaParamsData.EInvoiceMeta().apply { eInvoiceLabelsMeta = hashMapOf("irn" to "IRN") }

        runBlocking { ZIAppDelegate.instance.dataStore.updateData { it.updateEInvoiceLabels(meta) } }

        val stored = AppUtil.getPreferences(ZIAppDelegate.instance).getString("einvoice_labels_meta", null)
        // The labels map is stored as a JSON object under einvoice_labels_meta, so the key "irn"
        // reads back as "IRN".
        assertEquals("IRN", JSONObject(stored!!).getString("irn"))
    }

    @Test
    fun theGraphsRequestsCarryTheAppsHeadersAndTheUsersRole() {
        // A one-slot queue hands the received headers from the echo server's thread to the test
        // thread. poll waits up to ten seconds, and the !! turns a timeout into a failure.
        val headers = java.util.concurrent.ArrayBlockingQueue<com.sun.net.httpserver.Headers>(1)
        val echo = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        echo.createContext("/") { exchange ->
            headers.add(exchange.requestHeaders)
            // Status 204 with length -1 sends no body, so execute returns as soon as the headers
            // are in.
            exchange.sendResponseHeaders(204, -1)
            exchange.close()
        }
        echo.start()
        try {
            // The role id is committed before the request, since the client is expected to send it
            // as X-ROLE-ID.
            AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("current_user_role_id", "42").commit()
            val client = appComponent().okHttpClient.get()
            client.newCall(Request.Builder().url("http://127.0.0.1:${echo.address.port}/ping").header("siteid", "7").build()).execute().close()

            val sent = headers.poll(10, java.util.concurrent.TimeUnit.SECONDS)!!
            assertEquals("zbandroid", sent.getFirst("X-ZB-SOURCE"))
            assertEquals("42", sent.getFirst("X-ROLE-ID"))
            // The siteid header set on the request itself must survive next to the headers the
            // client adds.
            assertEquals("7", sent.getFirst("siteid"))
        } finally {
            echo.stop(0)
        }
    }

    @Test
    fun theGraphsRequestsSpeakForTheSelectedOrganisation() {
        // Creates two organisations on the server through a form-encoded JSONString POST and
        // collects their ids in creation order.
        val ids = listOf("North Plant", "South Plant").map { name ->
            val post = java.net.URL(server.baseUrl() + "organizations").openConnection() as java.net.HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.outputStream.use { it.write(("JSONString=" + java.net.URLEncoder.encode("""{"name":"$name"}""", "UTF-8")).toByteArray()) }
            JSONObject(post.inputStream.bufferedReader().readText()).getJSONObject("organization").getString("organization_id")
        }
        // The second id is selected, so the preview must name "South Plant" rather than the first
        // organisation.
        AppUtil.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("org_id", ids[1]).commit()

        val repo = com.zoho.modules.settings.preference.general.repo.GeneralPreferenceRepo(appComponent().generalPreferenceApi.get())
        // ${'$'} writes a literal dollar sign, so the format keeps its placeholder instead of
        // Kotlin templating it. last() takes the flow's final emission, which is expected to be a
        // Success.
        val preview = runBlocking { repo.getOrgAddressPreview("""{"organization_address_format":"${'$'}{ORGANIZATION.NAME}"}""").toList().last() }
        assertEquals("South Plant", (preview as api.ApiResult.Success).data?.organizationAddressFormat)
    }
}
