package com.zoho.invoice.modules.newExpense

import android.os.Looper
import android.widget.EditText
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import events.ExpenseEvents
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ExpenseActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun theExpenseTypedInTheFormIsSavedOnTheServer() {
        // The list opens the expense flow on its form.
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseFragment>().single()
        // The account picker answers with the account chosen.
        form.viewModel.onEvent(ExpenseEvents.UpdateSpinnerSelection(SpinnerListItem.Entry("460000000000388", "Fuel"), "expenseAccounts"))
        activity.findViewById<EditText>(R.id.amount_edit_text).setText("120.50")
        activity.findViewById<EditText>(R.id.reference_number_input).setText("FUEL-7")
        activity.findViewById<android.view.View>(R.id.save_button).performClick()

        val end = System.currentTimeMillis() + 10_000
        while (form.viewModel.uiState.value.savedExpenseId == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val id = form.viewModel.uiState.value.savedExpenseId!!
        val stored = JSONObject(URL(server.baseUrl() + "expenses/" + id).readText()).getJSONObject("expense")
        assertEquals("460000000000388", stored.getString("account_id"))
        assertEquals("120.50", stored.getString("amount"))
        assertEquals("FUEL-7", stored.getString("reference_number"))
    }
}
