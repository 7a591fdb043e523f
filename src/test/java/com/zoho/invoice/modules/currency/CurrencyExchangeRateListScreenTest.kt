package com.zoho.invoice.modules.currency

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.view.WindowManagerGlobal
import androidx.compose.ui.text.AnnotatedString
import app.currency.api.CurrencyApi
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.data.network.model.ExchangeRate
import kotlinx.coroutines.runBlocking
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.invoice.modules.currency.kotlin.ui.DatePickerLauncher
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddExchangeRateUiState
import com.zoho.invoice.modules.currency.kotlin.viewModel.ExchangeRateCreationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.zoho.modules.settings.carriesWord
import com.zoho.modules.settings.paintedPicture
import com.zoho.modules.settings.waitForLooper
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/**
 * A currency's exchange rates in the currency host (CurrencyActivity): with none on the server the empty state opens the new-rate sheet,
 * whose date field (DatePickerLauncher) takes the rate's date from a date dialog; over rates the button above the list
 * (NewExchangeRateButtonLambda) stays. While a rate loads, the date field opens no dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeRateListScreenTest {
    private val screens = mutableListOf<ActivityController<*>>()

    private val server = ReplacementServer().start()

    @After
    fun tearDown() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    private fun repository() = CurrencyRepository(
        Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(CurrencyApi::class.java),
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
    )

    /** Opens the currency list, then the Euro's exchange rates. */
    private fun openEuroRates() {
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Frames come only as the looper's clock moves, so an open sheet does not animate forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(CurrencyActivity::class.java).setup().also { screens += it }
        waitFor { "Euro" in texts() }
        click("Exchange Rates")
    }

    @Test
    fun aRateAddedFromTheEmptyStateIsListedUnderTheNewRateButton() {
        val euro = runBlocking { repository().saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }!!
        // The organisation's date format, in which the server writes its dates.
        (java.net.URL(server.baseUrl() + "organizations").openConnection() as java.net.HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write(("JSONString=" + java.net.URLEncoder.encode("""{"name":"Zylker","date_format":"dd.MM.yyyy"}""", "UTF-8")).toByteArray()) }
            assertEquals(200, responseCode)
        }
        // The user's system text is twice the usual size.
        RuntimeEnvironment.setFontScale(2.0f)
        openEuroRates()
        waitFor { "No exchange rates have been added yet." in texts() }
        assertTrue(texts().toString(), "EUR - Exchange Rate" in texts())

        // The empty state's button opens the new-rate sheet; its date field takes the date from a date dialog.
        click("New Exchange Rate")
        waitFor { "Select date" in texts() }
        // The date field shows the calendar icon at its end.
        val dateField = all().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { "Select date" in label(it) } }
        val calendar = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().resources, com.zoho.erp.manufacturing.R.drawable.zb_calendar_icon)
        assertTrue((paintedPicture(dateField) as Bitmap).sameAs(calendar))
        // Save with neither shows both errors; under them, at that text size, Save lies below the small screen (Robolectric's 320x470dp): the sheet scrolls down to it, shown whole.
        click("Save")
        waitFor { "Select the date the rate is effective from" in texts() && "Enter a rate greater than zero" in texts() }
        val save = { all().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { "Save" in label(it) } } }
        val least = 40 * RuntimeEnvironment.getApplication().resources.displayMetrics.density // a button's least height (ButtonDefaults.MinHeight)
        generateSequence(save().parent) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 10_000f)
        fun shownWhole() = save().let { it.size.height >= least && it.boundsInRoot.height >= it.size.height && it.boundsInRoot.bottom <= it.layoutInfo.coordinates.findRootCoordinates().size.height }
        waitFor(::shownWhole)
        assertTrue(save().run { "$size $boundsInRoot" }, shownWhole())
        click("Select date")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, 11, 1)
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        waitFor { "01/12/2026" in texts() }
        // Save with no rate shows the rate's error and takes the focus (and the keyboard) off the rate field.
        fun rateFocused() = all().last { SemanticsActions.SetText in it.config }.config.getOrNull(SemanticsProperties.Focused)
        all().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.RequestFocus].action!!.invoke()
        waitFor { rateFocused() == true }
        click("Save")
        waitFor { "Enter a rate greater than zero" in texts() && rateFocused() == false }
        assertEquals(false, rateFocused())
        all().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1.08"))
        click("Save")
        waitFor { "Effective From" !in texts() && "€ 1.08" in texts() }
        // The row shows the currency's symbol with the rate and its date as the organisation writes it; the server holds the date as the API writes it.
        assertTrue(texts().toString(), "€ 1.08" in texts() && "01.12.2026" in texts() && "Effective From" !in texts())
        val stored = org.json.JSONObject(java.net.URL(server.baseUrl() + "settings/currencies/${euro.currencyId}/exchangerates").readText()).getJSONArray("exchange_rates").getJSONObject(0)
        assertEquals("2026-12-01 1.08", stored.getString("effective_date") + " " + stored.getString("rate"))
        assertFalse(texts().toString(), "No exchange rates have been added yet." in texts())
        // Over rates, the button above the list offers another; a second rate of the same day is listed beside the first.
        assertTrue(texts().toString(), "New Exchange Rate" in texts())
        click("New Exchange Rate")
        waitFor { "Select date" in texts() }
        click("Select date")
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2026, 11, 1); onClick(this, DialogInterface.BUTTON_POSITIVE) }
        waitFor { "01/12/2026" in texts() }
        all().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1.09"))
        click("Save")
        waitFor { "Effective From" !in texts() && "€ 1.09" in texts() && "€ 1.08" in texts() }
        assertTrue(texts().toString(), "€ 1.09" in texts() && "€ 1.08" in texts())

        // Each rate's menu deletes it after a confirmation; the list goes back to the empty state.
        repeat(2) {
            all().last { n -> SemanticsActions.OnClick in n.config && "More options" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
                .config[SemanticsActions.OnClick].action!!.invoke()
            waitFor { "Delete" in texts() }
            click("Delete")
            waitFor { "Delete exchange rate" in texts() }
            click("Delete")
            waitFor { "Delete exchange rate" !in texts() && texts().count { it.startsWith("€ ") } == 1 - it }
        }
        waitFor { "No exchange rates have been added yet." in texts() }
        assertEquals(0, org.json.JSONObject(java.net.URL(server.baseUrl() + "settings/currencies/${euro.currencyId}/exchangerates").readText()).getJSONArray("exchange_rates").length())
    }

    @Test
    fun aRatesEditOpensItOnItsSheetAndSavesTheChangeToThatRate() {
        val euro = runBlocking { repository().saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }!!
        val rate = runBlocking { repository().createExchangeRate(euro.currencyId!!, ExchangeRate(effectiveDate = "2026-12-01", rate = "1.08")) }!!
        openEuroRates()
        waitFor { "€ 1.08" in texts() }
        val edit = all().last { n -> SemanticsActions.OnClick in n.config && "Edit" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        val more = all().last { n -> SemanticsActions.OnClick in n.config && "More options" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        // The row's Edit and More placeholder art carry their words.
        assertEquals(listOf(true, true), listOf(edit, more).map { carriesWord(paintedPicture(it)) })
        edit.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet, titled for an edit, shows the rate's own date and rate.
        waitFor { "01/12/2026" in texts() }
        assertTrue(texts().toString(), "Edit Exchange Rate" in texts())
        val field = all().last { SemanticsActions.SetText in it.config }
        assertEquals("1.08", field.config.getOrNull(SemanticsProperties.EditableText)?.text)
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1.10"))
        click("Save")
        waitFor { "€ 1.10" in texts() }
        // The same rate was updated: one rate, with its id and date.
        val rates = org.json.JSONObject(java.net.URL(server.baseUrl() + "settings/currencies/${euro.currencyId}/exchangerates").readText()).getJSONArray("exchange_rates")
        assertEquals(1, rates.length())
        assertEquals("${rate.exchangeRateId} 2026-12-01 1.10", rates.getJSONObject(0).run { getString("exchange_rate_id") + " " + getString("effective_date") + " " + getString("rate") })
    }

    @Test
    fun onlyTheRateInEffectTodayCarriesTheCurrentRateBadge() {
        val euro = runBlocking { repository().saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }!!
        // An older rate, the one in effect (yesterday's) and one from next month.
        listOf(30L to "1.02", 1L to "1.05", -30L to "1.20").forEach { (daysAgo, rate) ->
            runBlocking { repository().createExchangeRate(euro.currencyId!!, ExchangeRate(effectiveDate = java.time.LocalDate.now().minusDays(daysAgo).toString(), rate = rate)) }
        }
        openEuroRates()
        waitFor { "€ 1.20" in texts() }
        assertEquals(listOf(listOf("€ 1.05")), all().map(::label).filter { "Current Exchange Rate" in it }.map { row -> row.filter { it.startsWith("€ ") } })
    }

    @Test
    fun aDeletedRatesMessageIsToastedOnceNotOnEachReopening() {
        val euro = runBlocking { repository().saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }!!
        runBlocking { repository().createExchangeRate(euro.currencyId!!, ExchangeRate(effectiveDate = "2026-12-01", rate = "1.08")) }
        openEuroRates()
        waitFor { "€ 1.08" in texts() }
        all().last { n -> SemanticsActions.OnClick in n.config && "More options" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Delete" in texts() }
        click("Delete")
        waitFor { "Delete exchange rate" in texts() }
        click("Delete")
        waitFor { "No exchange rates have been added yet." in texts() }
        // The screen is drawn again twice (the phone turned, and back) over the same rates: the delete's message is toasted once, not again.
        // Only the window focus that recreate gives the new screen last fails (no frame yet), as in ContactPreferencesActivityTest.
        repeat(2) {
            try { screens.last().recreate() } catch (e: NullPointerException) { if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e }
            waitFor { "No exchange rates have been added yet." in texts() }
        }
        assertEquals(1, org.robolectric.shadows.ShadowToast.shownToastCount())
    }

    @Test
    fun whileARateLoadsTheDateFieldOpensNoDialog() {
        val sheet = ExchangeRateCreationViewModel(repository(), SavedStateHandle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        DatePickerLauncher(AddExchangeRateUiState(isLoadingExchangeRate = true), activity, sheet, "1000").invoke()
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)

    /** The last clickable node that shows the text or holds it in a child (a button's or field's label). */
    private fun click(text: String) = all().last { n -> SemanticsActions.OnClick in n.config && (n.children + n).any { text in label(it) } }
        .config[SemanticsActions.OnClick].action!!.invoke()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of every window: the activity's, and the sheet's that is open. */
    private fun all() = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) }.flatMap(::nodes) }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts() = all().flatMap(::label)
}
