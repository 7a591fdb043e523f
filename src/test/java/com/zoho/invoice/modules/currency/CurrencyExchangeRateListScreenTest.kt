package com.zoho.invoice.modules.currency

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.lifecycle.SavedStateHandle
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.currency.api.CurrencyApi
import currency.CurrencyExchangeRateEvent
import com.zoho.invoice.modules.currency.kotlin.repository.CurrencyRepository
import com.zoho.invoice.modules.currency.kotlin.ui.CurrencyExchangeRateListScreen
import com.zoho.invoice.modules.currency.kotlin.ui.DatePickerLauncher
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddExchangeRateUiState
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyExchangeRateViewModel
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.ReplacementServer
import org.robolectric.android.controller.ActivityController

/**
 * A currency's exchange rates: with none on the server the empty state offers a new rate for that currency;
 * over rates the button above the list (NewExchangeRateButtonLambda) does the same; the new-rate sheet's date field (DatePickerLauncher) takes the rate's date from a date dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CurrencyExchangeRateListScreenTest {
    private val screens = mutableListOf<ActivityController<*>>()

    private val server = ReplacementServer().start()

    @After
    fun tearDown() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
    }

    private fun repository() = CurrencyRepository(
        Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build().create(CurrencyApi::class.java),
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE)
    )

    @Test
    fun noRatesShowTheEmptyStateWhoseButtonAddsARate() {
        val repository = repository()
        val viewModel = CurrencyExchangeRateViewModel(repository)
        var added: Pair<String, String>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        activity.setContent {
            CurrencyExchangeRateListScreen(rememberNavController(), viewModel, "1000", "Euro", { code, name -> added = code to name }, { _, _, _ -> }, {})
        }
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isProcessing.value && "No exchange rates have been added yet." in texts(activity)) return@repeat
            Thread.sleep(20)
        }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(listOf("Euro - Exchange Rate", "No exchange rates have been added yet.")))

        nodes(activity.window.decorView).first { n ->
            SemanticsActions.OnClick in n.config && (n.children + n).any { "New Exchange Rate" in label(it) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("1000" to "Euro", added)
    }

    @Test
    fun overRatesTheNewRateButtonAddsARate() {
        val repository = repository()
        val sheet = ExchangeRateCreationViewModel(repository, SavedStateHandle())
        sheet.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateEffectiveDateChanged("1000", "2026-12-01"))
        sheet.onEvent(CurrencyExchangeRateEvent.CurrencyExchangeRateChanged("1.08"))
        sheet.saveExchangeRate("1000")
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (sheet.uiState.value.isExchangeRateSaved) return@repeat
            Thread.sleep(20)
        }
        val viewModel = CurrencyExchangeRateViewModel(repository)
        var added: Pair<String, String>? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        activity.setContent {
            CurrencyExchangeRateListScreen(rememberNavController(), viewModel, "1000", "Euro", { code, name -> added = code to name }, { _, _, _ -> }, {})
        }
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!viewModel.isProcessing.value && texts(activity).any { "1.08" in it }) return@repeat
            Thread.sleep(20)
        }
        assertFalse(texts(activity).toString(), "No exchange rates have been added yet." in texts(activity))
        assertTrue(sheet.uiState.value.isExchangeRateSaved)

        nodes(activity.window.decorView).first { n ->
            SemanticsActions.OnClick in n.config && (n.children + n).any { "New Exchange Rate" in label(it) }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("1000" to "Euro", added)
    }

    @Test
    fun theSheetsDateFieldOpensADateDialogForTheRatesDateUnlessARateIsLoading() {
        val sheet = ExchangeRateCreationViewModel(repository(), SavedStateHandle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { screens += it }.get()
        DatePickerLauncher(AddExchangeRateUiState(isLoadingExchangeRate = true), activity, sheet, "1000").invoke()
        assertNull(ShadowDialog.getLatestDialog())

        DatePickerLauncher(sheet.uiState.value, activity, sheet, "1000").invoke()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2026, 11, 1)
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE)
        assertEquals("01/12/2026", sheet.uiState.value.effectiveDateForDisplay)
        assertEquals("1000", sheet.uiState.value.exchangeRatesDetails?.currencyId)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> view.semanticsOwner.getAllSemanticsNodes(true)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun label(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(activity: ComponentActivity) = nodes(activity.window.decorView).flatMap(::label)
}
