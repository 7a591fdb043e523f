/*
 * Drives tax category searches through TaxCategoryViewModel in two settings. The first test uses
 * ReplacementServer, seeded over HTTP. The second uses a TaxCategoryApi object held in memory.
 * Each test calls getTaxCategoryList and then polls taxCategoryState with waitUntil, which idles
 * the main looper between checks. Together the tests pin three behaviours: a failed search keeps
 * the previous results, it clears the loading flag, and a later answered search removes the error.
 */
package com.zoho.modules.listFilters

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.listFilters.kotlin.repository.TaxCategoryRepoImpl
import com.zoho.modules.listFilters.kotlin.tax.category.network.TaxCategoryApi
import com.zoho.modules.listFilters.kotlin.tax.category.network.TaxCategoryList
import com.zoho.modules.listFilters.kotlin.viewmodel.TaxCategoryViewModel
import com.zoho.modules.settings.preference.zenmeRa.ZenmeRaSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The tax category search of the list filter sheet, through the view model the app's Hilt factory
 * makes.
 */
@RunWith(RobolectricTestRunner::class)
class TaxCategorySearchTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // stopServer clears this property again, so it does not carry over into later tests in the
        // same JVM.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        for ((code, name) in listOf("P100" to "Clothing", "P200" to "Food and groceries")) {
            (URL(server.baseUrl() + "settings/producttaxcategories").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                // Each category is posted form-encoded as JSONString= followed by the URL-encoded
                // JSON. Opening the input stream sends the request and waits for the answer.
                outputStream.write(("JSONString=" + URLEncoder.encode("""{"code":"$code","name":"$name"}""", "UTF-8")).toByteArray())
                inputStream.close()
            }
        }
    }

    @After
    fun stopServer() {
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /**
     * Checks done first, so a condition that already holds returns without idling. Otherwise it
     * idles the main looper so posted state updates land, and throws an AssertionError after 30
     * seconds of wall time.
     */
    private fun waitUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("TaxCategorySearchTest.waitUntil: timed out waiting, still !done()")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun searchFindsTheMatchingCategoriesAndAFailedSearchKeepsThem() {
        // The activity serves only as the ViewModelStoreOwner that ViewModelProvider asks for the
        // view model.
        val activity = Robolectric.buildActivity(ZenmeRaSettingsActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[TaxCategoryViewModel::class.java]
        viewModel.getTaxCategoryList("food")
        // results becomes non-null only once an answer arrives. The food search should match P200
        // alone, leaving out P100 Clothing.
        waitUntil { viewModel.taxCategoryState.value.results != null }
        val found = viewModel.taxCategoryState.value
        assertEquals(listOf("P200"), found.results?.map { it.code })
        assertEquals("food", found.searchText)
        assertEquals(true, found.headerColumns?.contains("name"))

        // With the server stopped the next request fails. The state must then carry error -5005,
        // keep P200 from the earlier search and set isLoading to false.
        server.stop()
        viewModel.getTaxCategoryList("cloth")
        waitUntil { viewModel.taxCategoryState.value.error != null }
        assertEquals(-5005, viewModel.taxCategoryState.value.error?.errorCode)
        assertEquals(listOf("P200"), viewModel.taxCategoryState.value.results?.map { it.code })
        assertEquals(false, viewModel.taxCategoryState.value.isLoading)
    }

    @Test
    fun aSearchAnsweredAfterAFailedOneLeavesNoError() {
        var down = true
        val api = object : TaxCategoryApi {
            // down is read on every call. Flipping it between searches changes only the answers
            // that come after the flip.
            override suspend fun getTaxCategories(searchText: String?): TaxCategoryList =
                if (down) throw IOException() else TaxCategoryList(results = arrayListOf())
        }
        // Built directly with a fresh SavedStateHandle, so neither the activity nor the server
        // takes part.
        val viewModel = TaxCategoryViewModel(TaxCategoryRepoImpl(api), SavedStateHandle())
        viewModel.getTaxCategoryList("cloth")
        waitUntil { viewModel.taxCategoryState.value.error != null }

        down = false
        viewModel.getTaxCategoryList("food")
        // An empty result list is still non-null, so this wait ends when the second answer
        // arrives.
        waitUntil { viewModel.taxCategoryState.value.results != null }
        // The error left by the first search must be gone once a later search succeeds.
        assertNull(viewModel.taxCategoryState.value.error)
    }
}
