/*
 * Tests the autocomplete view model against a local replacement server. Before each test the
 * server starts, the base URL system property is set to its address and three contacts are posted
 * to it; after each test the server stops and the property is cleared. Each test builds the view
 * model from the repository in the app's Hilt singleton component, sets its props by updating
 * uiState and calls getAutoCompleteData. It then polls isLoading for up to 30 seconds while idling
 * the main looper. Results are read from uiState's result list, and a failure is read from
 * baseState's errorState.
 */
package com.zoho.invoice.modules.autoComplete

import android.os.Looper
import com.zoho.invoice.modules.autoComplete.kotlin.domain.constants.AutoCompleteEntity
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteProps
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult
import com.zoho.invoice.modules.autoComplete.kotlin.presentation.viewmodel.AutoCompleteViewModel
import kotlinx.coroutines.flow.update
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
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
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.state.ErrorState
import com.zoho.invoice.common.ZIAppDelegate_HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
class AutoCompleteViewModelTest {
    /**
     * Started in startServer and stopped in stopServer; the third test also stops it itself before
     * searching.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before any request in the test and cleared in stopServer, so each test gets the
        // address of its own fresh server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Two customers and one vendor, with no organisation in the URL; the first test expects
        // Acme Traders but not Acme Supplies because of these types.
        for ((name, type) in listOf("Acme Traders" to "customer", "Acme Supplies" to "vendor", "Zenith Stores" to "customer")) {
            val json = JSONObject().put("contact_name", name).put("contact_type", type).toString()
            // The JSON travels as the form field JSONString, and the response is closed at once
            // because only the stored contact matters.
            val request = Request.Builder().url(server.baseUrl() + "contacts").post(FormBody.Builder().add("JSONString", json).build()).build()
            OkHttpClient().newCall(request).execute().close()
        }
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun searchesCustomersOnceTheThresholdIsReached() {
        // A customer in the selected organisation and one in another.
        for (org in listOf("org_1", "org_2")) {
            // The organization_id query puts one Acme Orbit customer in org_1 and one in org_2;
            // both names contain acme, so only the organisation separates them.
            val json = JSONObject().put("contact_name", "Acme Orbit $org").put("contact_type", "customer").toString()
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "contacts?organization_id=$org")
                .post(FormBody.Builder().add("JSONString", json).build()).build()).execute().close()
        }
        // commit() writes synchronously, so org_1 is stored as org_id before the view model
        // searches.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("org_id", "org_1").commit()
        // The repository of the app's graph, as its Hilt factory hands it to the view model.
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        val viewModel = AutoCompleteViewModel((app.generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent.autoCompleteRepository.get())
        // With threshold 2, the one-letter query a stays below it, while acme, with four letters,
        // passes it.
        viewModel.uiState.update { it.copy(props = AutoCompleteProps(AutoCompleteEntity.Customer, threshold = 2)) }

        // Below the threshold no request is made and nothing is listed.
        viewModel.getAutoCompleteData("a")
        // The !! needs result to be set right after the call, with no looper idling in between.
        assertTrue(viewModel.uiState.value.result!!.results.isEmpty())

        viewModel.getAutoCompleteData("acme")
        // Each pass of the loop runs queued main-looper work and then sleeps 10 ms, so the request
        // can finish and clear isLoading before the deadline 30 seconds from now.
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value.isLoading) {
            if (System.currentTimeMillis() > end) throw AssertionError("AutoCompleteViewModelTest.searchesCustomersOnceTheThresholdIsReached: timed out waiting, still viewModel.uiState.value.isLoading")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Only the customers whose names hold the text, of the selected organisation or of none, are listed: not the vendor, nor the other organisation's customer.
        assertEquals(setOf("Acme Traders", "Acme Orbit org_1"), viewModel.uiState.value.result!!.results.map(AutoCompleteResult::text).toSet())
    }

    /** The expense's project picker asks for the projects of the expense's customer only. */
    @Test
    fun listsTheProjectsOfTheCustomerAsked() {
        for ((name, customer) in listOf("Line 4 retrofit" to "3001", "Line 5 retrofit" to "3002")) {
            val json = JSONObject().put("project_name", name).put("customer_id", customer).toString()
            val request = Request.Builder().url(server.baseUrl() + "projects").post(FormBody.Builder().add("JSONString", json).build()).build()
            OkHttpClient().newCall(request).execute().close()
        }
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        val viewModel = AutoCompleteViewModel((app.generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent.autoCompleteRepository.get())
        // requestParams carries customer_id 3002 with the request, so only that customer's project
        // should come back.
        viewModel.uiState.update { it.copy(props = AutoCompleteProps(AutoCompleteEntity.Project, requestParams = mapOf("customer_id" to "3002"))) }

        viewModel.getAutoCompleteData("line")
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value.isLoading) {
            if (System.currentTimeMillis() > end) throw AssertionError("AutoCompleteViewModelTest.listsTheProjectsOfTheCustomerAsked: timed out waiting, still viewModel.uiState.value.isLoading")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The result is compared as a list, so exactly one entry with this text must be returned.
        assertEquals(listOf("Line 5 retrofit"), viewModel.uiState.value.result!!.results.map(AutoCompleteResult::text))
    }

    @Test
    fun withTheServerDownTheSearchFailsWithTheConnectionMessage() {
        val app = RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>
        val viewModel = AutoCompleteViewModel((app.generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC).appComponent.autoCompleteRepository.get())
        // Only the entity is set, and acme would match the seeded contacts if the server were up.
        viewModel.uiState.update { it.copy(props = AutoCompleteProps(AutoCompleteEntity.Customer)) }
        // The server is stopped before the search, so the request has no server to reach;
        // stopServer still calls stop again afterwards.
        server.stop()
        viewModel.getAutoCompleteData("acme")
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value.isLoading) {
            if (System.currentTimeMillis() > end) throw AssertionError("AutoCompleteViewModelTest.withTheServerDownTheSearchFailsWithTheConnectionMessage: timed out waiting, still viewModel.uiState.value.isLoading")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // assertEquals compares with equals, so both the code -5005 and this exact message must
        // match.
        assertEquals(ErrorState(-5005, "Problem in connection. Please try again."), viewModel.uiState.value.baseState.errorState)
    }
}
