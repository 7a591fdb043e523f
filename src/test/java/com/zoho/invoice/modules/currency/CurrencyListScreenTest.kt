package com.zoho.invoice.modules.currency

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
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
import app.currency.api.CurrencyApi
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity
import com.zoho.modules.settings.carriesWord
import com.zoho.modules.settings.paintedPicture
import com.zoho.modules.settings.waitForLooper
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The currency list in its host (CurrencyActivity): a currency is deleted after a confirmation, one converts automatically, the exchange rate feeds are turned on and off. */
@RunWith(RobolectricTestRunner::class)
class CurrencyListScreenTest {

    private val server = ReplacementServer().start()

    @Before
    fun pauseFrames() {
        // Frames come only as the looper's clock moves, so an open menu does not poll its position forever.
        ShadowChoreographer.setPaused(true)
    }

    private val controllers = mutableListOf<ActivityController<CurrencyActivity>>()

    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)

    private val repository = CurrencyRepository(
        Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(CurrencyApi::class.java), prefs)

    /** The currency host, which opens on the list. */
    private fun startActivity(): CurrencyActivity {
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        return Robolectric.buildActivity(CurrencyActivity::class.java).setup().also { controllers += it }.get()
    }

    @After
    fun tearDown() {
        // The screens are destroyed, so an open menu's composition stops asking the next test for frames.
        controllers.forEach { it.pause().stop().destroy() }
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
        ShadowChoreographer.setPaused(false)
    }

    @Test
    fun aCurrencyIsDeletedFromItsCardsMenuAfterAConfirmation() {
        runBlocking {
            repository.saveCurrency(CurrencyData(currencyCode = "INR", currencyName = "Indian Rupee", currencySymbol = "₹", isBaseCurrency = true))
            repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€"))
        }
        val activity = startActivity()
        waitFor { "Euro" in texts(activity) }
        // The list's and the card's more buttons, drawn from the more-options placeholder, carry its word.
        val listMore = roots(activity).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More Info") == true }
        val all = roots(activity)
        val cardMore = all.drop(all.indexOfFirst { n -> SemanticsActions.OnClick in n.config && "EUR" in label(n) })
            .first { n -> SemanticsActions.OnClick in n.config && label(n).isEmpty() && n.config.getOrNull(SemanticsProperties.ContentDescription) == null }
        assertEquals(listOf(true, true), listOf(listMore, cardMore).map { carriesWord(paintedPicture(it)) })

        // Deleting is offered by the card's menu and asks first, then removes the currency on the server and from the list.
        openMenuOf(activity, "EUR")
        click(activity, "Delete")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertTrue(texts(activity).contains("Delete EUR?"))
        click(activity, "Delete")
        waitFor { "Euro" !in texts(activity) }
        assertEquals(listOf("INR"), runBlocking { repository.getCurrencies() }.map { it.currencyCode })
        assertTrue(texts(activity).toString(), "Indian Rupee" in texts(activity) && "Euro" !in texts(activity))
    }

    @Test
    fun aCardsMenuTurnsTheCurrencysAutomaticConversionOn() {
        prefs.edit().putBoolean("is_currency_level_exrate_supported", true).putString("currency_code", "INR").commit()
        runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "USD", currencyName = "US Dollar", exchangeRate = "83.10")) }
        val activity = startActivity()
        waitFor { "US Dollar" in texts(activity) }
        // A manual rate shows on the card, in the base currency; once converted automatically it no longer does.
        assertTrue(texts(activity).toString(), "Exchange Rate (INR) 83.10" in texts(activity))
        openMenuOf(activity, "USD")
        click(activity, "Enable Automatic Conversion")
        waitFor { runBlocking { repository.getCurrencies() }.single().isAutoExchangeRateEnabled && texts(activity).none { it.endsWith(" 83.10") } }
        assertTrue(runBlocking { repository.getCurrencies() }.single().isAutoExchangeRateEnabled)
        assertTrue(texts(activity).toString(), texts(activity).none { it.endsWith(" 83.10") })
    }

    @Test
    fun aCardsMenuMarksTheCurrencyAsTheOneBaseCurrency() {
        runBlocking {
            repository.saveCurrency(CurrencyData(currencyCode = "INR", currencyName = "Indian Rupee", currencySymbol = "₹", isBaseCurrency = true))
            repository.saveCurrency(CurrencyData(currencyCode = "USD", currencyName = "US Dollar", currencySymbol = "$"))
        }
        val activity = startActivity()
        waitFor { "US Dollar" in texts(activity) }
        // Back, then a tap outside it, closes the card's menu (and leaves the list shown); it opens again.
        val up = android.os.SystemClock.uptimeMillis()
        for (close in listOf<(View) -> Unit>(
            { it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)); it.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) },
            { it.dispatchTouchEvent(MotionEvent.obtain(up, up, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0)) },
        )) {
            openMenuOf(activity, "USD")
            assertTrue(texts(activity).toString(), "Mark as Base Currency" in texts(activity))
            close(WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }.last { it.javaClass.simpleName == "PopupLayout" })
            waitFor { "Mark as Base Currency" !in texts(activity) }
            assertTrue(texts(activity).toString(), "Mark as Base Currency" !in texts(activity) && "US Dollar" in texts(activity))
        }
        openMenuOf(activity, "USD")
        click(activity, "Mark as Base Currency")
        // The former base currency is a foreign one again: one badge, and its exchange rates are offered.
        // (Both already hold before the click lands, so the wait is for the server's answer too.)
        waitFor {
            runBlocking { repository.getCurrencies() }.singleOrNull { it.isBaseCurrency }?.currencyCode == "USD" &&
                "Exchange Rates" in texts(activity) && texts(activity).count { it == "Base Currency" } == 1
        }
        assertEquals(listOf("INR false", "USD true"), runBlocking { repository.getCurrencies() }.map { "${it.currencyCode} ${it.isBaseCurrency}" })
        assertEquals(1, texts(activity).count { it == "Base Currency" })
    }

    @Test
    fun theListsMenuTurnsTheExchangeRateFeedsOnAfterAWarning() {
        runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "INR", currencyName = "Indian Rupee", isBaseCurrency = true)) }
        val activity = startActivity()
        waitFor { "Indian Rupee" in texts(activity) }
        roots(activity).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More Info") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Enable Exchange Rate Feeds" in texts(activity) }
        click(activity, "Enable Exchange Rate Feeds")
        waitFor { "OK" in texts(activity) }
        assertTrue(texts(activity).toString(), "Exchange Rate Feeds" in texts(activity))
        click(activity, "OK")
        waitFor { prefs.getBoolean("is_exchange_rate_feeds_enabled", false) }
        assertTrue(prefs.getBoolean("is_exchange_rate_feeds_enabled", false))
        // With the feeds on, the menu offers to turn them off.
        waitFor { "OK" !in texts(activity) }
        roots(activity).first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("More Info") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { "Disable Exchange Rate Feeds" in texts(activity) }
        assertTrue(texts(activity).toString(), "Disable Exchange Rate Feeds" in texts(activity))
    }

    @Test
    fun aCardsEditTappedTwiceOpensOneFormWhichBackLeavesForTheList() {
        runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }
        val activity = startActivity()
        waitFor { "Euro" in texts(activity) }
        openMenuOf(activity, "EUR")
        // A double tap: the second finds the form's route (AddCurrencyScreen) on top and opens no second form.
        val edit = roots(activity).first { n -> SemanticsActions.OnClick in n.config && "Edit" in label(n) }.config[SemanticsActions.OnClick].action!!
        edit.invoke()
        edit.invoke()
        waitFor { "Save" in texts(activity) }
        // Back asks before leaving the loaded form, then goes to the list, not to a second form.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "Leave" in texts(activity) }
        click(activity, "Leave")
        waitFor { "Save" !in texts(activity) && "Euro" in texts(activity) }
        assertTrue(texts(activity).toString(), "Save" !in texts(activity) && "Euro" in texts(activity))
    }

    @Test
    fun aCurrencyEditedFromItsCardShowsItsNewNameInTheListOnceSaved() {
        runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€", pricePrecision = 2)) }
        val activity = startActivity()
        waitFor { "Euro" in texts(activity) }
        openMenuOf(activity, "EUR")
        click(activity, "Edit")
        waitFor { roots(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Euro" } }
        roots(activity).first { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "Euro" }
            .config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("Euro Area"))
        click(activity, "Save")
        // The saved form closes itself; the list it leaves for is loaded again and shows the new name.
        waitFor { "Save" !in texts(activity) && "Euro Area" in texts(activity) }
        assertTrue(texts(activity).toString(), "Save" !in texts(activity) && "Euro Area" in texts(activity))
    }

    @Test
    fun aRateAddedOnACurrencysRatesShowsOnItsCardOnceBackOnTheList() {
        // Rates are kept per currency, and the Euro is converted by hand: its card shows the rate in effect.
        prefs.edit().putBoolean("is_currency_level_exrate_supported", true).putString("currency_code", "INR").commit()
        runBlocking {
            repository.saveCurrency(CurrencyData(currencyCode = "INR", currencyName = "Indian Rupee", currencySymbol = "₹", isBaseCurrency = true))
            repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€"))
        }
        val activity = startActivity()
        waitFor { "Euro" in texts(activity) }
        click(activity, "Exchange Rates")
        waitFor { "New Exchange Rate" in texts(activity) }
        click(activity, "New Exchange Rate")
        waitFor { "Select date" in texts(activity) }
        click(activity, "Select date")
        val today = java.time.LocalDate.now()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(today.year, today.monthValue - 1, today.dayOfMonth); onClick(this, DialogInterface.BUTTON_POSITIVE) }
        waitFor { "Select date" !in texts(activity) }
        roots(activity).last { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("1.08"))
        click(activity, "Save")
        waitFor { "€ 1.08" in texts(activity) }
        // Back on the list, which is read again, the Euro's card shows the rate added for today.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "EUR - Exchange Rate" !in texts(activity) && "Exchange Rate (INR) 1.08" in texts(activity) }
        assertTrue(texts(activity).toString(), "EUR - Exchange Rate" !in texts(activity) && "Exchange Rate (INR) 1.08" in texts(activity))
        // Automatic conversion turned on and off again from the card's menu saves the currency; once its rate is
        // deleted, the card shows none.
        for (toggle in listOf("Enable Automatic Conversion", "Disable Automatic Conversion")) {
            openMenuOf(activity, "EUR")
            click(activity, toggle)
            waitFor { "Exchange Rate (INR) 1.08" in texts(activity) == toggle.startsWith("Disable") }
        }
        val euro = runBlocking { repository.getCurrencies() }.single { it.currencyCode == "EUR" }.currencyId!!
        runBlocking { repository.getExchangeRates(euro).forEach { repository.deleteExchangeRate(euro, it.exchangeRateId!!) } }
        click(activity, "Exchange Rates")
        waitFor { "New Exchange Rate" in texts(activity) }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { "EUR - Exchange Rate" !in texts(activity) && "Euro" in texts(activity) && "Exchange Rate (INR) 1.08" !in texts(activity) }
        assertTrue(texts(activity).toString(), "Euro" in texts(activity) && "Exchange Rate (INR) 1.08" !in texts(activity))
    }

    @Test
    fun theListPulledDownLoadsTheCurrenciesAgain() {
        val euro = runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }!!
        val activity = startActivity()
        waitFor { "Euro" in texts(activity) }
        // Meanwhile the server names the currency anew; a pull from the top of the list shows it.
        runBlocking { repository.saveCurrency(euro.copy(currencyName = "Euro Area")) }
        val view = WindowManagerGlobal.getInstance().let { w -> w.viewRootNames.map { w.getRootView(it) } }.firstNotNullOf(::composeView)
        val card = roots(activity).first { "Euro" in label(it) }.boundsInRoot
        val start = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(start, start + step * 16L, action, card.center.x, card.top + 1 + step * 20f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        touch(android.view.MotionEvent.ACTION_DOWN, 0)
        (1..20).forEach { touch(android.view.MotionEvent.ACTION_MOVE, it) }
        touch(android.view.MotionEvent.ACTION_UP, 20)
        waitFor { "Euro Area" in texts(activity) }
        assertTrue(texts(activity).toString(), "Euro Area" in texts(activity))
    }

    /** Turned with the phone, the list keeps showing the currencies it holds: it is not asked for again (back from a form it is). */
    @Test
    fun theListTurnedWithThePhoneKeepsShowingItsCurrencies() {
        runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }
        val activity = startActivity()
        waitFor { "Euro" in texts(activity) }
        // The server held: a list asked for again would show its spinner in place of the currencies until it answers.
        synchronized(server) {
            // Only the window focus that recreate gives the new screen last fails (no frame yet), as in CurrencyExchangeRateListScreenTest.
            try { controllers.last().recreate() } catch (e: NullPointerException) { if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e }
            val turned = controllers.last().get()
            waitFor { "Euro" in texts(turned) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertTrue(texts(turned).toString(), "Euro" in texts(turned))
        }
    }

    /** A list the server does not answer in time tells of a timeout in the first commit's words (network.safeApiCall), not of a lost connection. */
    @Test
    fun aListNotAnsweredInTimeTellsOfATimeout() {
        app.di.waitForAnswersOnly(1)
        // The server answers one request at a time (its handler holds its lock): held, the list's answer does not come.
        val activity = synchronized(server) {
            startActivity().also { activity -> waitFor { texts(activity).any { "timeout" in it || "connection" in it } } }
        }
        assertTrue(texts(activity).toString(), "Network timeout" in texts(activity))
    }

    private fun composeView(view: View): View? = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeView(view.getChildAt(it)) }
        else -> null
    }

    private fun waitFor(done: () -> Boolean) = waitForLooper(done)

    /** A card's menu icon: the one clickable without text or description after the card of that code. */
    private fun openMenuOf(activity: CurrencyActivity, code: String) {
        val all = roots(activity)
        all.drop(all.indexOfFirst { n -> SemanticsActions.OnClick in n.config && code in label(n) })
            .first { n -> SemanticsActions.OnClick in n.config && label(n).isEmpty() && n.config.getOrNull(SemanticsProperties.ContentDescription) == null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun click(activity: CurrencyActivity, text: String) =
        roots(activity).first { n -> SemanticsActions.OnClick in n.config && text in label(n) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The nodes of every window: the activity's, and the menu's or dialog's that is open. */
    @Suppress("UNUSED_PARAMETER")
    private fun roots(activity: CurrencyActivity) = WindowManagerGlobal.getInstance().let { windows ->
        windows.viewRootNames.map { windows.getRootView(it) }.flatMap(::nodes)
    }

    private fun texts(activity: CurrencyActivity) = roots(activity).flatMap(::label)
}
