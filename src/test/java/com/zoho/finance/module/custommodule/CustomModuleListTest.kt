/*
 * Checks that a custom module's records come back page by page, and that a module's views stay
 * available per organisation once the server is gone. An in-process HTTP server logs each request
 * and returns JSON as follows: paths ending in /broken get a 500, queries containing "page=1" get
 * page one, and any other query gets page two. A Retrofit client aimed at its random port feeds
 * CustomModuleRecordsPagingSource. The third test builds the app's repository through its Hilt
 * component instead, and swaps the organisation id between calls.
 */
package com.zoho.finance.module.custommodule

import android.content.Context
import currency.Resource
import androidx.paging.PagingSource
import com.sun.net.httpserver.HttpServer
import com.zoho.finance.module.custommodule.list.data.paging.CustomModuleRecordsPagingSource
import com.zoho.finance.module.custommodule.list.data.source.remote.CustomModuleRemoteApi
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.last
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.common.ZIAppDelegate_HiltComponents
import dagger.hilt.internal.GeneratedComponentManager
import server.ReplacementServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class CustomModuleListTest {
    private val requests = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port; Retrofit reads it back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/api/v3/") { exchange ->
            val query = exchange.requestURI.query ?: ""
            // An absent query is logged as an empty one, so every entry contains "?", which the
            // prefix check below depends on.
            requests += exchange.requestURI.path + "?" + query
            val (status, body) = when {
                // This branch is tested first, so a /broken path returns 500 whatever its query
                // says.
                exchange.requestURI.path.endsWith("/broken") -> 500 to """{"code":1,"message":"down"}"""
                "page=1" in query -> 200 to """{"code":0,"module_records":[{"module_record_id":"1","record_name":"Press A"},
                    {"module_record_id":"2","record_name":"Press B"}],"page_context":{"page":1,"has_more_page":true}}"""
                else -> 200 to """{"code":0,"module_records":[{"module_record_id":"3","record_name":"Press C"}],
                    "page_context":{"page":2,"has_more_page":false}}"""
            }
            val bytes = body.toByteArray()
            // The declared length is the UTF-8 byte count, which is what write sends.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val api = Retrofit.Builder()
        .baseUrl("http://127.0.0.1:${server.address.port}/api/v3/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CustomModuleRemoteApi::class.java)

    @After
    fun stop() = server.stop(0)

    /**
     * Each call builds a new source, so the test carries keys between pages itself; a null key
     * means the first page.
     */
    private fun load(module: String, key: Int?) = runBlocking {
        CustomModuleRecordsPagingSource(api, module, mapOf("sort_column" to "record_name"), 25)
            .load(PagingSource.LoadParams.Refresh(key, 25, false))
    }

    @Test
    fun pagesThroughAModulesRecords() {
        val first = load("cm_machines", null) as PagingSource.LoadResult.Page
        assertEquals(listOf("Press A", "Press B"), first.data.map { it.recordName() })
        assertEquals("1", first.data[0].recordId())
        // Page one reports has_more_page true, so the next key is page 1 + 1 = 2.
        assertEquals(2, first.nextKey)
        val second = load("cm_machines", first.nextKey) as PagingSource.LoadResult.Page
        assertEquals(listOf("3"), second.data.map { it.recordId() })
        assertNull(second.nextKey)
        // Page two reports has_more_page false, so there is no next key, and its previous key is 2
        // − 1 = 1.
        assertEquals(1, second.prevKey)
        assertTrue(requests[0], requests[0].startsWith("/api/v3/cm_machines?"))
        assertTrue(requests[0], "per_page=25" in requests[0] && "sort_column=record_name" in requests[0])
    }

    @Test
    fun aServerErrorEndsTheLoadInError() {
        assertTrue(load("broken", null) is PagingSource.LoadResult.Error)
    }

    @Test
    fun aModulesViewsAreKeptPerOrganisationForWhenTheServerCannotBeReached() {
        val app = RuntimeEnvironment.getApplication()
        val replacement = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, replacement.baseUrl())
        val prefs = app.getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        prefs.edit().putString("org_id", "org_7").commit()
        val repository = ((app as GeneratedComponentManager<*>).generatedComponent() as ZIAppDelegate_HiltComponents.SingletonC)
            .appComponent.customModuleListRepository.get()
        // Each call collects the flow to its final emission, so the result reflects the state
        // after any load completes.
        val views = { runBlocking(Dispatchers.IO) { repository.getItemDetail("cm_machines").last() } }
        try {
            assertTrue(views() is Resource.Success)
        } finally {
            replacement.stop()
            System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        }
        // The server is gone here, so this success comes from what was kept for org_7.
        assertTrue(views() is Resource.Success)
        prefs.edit().putString("org_id", "org_8").commit()
        // Nothing was kept under org_8, so the same module's views now end in an error.
        assertTrue(views() is Resource.Error)
    }
}
