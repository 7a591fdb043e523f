/*
 * Checks that ExpenseViewModel creates an expense on a ReplacementServer and then updates it,
 * through a Retrofit ExpenseApi pointed at that server. The form is filled through onEvent calls
 * and saved with the SaveExpense event. The stored record is read back as JSON straight from the
 * server and compared field by field. A second save of the same view model goes to the saved id.
 */
package com.zoho.invoice.modules.newExpense

import android.os.Looper
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.ExpenseViewModel
import com.zoho.invoice.modules.reportingTags.kotlin.data.network.model.SelectedReportingTag
import events.ExpenseEvents
import expense.api.ExpenseApi
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import server.ReplacementServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ExpenseViewModelTest {
    private lateinit var server: ReplacementServer
    private lateinit var api: ExpenseApi

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Built in each test's setup after the server starts, because the base URL is only known
        // then.
        api = Retrofit.Builder().baseUrl(server.baseUrl()).build().create(ExpenseApi::class.java)
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Sends the save and polls until loading clears, idling the looper each turn so the result can
     * reach the state. It fails after 30 seconds.
     */
    private fun save(viewModel: ExpenseViewModel) {
        viewModel.onEvent(ExpenseEvents.SaveExpense)
        val end = System.currentTimeMillis() + 30_000
        while (viewModel.uiState.value.screenState.isLoading) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseViewModelTest.save: timed out waiting, still viewModel.uiState.value.screenState.isLoading")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Fills what a save needs: an expense account picked through the spinner event under
     * expenseAccounts, an amount, a reference number and the billable toggle.
     */
    private fun filled(): ExpenseViewModel = ExpenseViewModel(api).apply {
        onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel/Mileage Expenses"), "expenseAccounts"))
        onEvent(ExpenseEvents.FieldChanged("amount", "120.50"))
        onEvent(ExpenseEvents.FieldChanged("referenceNumber", "FUEL-7"))
        onEvent(ExpenseEvents.UpdateToggleValue("billable", true))
    }

    @Test
    fun aFilledExpenseIsCreatedOnTheServerThenUpdated() {
        val viewModel = filled()
        // A tag left at "None" is not sent; a chosen one goes by its tag and option ids.
        viewModel.onEvent(ExpenseEvents.UpdateReportingTags(listOf(SelectedReportingTag("t1", "o1", "North"), SelectedReportingTag("t2", "", ""))))
        save(viewModel)
        // The first save sets savedExpenseId. The !! fails the test if the create did not record
        // an id.
        val id = viewModel.uiState.value.savedExpenseId!!
        val stored = JSONObject(URL(server.baseUrl() + "expenses/" + id).readText()).getJSONObject("expense")
        // Only t1 reaches the server, carrying just its tag and option ids. The option's name,
        // North, is not sent.
        assertEquals("""[{"tag_id":"t1","tag_option_id":"o1"}]""", stored.getJSONArray("tags").toString())
        assertEquals("460000000000388", stored.getString("account_id"))
        // The amount is stored as the typed string 120.50, and the toggle is stored as
        // is_billable.
        assertEquals("120.50", stored.getString("amount"))
        assertEquals("FUEL-7", stored.getString("reference_number"))
        assertEquals(true, stored.getBoolean("is_billable"))

        // An amount changed after the first save, then saved again, updates the stored record
        // under the same id.
        viewModel.onEvent(ExpenseEvents.FieldChanged("amount", "99"))
        save(viewModel)
        // The second save's toast is the update message, not a create message.
        assertEquals("The record has been updated.", viewModel.uiState.value.screenState.toastMessage)
        val updated = JSONObject(URL(server.baseUrl() + "expenses/" + id).readText()).getJSONObject("expense")
        assertEquals("99", updated.getString("amount"))
    }
}
