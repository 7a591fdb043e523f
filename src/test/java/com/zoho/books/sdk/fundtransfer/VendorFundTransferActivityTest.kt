/*
 * Runs the vendor fund transfer screen against a local ReplacementServer and checks the bank
 * spinner and the edit control as debit accounts are added on the add-account sheet. @Before
 * starts the server, points ZIApiController at it through a system property and stores an org id,
 * so the screen's requests reach the server; @After undoes the server and the property.
 * addAccountOnItsSheet fills in and saves the sheet. The test waits on the spinner's count after
 * each save, then reads the server's bankaccounts list to confirm what was saved.
 */
package com.zoho.books.sdk.fundtransfer

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.clientapi.core.ZIApiController
import com.zoho.modules.settings.waitForLooper
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.net.URL

/** The fund transfer screen against the server replacement: a debit account added on its sheet is the one it offers. */
@RunWith(RobolectricTestRunner::class)
class VendorFundTransferActivityTest {
    private lateinit var server: ReplacementServer

    @Before
    fun startServer() {
        server = ReplacementServer().start()
        System.setProperty(ZIApiController.BASE_URL_PROPERTY, server.baseUrl())
        // commit() writes synchronously, so the org id is stored before any activity reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", Context.MODE_PRIVATE).edit().putString("org_id", "1001").commit()
    }

    @After
    fun stopServer() {
        server.stop()
        // Clearing the property keeps later tests from reaching a stopped server.
        System.clearProperty(ZIApiController.BASE_URL_PROPERTY)
    }

    /** Opens the add-account sheet from the screen, fills the bank's name and the account number, and saves it. */
    private fun addAccountOnItsSheet(activity: VendorFundTransferActivity, bankName: String, accountNumber: String) {
        activity.findViewById<View>(R.id.add_account).performClick()
        // Idling runs the sheet's pending fragment transaction; without it findFragmentByTag can
        // return null and the !! throws.
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("createBankAccountFragment")!!.requireView()
        sheet.findViewById<EditText>(R.id.bank_name).setText(bankName)
        sheet.findViewById<EditText>(R.id.account_number).setText(accountNumber)
        sheet.findViewById<View>(R.id.save_account).performClick()
    }

    @Test
    fun aDebitAccountAddedOnItsSheetIsOfferedToPayFrom() {
        val screen = Robolectric.buildActivity(VendorFundTransferActivity::class.java).setup()
        val activity = screen.get()
        // Waits for the spinner to have an adapter, since the next line reads its count.
        waitForLooper { activity.binding!!.bankSpinner.adapter != null }
        assertEquals(0, activity.binding!!.bankSpinner.adapter.count)
        // With no account there is none to edit.
        assertEquals(View.GONE, activity.binding!!.editAccount.visibility)

        addAccountOnItsSheet(activity, "ICICI", "XX1234")
        waitForLooper { activity.binding!!.bankSpinner.adapter.count == 1 }
        // Each item reads as the bank name, " - ", then the account number.
        assertEquals("ICICI - XX1234", activity.binding!!.bankSpinner.adapter.getItem(0))
        assertEquals(View.VISIBLE, activity.binding!!.editAccount.visibility)
        // Reads the server's list directly, to confirm that the sheet's save reached the server
        // and not only the spinner.
        assertEquals("XX1234", JSONObject(URL(server.baseUrl() + "bankaccounts").readText()).getJSONArray("bankaccounts").getJSONObject(0).getString("account_number"))

        // A second account added is the one chosen to pay from.
        addAccountOnItsSheet(activity, "HDFC", "XX5678")
        waitForLooper { activity.binding!!.bankSpinner.adapter.count == 2 }
        // The newest account becomes the selection, not the first one.
        assertEquals("HDFC - XX5678", activity.binding!!.bankSpinner.selectedItem)
        screen.destroy()
    }
}
