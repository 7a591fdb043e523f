/*
 * Checks BusinessTypeViewModel as MainNavigationActivity obtains it, with the app's API controller
 * pointed at a local replacement server through a system property. Each test builds the activity,
 * takes the view model from the activity's ViewModelProvider, and polls until resultState is
 * non-null. One test first seeds two business types over HTTP, and the other stops the server to
 * reach the error path.
 */
package com.zoho.invoice.modules.home.ukBusinessType

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.home.ukBusinessType.viewmodel.APIResult
import com.zoho.invoice.modules.home.ukBusinessType.viewmodel.BusinessTypeViewModel
import com.zoho.invoice.modules.mainNavigation.MainNavigationActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer

/** The home screen's UK business types view model (from the app's Hilt factory) fetches meta/businesstypes from the server. */
@RunWith(RobolectricTestRunner::class)
class BusinessTypeViewModelTest {
    /**
     * JUnit 4 creates a new instance of the class for each test method, so each test gets a
     * freshly started server.
     */
    private val server = ReplacementServer().start()

    @Before
    fun pointAtServer() {
        // This is set before any activity is built and cleared in tearDown, so later tests do not
        // inherit this server's address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit writes synchronously, so org_id "10" is stored before the activity reads the
        // preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit()
            .putString("org_id", "10").commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    /** The view model as the home screen gets it, once its fetch has answered. */
    private fun fetched(): BusinessTypeViewModel {
        val home = Robolectric.buildActivity(MainNavigationActivity::class.java).setup().get()
        // ViewModelProvider over the activity returns the instance that the activity's own store
        // already holds, so the test observes the fetch the activity started.
        val viewModel = ViewModelProvider(home)[BusinessTypeViewModel::class.java]
        // This gives a 30 s limit; each loop idles the main looper so the result posted there can
        // set resultState.
        val deadline = System.currentTimeMillis() + 30_000
        while (viewModel.resultState.value == null) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("BusinessTypeViewModelTest.fetched: timed out waiting, still viewModel.resultState.value == null")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel
    }

    @Test
    fun theBusinessTypesComeFromTheServer() {
        // Each pair is posted as a JSONString form field and the response is closed unread. The
        // posting order is the order the assertion expects: Sole Trader, then Partnership.
        for ((type, label) in listOf("sole_trader" to "Sole Trader", "partnership" to "Partnership")) {
            val json = JSONObject().put("business_type", type).put("business_type_formatted", label).toString()
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "meta/businesstypes")
                .post(FormBody.Builder().add("JSONString", json).build()).build()).execute().close()
        }
        val viewModel = fetched()
        // Success carries only Unit, while the fetched entries are read from businessTypes.
        assertEquals(APIResult.Success(Unit), viewModel.resultState.value)
        assertEquals(listOf("Sole Trader", "Partnership"), viewModel.businessTypes.value.map { it.businessTypeFormatted })
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun aFailedFetchIsReportedAndLeavesTheListEmpty() {
        // Even with no server, resultState becomes non-null as an Error, so fetched() returns
        // instead of timing out.
        server.stop()
        val viewModel = fetched()
        assertTrue(viewModel.resultState.value is APIResult.Error)
        assertTrue(viewModel.businessTypes.value.isEmpty())
    }
}
