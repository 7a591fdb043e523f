package com.zoho.invoice.modules.currency

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.graphics.toArgb
import app.currency.api.CurrencyApi
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import org.robolectric.android.controller.ActivityController
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.modules.settings.waitForLooper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The add-currency screen, opened from the list of its host (CurrencyActivity): saving an empty form shows the three field errors; a picked code brings its symbol and decimal places, its close icon clears them, and it leaves no search in the code picker opened again, and the filled form is saved on the server; back asks before leaving a form with input; decimal places picked reset the format to one of that many decimals; a currency's form opens on its conversion type, and the type picked is saved with it. */
@RunWith(RobolectricTestRunner::class)
class AddCurrencyScreenTest {

    private val server = ReplacementServer().start()
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // A sheet is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun saveChecksTheMandatoryFieldsThenStoresTheCurrency() {
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // Frames come only as the looper's clock moves, so an open sheet does not animate forever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().also { screens += it }.get()
        // The list's add button (described, not labelled) opens the form.
        waitFor { all().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New Currency") == true } }
        generateSequence(all().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New Currency") == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        assertTrue(texts().containsAll(listOf("New Currency", "Currency Code", "Currency Symbol", "Currency Name")))

        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Enter the currency name" in texts() }
        assertTrue(texts().containsAll(listOf("Select a currency code", "Enter the currency symbol")))

        // The code picker offers the currencies the server supports.
        node("Select currency code").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "JPY" in texts() || all().count { SemanticsActions.SetText in it.config } > 2 }
        all().last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("JPY"))
        waitFor { "JPY" in texts() }
        node("JPY").config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // The picked code's close icon clears the code with its symbol; opened again, the code picker has no search left from the pick: its field is empty and it lists every code.
        waitFor { "¥" in texts() }
        all().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Clear") == true }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "JPY" !in texts() }
        assertTrue(texts().toString(), "Select currency code" in texts() && "¥" !in texts())
        node("Select currency code").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "AED" in texts() || all().count { SemanticsActions.SetText in it.config } > 2 }
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        val search = all().last { SemanticsActions.SetText in it.config }
        assertEquals(listOf("", true), listOf(search.config.getOrNull(SemanticsProperties.EditableText)?.text, "AED" in texts()))
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("JPY"))
        waitFor { "AED" !in texts() }
        node("JPY").config[SemanticsActions.OnClick].action!!.invoke()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        // With a code picked, back asks before leaving the form.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Leave this page?" in texts() }
        node("Stay").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Leave this page?" !in texts() }
        // The picked currency brings the server's symbol (and decimal places); the form keeps a symbol typed over it, and the field shows it.
        waitFor { "¥" in texts() }
        node("¥").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("JP¥"))
        waitFor { "JP¥" in texts() }
        assertTrue(texts().toString(), "JP¥" in texts())
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { currencies().isNotEmpty() }
        val stored = currencies().single()
        assertEquals(listOf("JPY", "JP¥", 0), listOf(stored.currencyCode, stored.currencySymbol, stored.pricePrecision))
    }

    @Test
    fun backFromANewFormWithATypedNameAsksBeforeLeavingWithAStayLabelThatStandsOutOnItsButton() {
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().also { screens += it }.get()
        waitFor { all().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New Currency") == true } }
        generateSequence(all().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New Currency") == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        node("Enter currency name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Yen"))
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Leave this page?" in texts() }
        assertTrue(texts().toString(), "Leave this page?" in texts() && "Save" in texts())
        // The dialog's Stay label (the first commit's primary text colour on its negative button colour) stands out from its button.
        val stay = all().first { "Stay" in label(it) && SemanticsActions.GetTextLayoutResult in it.config }
        val drawn = ArrayList<androidx.compose.ui.text.TextLayoutResult>().also { stay.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(it) }.single()
        val label = drawn.layoutInput.style.color.toArgb()
        val button = activity.getColor(com.zoho.erp.manufacturing.R.color.zb_negative_button_color)
        val contrast = androidx.core.graphics.ColorUtils.calculateContrast(label, button)
        assertTrue("${Integer.toHexString(label)} on ${Integer.toHexString(button)} ($contrast)", contrast >= 3)
    }

    @Test
    fun decimalPlacesPickedResetTheFormatToOneOfThatManyDecimals() {
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(CurrencyActivity::class.java).setup().also { screens += it }
        waitFor { all().any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New Currency") == true } }
        generateSequence(all().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("New Currency") == true }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Save" in texts() }
        // Three decimal places: the format shown (and saved) is the first sample with three decimals, not the one picked before or none.
        node("Select").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "3" in texts() }
        node("3").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "1,234,567.899" in texts() }
        assertTrue(texts().toString(), "1,234,567.899" in texts())
    }

    @Test
    fun aCurrencyOpensOnItsConversionTypeAndTheTypePickedIsSavedWithIt() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("is_currency_level_exrate_supported", true).commit()
        runBlocking {
            CurrencyRepository(Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(CurrencyApi::class.java), prefs).saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€", isAutoExchangeRateEnabled = false))
        }
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(CurrencyActivity::class.java).setup().also { screens += it }
        waitFor { "Euro" in texts() }
        node("Euro").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Manual conversion rate" in texts() }
        // The currency is converted by hand: its form opens on the manual rate; picked there, the automatic rate is what is saved.
        assertEquals(listOf(false, true), listOf("Automatic conversion rate", "Manual conversion rate").map { node(it).config.getOrNull(SemanticsProperties.Selected) })
        node("Automatic conversion rate").config[SemanticsActions.OnClick].action!!.invoke()
        node("Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Edit Currency" !in texts() }
        assertEquals(true, currencies().single().isAutoExchangeRateEnabled)
    }

    private fun currencies() = runBlocking {
        CurrencyRepository(Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyApi::class.java), RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)).getCurrencies()
    }

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The nodes of every window: the activity's, and the sheet's that is open. */
    private fun all() = WindowManagerGlobal.getInstance().let { windows -> windows.viewRootNames.map { windows.getRootView(it) }.flatMap(::nodes) }

    private fun label(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it) })
            .map { it.text }

    private fun texts() = all().flatMap(::label)

    /** The last clickable or editable node that shows text, or holds it in a child (a button's label). */
    private fun node(text: String): SemanticsNode = all().last { n ->
        (SemanticsActions.OnClick in n.config || SemanticsActions.SetText in n.config) &&
            (text in label(n) || n.children.any { text in label(it) })
    }
}
