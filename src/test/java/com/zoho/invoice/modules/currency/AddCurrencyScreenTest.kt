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
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.compose.rememberNavController
import app.currency.api.CurrencyApi
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.invoice.modules.currency.kotlin.ui.AddCurrencyScreen
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import currency.CurrencyEvent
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

/** The add-currency screen: saving an empty form shows the three field errors; a filled form is saved on the server. */
@RunWith(RobolectricTestRunner::class)
class AddCurrencyScreenTest {

    private val server = ReplacementServer().start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun saveChecksTheMandatoryFieldsThenStoresTheCurrency() {
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            .create(CurrencyApi::class.java)
        val repository = CurrencyRepository(api, RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE))
        val viewModel = CurrencyCreationViewModel(repository, SavedStateHandle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AddCurrencyScreen(rememberNavController(), viewModel, "", false, false) {} }
        waitFor(activity) { "Save" in it }
        assertTrue(texts(activity).containsAll(listOf("New Currency", "Currency Code", "Currency Symbol", "Currency Name")))
        // The code picker offers the currencies the server supports.
        waitFor(activity) { viewModel.filteredCurrencies.value.isNotEmpty() }
        assertTrue(viewModel.filteredCurrencies.value["J"].orEmpty().any { it.currencyCode == "JPY" })

        node(activity, "Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { "Enter the currency name" in it }
        assertTrue(texts(activity).containsAll(listOf("Select a currency code", "Enter the currency symbol")))

        viewModel.onEvent(CurrencyEvent.CurrencyCodeChanged("JPY"))
        node(activity, "Enter currency symbol").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("¥"))
        node(activity, "Enter currency name").config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Yen"))
        node(activity, "Save").config[SemanticsActions.OnClick].action!!.invoke()
        waitFor(activity) { viewModel.addEditCurrencyState.value.isCurrencySaved }
        val stored = runBlocking { repository.getCurrencies() }.single()
        assertEquals(listOf("JPY", "¥", "Yen"), listOf(stored.currencyCode, stored.currencySymbol, stored.currencyName))
    }

    private fun waitFor(activity: ComponentActivity, done: (List<String>) -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(texts(activity))) return
            Thread.sleep(20)
        }
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun label(node: SemanticsNode) =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() + node.config.getOrNull(SemanticsProperties.EditableText).let { listOfNotNull(it) })
            .map { it.text }

    private fun texts(activity: ComponentActivity) = nodes(activity.window.decorView).flatMap(::label)

    /** The clickable or editable node that shows text, or holds it in a child (a button's label). */
    private fun node(activity: ComponentActivity, text: String): SemanticsNode {
        val all = nodes(activity.window.decorView)
        return all.first { n ->
            (SemanticsActions.OnClick in n.config || SemanticsActions.SetText in n.config) &&
                (text in label(n) || n.children.any { text in label(it) } || text in n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text })
        }
    }
}
