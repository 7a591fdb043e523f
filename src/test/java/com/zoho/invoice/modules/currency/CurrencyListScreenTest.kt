package com.zoho.invoice.modules.currency

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.currency.api.CurrencyApi
import com.zoho.invoice.modules.currency.kotlin.data.network.model.CurrencyData
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyListViewModel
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
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer

/** The currency list: the server's currencies, the base one marked; a row opens it for editing, a foreign one's rates open by id, and one is deleted after a confirmation; the exchange rate feeds are turned on and off. */
@RunWith(RobolectricTestRunner::class)
class CurrencyListScreenTest {

    private val server = ReplacementServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun listsTheServersCurrenciesAndOpensThem() {
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyApi::class.java)
        val repository = CurrencyRepository(api, RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE))
        runBlocking {
            repository.saveCurrency(CurrencyData(currencyCode = "INR", currencyName = "Indian Rupee", currencySymbol = "₹", isBaseCurrency = true))
        }
        val euro = runBlocking { repository.saveCurrency(CurrencyData(currencyCode = "EUR", currencyName = "Euro", currencySymbol = "€")) }!!
        val viewModel = CurrencyListViewModel(repository)
        val opened = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            CurrencyListScreen(rememberNavController(), viewModel, { opened += "add" }, { id, code -> opened += "rates $id $code" },
                { code, isEdit, isDefault -> opened += "edit $code $isEdit $isDefault" }, {})
        }
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("Euro" in texts(activity)) return@repeat
            Thread.sleep(20)
        }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Currencies", "INR", "Indian Rupee", "Base Currency", "EUR", "Euro")))

        click(activity, "Indian Rupee")
        click(activity, "Exchange Rates")
        assertEquals(listOf("edit INR true true", "rates ${euro.currencyId} EUR"), opened)

        // Deleting asks first, then removes the currency on the server and from the list.
        nodes(activity.window.decorView).first { n -> SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Delete") == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity).contains("Delete EUR?"))
        click(activity, "Delete")
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if ("Euro" !in texts(activity)) return@repeat
            Thread.sleep(20)
        }
        assertEquals(listOf("INR"), runBlocking { repository.getCurrencies() }.map { it.currencyCode })
        assertTrue(texts(activity).toString(), "Indian Rupee" in texts(activity) && "Euro" !in texts(activity))
    }

    @Test
    fun theExchangeRateFeedsAreTurnedOnAndOffForTheOrganisation() {
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyApi::class.java)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
        val viewModel = CurrencyListViewModel(CurrencyRepository(api, prefs))
        for (expected in listOf(true, false)) {
            viewModel.toggleExchangeRateFeeds()
            repeat(250) {
                shadowOf(Looper.getMainLooper()).idle()
                if (viewModel.feedsEnabled.value == expected && !viewModel.feedsUpdating.value) return@repeat
                Thread.sleep(20)
            }
            assertEquals(expected, viewModel.feedsEnabled.value)
            assertEquals(expected, prefs.getBoolean("is_exchange_rate_feeds_enabled", !expected))
        }
    }

    private fun click(activity: ComponentActivity, text: String) =
        roots(activity).first { n -> SemanticsActions.OnClick in n.config && text in label(n) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The activity's nodes and those of the dialog that is open, if any. */
    private fun roots(activity: ComponentActivity) =
        nodes(activity.window.decorView) + (ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::nodes) ?: emptyList())

    private fun texts(activity: ComponentActivity) = roots(activity).flatMap(::label)
}
