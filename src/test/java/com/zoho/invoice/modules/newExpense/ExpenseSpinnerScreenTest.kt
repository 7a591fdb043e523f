/*
 * Tests the expense spinner screen end to end against a local ReplacementServer. Before each test
 * the server is started and ZIApiController is pointed at it through a system property. Each test
 * seeds data by posting form bodies with HttpURLConnection, opens the expense activity, and polls
 * the main looper until the spinner's list or dialog shows what it checks. The teardown destroys
 * every screen, stops the server and clears the property, so no later test keeps this server's
 * URL.
 */
package com.zoho.invoice.modules.newExpense

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.expense.state.EditorState
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.ExpenseSpinnerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ReplacementServer
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ExpenseSpinnerScreenTest {
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Set in startServer before every test and stopped in stopServer after it.
     */
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before any activity is built, so the screens' requests go to this server, where the
        // seeded data lives.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        // Cleared after the server stops, so the property does not outlive it.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /** Stores the employees on the server and opens the form's employee spinner, once it lists them all. */
    private fun openEmployees(vararg names: String): Pair<ExpenseActivity, ExpenseSpinnerFragment> {
        // Each name is posted as the name form field. Callers pass names already percent-encoded,
        // with a space written as %20.
        for (name in names) {
            (URL(server.baseUrl() + "employees").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write("name=$name".toByteArray()) }
                // Reading the response waits until the server has handled the post, so the
                // employee exists before the activity opens.
                inputStream.use { it.readBytes() }
            }
        }
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        // The spinner screen is opened with SpinnerProps for employees, passed under the
        // expenseSpinnerProps key.
        activity.navController.showScreen(EditorState.SpinnerState.CommonSpinnerState.INSTANCE, bundleOf("expenseSpinnerProps" to SpinnerProps("employees")))
        shadowOf(Looper.getMainLooper()).idle()
        val spinner = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().single()
        val list = spinner.binding!!.recyclerView
        // The list fills asynchronously, so the loop idles the looper and sleeps 10 ms at a time.
        // It stops once the adapter has at least one row per posted name and fails after 30
        // seconds. A missing adapter counts as zero rows.
        val end = System.currentTimeMillis() + 30_000
        while ((list.adapter?.itemCount ?: 0) < names.size) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseSpinnerScreenTest.openEmployees: timed out waiting, still (list.adapter?.itemCount ?: 0) < names.size")
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return activity to spinner
    }

    @Test
    fun theSpinnerListsTheServersEmployeesAndTheOnePickedFillsTheForm() {
        // The name posted with %20 shows up in the form with a plain space.
        val (activity, spinner) = openEmployees("Asha%20Rao")
        val list = spinner.binding!!.recyclerView
        // RecyclerView creates view holders only after it is measured and laid out. Without this
        // step findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Picking the row goes back to the form, where the employee field shows the picked name.
        assertEquals("Asha Rao", activity.findViewById<TextView>(R.id.employee_input).text.toString())
    }

    @Test
    fun theSpinnersSearchListsOnlyTheEntriesThatHoldTheText() {
        val (_, spinner) = openEmployees("Asha%20Rao", "Ravi%20Kumar")
        // Setting the search field's text starts the search. Lower-case ravi leaves exactly one of
        // the two employees, so the match ignores case.
        spinner.requireView().findViewById<TextView>(R.id.search_text).text = "ravi"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, spinner.binding!!.recyclerView.adapter!!.itemCount)
        // The search is done: the search field's progress ends and its clear button is back.
        val view = spinner.requireView()
        // Progress gone and the clear button visible together show that the search has finished,
        // not just the list update.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(view.findViewById<View>(R.id.progressbar).visibility, view.findViewById<View>(R.id.clear_search).visibility))
    }

    @Test
    fun theAccountRowsListOnlyTheAccountsOfTheirKind() {
        // Posts one expense-type account and one cash-type account. Each is a JSON object,
        // URL-encoded into the JSONString form field.
        for (account in listOf("""{"account_name":"Fuel","account_type":"expense"}""", """{"account_name":"Petty Cash","account_type":"cash"}""")) {
            (URL(server.baseUrl() + "chartofaccounts").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                outputStream.use { it.write(("JSONString=" + java.net.URLEncoder.encode(account, "UTF-8")).toByteArray()) }
                inputStream.use { it.readBytes() }
            }
        }
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Each row opens the sheet on its accounts; the one listed is picked and shows in the row.
        for (row in listOf(R.id.paid_through_layout, R.id.expense_account_layout)) {
            activity.findViewById<android.view.View>(row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val spinner = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().single()
            val end = System.currentTimeMillis() + 30_000
            // The wait ends only when the list is non-empty and no request is loading.
            while (spinner.viewModel.state.value.let { it.spinnerList.isEmpty() || it.apiState.isLoading }) {
                if (System.currentTimeMillis() > end) throw AssertionError("ExpenseSpinnerScreenTest.theAccountRowsListOnlyTheAccountsOfTheirKind: timed out waiting, still spinner.viewModel.state.value.let { it.spinnerList.isEmpty() || it.apiState.isLoading }")
                shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
            }
            val list = spinner.binding!!.recyclerView
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            // Each sheet lists one row: of the two accounts posted, only the one of its own kind.
            assertEquals(1, list.adapter!!.itemCount)
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Paid through shows the cash account, and expense account shows the expense one.
        assertEquals("Petty Cash" to "Fuel", activity.findViewById<TextView>(R.id.paid_through_text).text.toString() to activity.findViewById<TextView>(R.id.expense_account_text).text.toString())
    }

    @Test
    fun withTheServerDownTheSpinnerTellsOfTheLostConnection() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The server stops after the form has opened, so only the spinner's request finds no
        // server.
        server.stop()
        activity.navController.showScreen(EditorState.SpinnerState.CommonSpinnerState.INSTANCE, bundleOf("expenseSpinnerProps" to SpinnerProps("employees")))
        // Stays null until a dialog exists that has the standard message view.
        fun shown() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
        val end = System.currentTimeMillis() + 30_000
        while (shown() == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseSpinnerScreenTest.withTheServerDownTheSpinnerTellsOfTheLostConnection: timed out waiting, still shown() == null")
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        // The dialog's message is the app's network-problem string.
        assertEquals(activity.getString(R.string.zohoinvoice_android_common_networkProblem), shown())
    }
}
