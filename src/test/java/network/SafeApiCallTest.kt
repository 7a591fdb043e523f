/*
 * Checks that safeApiCall turns a Retrofit call into ApiResult.Failure in two cases: when a local
 * ReplacementServer answers with an error for an unknown record, and when that server has been
 * stopped. Each test starts a fresh server and points ZIApiController's base-URL system property
 * at it. CurrencyApi is then built from that URL, and teardown stops the server and clears the
 * property.
 */
package network

import app.currency.api.CurrencyApi
import com.google.gson.Gson
import com.zoho.invoice.clientapi.core.ZIApiController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** A server's error answer to a Retrofit call, and a lost connection, reach the caller as failures. */
@RunWith(RobolectricTestRunner::class)
class SafeApiCallTest {
    private lateinit var server: ReplacementServer
    private lateinit var api: CurrencyApi

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // The property is set before baseUrl() is read on the next line, so the Retrofit client is
        // built against this server's address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        api = Retrofit.Builder().baseUrl(ZIApiController.baseUrl()).addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(CurrencyApi::class.java)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun serverErrorAndLostConnectionBecomeFailures() = runBlocking {
        val missing = safeApiCall(Dispatchers.IO) { api.getCurrency("404404") }
        // Both sides are compared as their toString text, so the code, the message and the null
        // third field must all match.
        assertEquals(ApiResult.Failure(1002, "The record 404404 does not exist.", null).toString(), missing.toString())

        // With the server stopped, the next call cannot connect, and it must still come back as a
        // Failure, here carrying code -5005.
        server.stop()
        val offline = safeApiCall(Dispatchers.IO) { api.getCurrency("1") }
        assertEquals(-5005, (offline as ApiResult.Failure).code)
    }
}
