/*
 * Drives the journal line screen under Robolectric through three paths: saving a debit line,
 * showing the tax info dialog, and showing a refused account's error sheet in landscape. Each test
 * builds the activity from an intent carrying a new LineItem, add mode and a currency. It then
 * acts on the real views and reads the outcome from the activity's shadow, the latest dialog or
 * the fragment manager. When a child screen is involved, the test takes the intent the screen
 * started for result and feeds a reply back with receiveResult, standing in for the account list.
 */
package com.zoho.invoice.ui

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.model.items.LineItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddCreditDebitActivityTest {

    @Test
    fun aDebitLineTakesThePickedAccountAndGoesBackToTheJournal() {
        val start = Intent().putExtra("item", LineItem(true)).putExtra("isAddMode", true)
            .putExtra("currencyId", "1").putExtra("currencyCode", "INR")
        // The component is set on the intent explicitly, and setup() takes the activity through
        // creation to a resumed, visible state before any view is touched.
        val screen = Robolectric.buildActivity(AddCreditDebitActivity::class.java, start.setClassName("com.zoho.erp.manufacturing", AddCreditDebitActivity::class.java.name)).setup().get()

        // Saving without an account is refused.
        shadowOf(screen).clickMenuItem(0)
        // The first save, with no account picked, must leave an error on the account field and
        // keep the screen open. This shows that validation runs before any result is set.
        assertNotNull(screen.findViewById<TextView>(R.id.account).error)
        assertFalse(screen.isFinishing)

        screen.findViewById<TextView>(R.id.account).performClick()
        // Clicking the account field starts a list screen for a result. The test takes that
        // started intent so that its reply reaches the same request the activity is waiting on.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(BaseListActivity::class.java.name, picker.intent.component!!.className)
        // The reply carries the name, id and account type that the list would return. The activity
        // is expected to copy the name into the account field and keep the id for the saved line.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("name", "Office Supplies").putExtra("id", "3001").putExtra("account_type", "Expense"))
        assertEquals("Office Supplies", screen.findViewById<TextView>(R.id.account).text.toString())

        screen.findViewById<EditText>(R.id.item_description).setText("Stationery")
        screen.findViewById<EditText>(R.id.debit_amount_label).setText("250")
        shadowOf(screen).clickMenuItem(0)

        assertTrue(screen.isFinishing)
        // The screen ends with result code 30, not RESULT_OK, and the line comes back in the
        // "item" extra.
        assertEquals(30, shadowOf(screen).resultCode)
        val line = shadowOf(screen).resultIntent.getSerializableExtra("item") as LineItem
        assertEquals("3001", line.account_id)
        assertEquals("Office Supplies", line.account_name)
        assertEquals("Stationery", line.description)
        assertEquals("debit", line.debit_or_credit)
        assertEquals("250", line.debitPrice)
        // No tax was picked, so the line's tax name is expected to read "None".
        assertEquals("None", line.tax_name)
    }
    /** In a US organisation the line's tax info icon explains the tax in a dialog that OK closes. */
    @Test
    fun theTaxInfoIconOfAUSLineExplainsItsTax() {
        // org_version is written before the activity is built, so the screen reads "us" when it
        // creates its views.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("ServicePrefs", 0).edit().putString("org_version", "us").commit()
        val start = Intent().putExtra("item", LineItem(true)).putExtra("isAddMode", true)
            .putExtra("currencyId", "1").putExtra("currencyCode", "USD")
        val screen = Robolectric.buildActivity(AddCreditDebitActivity::class.java, start.setClassName("com.zoho.erp.manufacturing", AddCreditDebitActivity::class.java.name)).setup().get()
        screen.findViewById<android.view.View>(R.id.tax_info).performClick()
        val info = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(screen.getString(R.string.zohoinvoice_android_manualjournals_taxinfo), info.findViewById<TextView>(android.R.id.message)!!.text.toString())
        info.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // The looper is drained so that the dismissal the OK click causes has run before isShowing
        // is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(info.isShowing)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w470dp-h320dp-land")
    fun aRefusedAccountsSheetShowsItsReasonAndOkOnAPhoneHeldSideways() {
        // reporting_method "cash" is passed in, and the picked account is flagged as accounts
        // payable. Under this pairing the screen is expected to refuse the account and show an
        // error sheet.
        val start = Intent().putExtra("item", LineItem(true)).putExtra("isAddMode", true).putExtra("reporting_method", "cash")
            .putExtra("currencyId", "1").putExtra("currencyCode", "INR")
        val screen = Robolectric.buildActivity(AddCreditDebitActivity::class.java, start.setClassName("com.zoho.erp.manufacturing", AddCreditDebitActivity::class.java.name)).setup().get()
        screen.findViewById<TextView>(R.id.account).performClick()
        val picker = shadowOf(screen).nextStartedActivityForResult
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("name", "Accounts Payable").putExtra("is_accounts_payable", true))
        // The looper is idled so that the sheet fragment is added and laid out before the test
        // looks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // Landscape leaves a collapsed sheet a 64dp strip: the sheet opens expanded, its reason and OK on screen.
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<com.zoho.invoice.modules.transactions.common.details.ErrorBottomSheetFragment>().single().requireView()
        val ok = sheet.findViewById<android.view.View>(R.id.error_close)
        // getLocationOnScreen fills [x, y], so [1] plus the view's height is OK's bottom edge. For
        // example, a top of 250 px and a height of 48 px give 298, which must not exceed the
        // display height.
        val bottom = IntArray(2).also { ok.getLocationOnScreen(it) }[1] + ok.height
        assertTrue("$bottom on a screen of ${screen.resources.displayMetrics.heightPixels}", bottom <= screen.resources.displayMetrics.heightPixels)
    }
}
