/*
 * A Robolectric test of the expense accounts sheet taking an account from the create-account
 * screen's result. It opens ExpenseActivity, shows the common spinner screen for expense accounts,
 * finds the single ExpenseSpinnerFragment and hands AccountSelectionCallback an OK result carrying
 * a ChartOfAccountData. It then idles the main looper until the sheet's view model selects an
 * entry, and checks that selection, the organisation's expense accounts in the Room database and
 * the server's account list. The server is started per test with its base URL published through
 * the ZIApiController property, and teardown destroys the recorded screens before stopping it.
 */
package com.zoho.invoice.modules.newExpense

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.core.os.bundleOf
import app.expense.state.EditorState
import com.zoho.core.database.CommonRoomDatabase
import com.zoho.finance.common.BaseAppDelegate
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.invoice.modules.newChartOfAccounts.kotlin.clientapi.ChartOfAccountData
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerProps
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.ExpenseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.AccountSelectionCallback
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.view.ExpenseSpinnerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class ExpenseAccountCreatedTest {
    /**
     * Every activity controller the test builds is added here so teardown can destroy it.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        // Set before the activity is built, so the screen sees this test's server address.
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        // A dialog, sheet or menu is a window of its own: its screen is destroyed so no later test waits on it.
        screens.forEach { it.destroy() }
        server.stop()
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    @Test
    fun anAccountHandedBackByTheCreateAccountScreenIsSavedAndPickedInTheAccountsSheet() {
        val activity = Robolectric.buildActivity(ExpenseActivity::class.java).setup().also { screens += it }.get()
        // The common spinner screen is opened directly with props naming expenseAccounts, the list
        // the accounts sheet shows.
        activity.navController.showScreen(EditorState.SpinnerState.CommonSpinnerState.INSTANCE, bundleOf("expenseSpinnerProps" to SpinnerProps("expenseAccounts")))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails at once if the transaction did not leave exactly one spinner sheet.
        val spinner = activity.supportFragmentManager.fragments.filterIsInstance<ExpenseSpinnerFragment>().single()
        // The account with id 7001 and name Fuel, as the create-account screen hands it back.
        val data = Intent().putExtra("create_account_selection_result", ChartOfAccountData("7001", "Fuel", "expense", "Expense"))

        // The callback is called directly with RESULT_OK, just as the create-account screen's
        // result would arrive.
        AccountSelectionCallback(spinner).onActivityResult(ActivityResult(Activity.RESULT_OK, data))

        val end = System.currentTimeMillis() + 30_000
        // Polls every 10 ms, idling the main looper each time, until the sheet selects the
        // account, and fails after 30 s.
        while (spinner.viewModel.state.value.selectedEntry == null) {
            if (System.currentTimeMillis() > end) throw AssertionError("ExpenseAccountCreatedTest.anAccountHandedBackByTheCreateAccountScreenIsSavedAndPickedInTheAccountsSheet: timed out waiting, still spinner.viewModel.state.value.selectedEntry == null")
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals("Fuel", spinner.viewModel.state.value.selectedEntry?.nameFormatted)
        // The account is stored in the organisation's master data, and no second copy is made on the server.
        val orgId = BaseAppDelegate.instance?.organizationId.orEmpty()
        // runBlocking waits for the Room read; the organisation's expense accounts must hold
        // exactly the one account with id 7001.
        assertEquals(listOf("7001"), runBlocking { CommonRoomDatabase.getDatabase(activity).getExpenseAccountDao().getExpenseAccounts(orgId) }.map { it.accountId })
        // The server's account list does not hold the account, so no create request was sent for
        // it.
        assertFalse(URL(server.baseUrl() + "chartofaccounts").readText().contains("Fuel"))
    }
}
