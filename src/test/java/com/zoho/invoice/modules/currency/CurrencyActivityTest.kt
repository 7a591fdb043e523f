/*
 * Runs CurrencyActivity under Robolectric against a ReplacementServer started for each test, and
 * drives its Compose screens through their semantics nodes. Each test points
 * ZIApiController.BASE_URL_PROPERTY at that server before the activity is built, and tearDown
 * clears it and stops the server. The helpers walk the decor view down to each Compose root
 * (nodes), read each node's text entries (label) and flatten them (texts). waitFor keeps idling
 * the main looper until a text appears, and click invokes a node's OnClick action directly.
 */
package com.zoho.invoice.modules.currency

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.currency.api.CurrencyApi
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.currency.kotlin.CurrencyActivity
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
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

/** The currency host against the server replacement: its list, a currency's exchange rates and the form, reached through its navigation; with show_subtitle it opens on the base currency's form, whose back closes it. */
@RunWith(RobolectricTestRunner::class)
class CurrencyActivityTest {

    /**
     * A new test instance is made per test, so each test gets its own server, which tearDown
     * stops.
     */
    private val server = ReplacementServer().start()

    @After
    fun tearDown() {
        // Cleared so a later test does not send requests to this test's stopped server.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun listsCurrenciesAndOpensTheRatesAndTheForm() {
        // The seeding client talks to the same server the activity will query, so the currencies
        // saved below are the ones it lists.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyApi::class.java)
        val repository = CurrencyRepository(api, RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE))
        // The saves block until the server holds both currencies, before the activity is built and
        // asks for its list.
        runBlocking {
            // INR is the base currency, so the list shows the "Base Currency" text asserted below.
            repository.saveCurrency(CurrencyData(currencyCode = "INR", currencyName = "Indian Rupee", currencySymbol = "₹", isBaseCurrency = true))
            repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€"))
        }
        // This must be set before buildActivity, so the activity's requests reach this server.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java).setup().get()
        val root = activity.window.decorView

        // The list loads asynchronously, so the test waits for Euro, the last currency saved,
        // before it reads the screen.
        waitFor(root, "Euro")
        // The message is the whole text list, so a failure shows what was on screen.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Currencies", "Indian Rupee", "Base Currency", "EUR")))

        click(root, "Exchange Rates")
        waitFor(root, "EUR - Exchange Rate")

        // Back leaves the rates screen for the list, which is awaited before its row is clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor(root, "Indian Rupee")
        click(root, "Indian Rupee")
        // "Currency Code" is a label of the form, so its presence means the form has loaded.
        waitFor(root, "Currency Code")
        assertTrue(texts(root).toString(), "Edit Currency" in texts(root))
    }

    @Test
    fun theBaseCurrencysFormOpensFirstAndBackClosesTheHost() {
        // commit() writes the preference synchronously, so it is stored before the activity is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("currency_code", "INR").commit()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        val intent = Intent(RuntimeEnvironment.getApplication(), CurrencyActivity::class.java).putExtra("show_subtitle", true).putExtra("read_only", true)
        val activity = Robolectric.buildActivity(CurrencyActivity::class.java, intent).setup().get()
        val root = activity.window.decorView

        waitFor(root, "Edit Currency")
        // The top bar's back arrow: the icon is described, its button takes the click.
        val arrow = nodes(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        // Starts at the arrow itself, then climbs parents to the first node that has OnClick.
        generateSequence(arrow) { it.parent }.first { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the queued back handling, after which the activity reports that it is finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    private fun waitFor(root: View, text: String) {
        // The 30-second limit is wall-clock time, not the looper's clock.
        val deadline = System.currentTimeMillis() + 30_000
        while (text !in texts(root)) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("CurrencyActivityTest.waitFor: timed out waiting, still text !in texts(root)")
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep lets server replies on other threads arrive before the next idle.
            Thread.sleep(20)
        }
        assertTrue(texts(root).toString(), text in texts(root))
    }

    /**
     * `text in label(n)` needs a whole text entry to equal the text, and the first match in
     * semantics order wins.
     */
    private fun click(root: View, text: String) =
        nodes(root).first { n -> SemanticsActions.OnClick in n.config && text in label(n) }.config[SemanticsActions.OnClick].action!!.invoke()

    /**
     * Recurses through ViewGroups down to each Compose root. Other views yield no nodes.
     */
    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without Text gives an empty list, not null.
     */
    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(root: View) = nodes(root).flatMap(::label)
}
