/*
 * Drives the currency view models over real HTTP, through Retrofit, against a local replacement
 * server. setUp builds one CurrencyRepository that every view model in a test shares, so a
 * currency saved through the form is what the list and the edit form read back. Results arrive
 * asynchronously and are awaited with waitUntil, which runs queued main-thread work between
 * checks. The tests cover saving and reopening a currency, exchange-rate validation and saving,
 * and the error states once the server is stopped.
 */
package com.zoho.invoice.modules.currency

import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import app.currency.api.CurrencyApi
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyValidationState
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateValidationState
import currency.CurrencyEvent
import currency.CurrencyExchangeRateEvent
import currency.Resource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** Currencies against the server replacement: the form validates and saves, the list loads what was saved. */
@RunWith(RobolectricTestRunner::class)
class CurrencyViewModelsTest {

    private lateinit var server: ReplacementServer
    private lateinit var repository: CurrencyRepository

    @Before
    fun setUp() {
        // Each test starts its own server instance, and tearDown stops it again.
        server = ReplacementServer().start()
        // The base URL is taken from the running server, so the client can only be built after
        // start() has returned.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyApi::class.java)
        // The repository gets the app's ServicePrefs file, the same file the other test classes
        // seed with org_id.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        repository = CurrencyRepository(api, preferences)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Polls done up to 1500 times, 20 ms apart, which is about 30 s and matches the failure
     * message. Each round first idles the main looper so that results posted there are applied,
     * then sleeps so background network work can progress. It returns as soon as done() is true
     * and otherwise throws AssertionError.
     */
    private fun waitUntil(done: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("CurrencyViewModelsTest.waitUntil: the awaited condition did not hold within 30 s")
    }

    @Test
    fun aSavedCurrencyIsListedAndOpensForEditing() {
        // With no currencyCode in the SavedStateHandle the form starts blank, unlike the edit form
        // below, and its initial load must succeed before typing.
        val form = CurrencyCreationViewModel(repository, SavedStateHandle())
        waitUntil { form.resourceState.value is Resource.Success }

        // An empty form's errors are shown by the add-currency screen (AddCurrencyScreenTest).
        form.onEvent(CurrencyEvent.CurrencyCodeChanged("EUR"))
        form.onEvent(CurrencyEvent.CurrencySymbolChanged("€"))
        form.onEvent(CurrencyEvent.CurrencyNameChanged("Euro"))
        form.onEvent(CurrencyEvent.CurrencyDecimalPlacesChanged(2))
        // The save is started by onInputChanged, as the server-down test shows, and is then
        // awaited through isCurrencySaved.
        form.onInputChanged("")
        waitUntil { form.addEditCurrencyState.value.isCurrencySaved }
        // After a successful save every validation flag is false.
        assertEquals(CurrencyValidationState(false, false, false), form.validationState.value)
        assertTrue(form.addEditCurrencyState.value.currencyDetails?.currencyId!!.isNotEmpty())

        // A fresh list view model over the same repository sees exactly the one saved currency,
        // and the decimal places of 2 come back as pricePrecision 2.
        val list = CurrencyListViewModel(repository)
        waitUntil { list.uiState.value is Resource.Success }
        val currencies = (list.uiState.value as Resource.Success).data
        assertEquals(listOf("EUR"), currencies.map { it.currencyCode })
        assertEquals(2, currencies[0].pricePrecision)

        // Opening the form for that code loads the stored currency for editing.
        val edit = CurrencyCreationViewModel(repository, SavedStateHandle(mapOf("currencyCode" to "EUR")))
        waitUntil { edit.resourceState.value is Resource.Success }
        assertEquals("Euro", edit.addEditCurrencyState.value.currencyDetails?.currencyName)
    }

    @Test
    fun anExchangeRateNeedsADateAndARateAboveZero() {
        // The same "1000" is passed to saveExchangeRate and later to loadExchangeRates, so the
        // saved rate is looked up under that id.
        val sheet = ExchangeRateCreationViewModel(repository, SavedStateHandle())
        sheet.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateChanged("0"))
        sheet.saveExchangeRate("1000")
        // This is checked without waiting, so the rejection of rate "0" with no date is decided
        // synchronously, before any request.
        assertEquals(ExchangeRateValidationState(true, 1), sheet.validationState.value)

        sheet.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateEffectiveDateChanged("1000", "2026-12-01"))
        // A rate typed with spaces around it is saved as its number, which the currency's rate list then reads.
        sheet.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateChanged(" 1.08 "))
        sheet.saveExchangeRate("1000")
        waitUntil { sheet.uiState.value.isExchangeRateSaved }
        // A valid save leaves the validation state at (false, 0).
        assertEquals(ExchangeRateValidationState(false, 0), sheet.validationState.value)
        assertEquals("1.08", sheet.uiState.value.exchangeRatesDetails?.rate)
        val rates = CurrencyExchangeRateViewModel(repository)
        rates.loadExchangeRates("1000")
        // This waits for the processing flag to drop rather than for a particular result.
        waitUntil { !rates.isProcessing.value }
        // toPlainString renders the number without an exponent, so it can be compared with the
        // text "1.08".
        assertEquals(listOf("1.08"), rates.exchangeRates.value.map { it.rate?.toPlainString() })
    }

    @Test
    fun withTheServerDownTheListFailsAndTheFormIsNotSaved() {
        // The server is stopped before any view model exists, so the requests below cannot
        // connect.
        server.stop()
        val list = CurrencyListViewModel(repository)
        waitUntil { list.uiState.value is Resource.Error }
        // The connection failure surfaces as Resource.Error with code -5005 and this message, the
        // same text the rate list's toast is expected to show.
        assertEquals(Resource.Error(-5005, "Problem in connection. Please try again."), list.uiState.value)
        // The rate list's toast tells of it the same way.
        val rates = CurrencyExchangeRateViewModel(repository)
        rates.loadExchangeRates("1000")
        waitUntil { rates.pendingMessage.value != null }
        assertEquals("Problem in connection. Please try again.", rates.pendingMessage.value)

        val form = CurrencyCreationViewModel(repository, SavedStateHandle())
        // The form still takes input after its initial load has failed.
        waitUntil { form.resourceState.value is Resource.Error }
        form.onEvent(CurrencyEvent.CurrencyCodeChanged("EUR"))
        form.onEvent(CurrencyEvent.CurrencySymbolChanged("€"))
        form.onEvent(CurrencyEvent.CurrencyNameChanged("Euro"))
        form.onInputChanged("")
        // Checked before any looper idling, so the loading flag is set synchronously when the save
        // starts.
        assertTrue(form.addEditCurrencyState.value.isCurrencySaveLoading)
        waitUntil { !form.addEditCurrencyState.value.isCurrencySaveLoading }
        // Once loading has ended the currency is not marked saved.
        assertFalse(form.addEditCurrencyState.value.isCurrencySaved)
    }
}
