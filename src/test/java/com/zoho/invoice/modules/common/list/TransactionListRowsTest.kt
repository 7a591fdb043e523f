/*
 * Inserts one record into each of ten transaction tables and checks that ListCursorAdapter's row
 * for that entity shows the record's second column value. The texts helper walks the bound row's
 * view tree, and each cursor is closed before the next entity.
 */
package com.zoho.invoice.modules.common.list

import android.content.ContentValues
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.provider.ManufacturingContract
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TransactionListRowsTest {

    /**
     * Gathers the text of every TextView in the tree, depth first; leaves that are not text views
     * add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Each transaction list's row, inflated and bound by the list's adapter from its table, shows its record. */
    @Test
    fun eachTransactionRowShowsTheRecordStoredInItsTable() {
        // Sets the theme on the application itself, so the plain FrameLayout parent below and the
        // inflated rows use it.
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.Grey_Theme_Without_Action_Bar) }
        // Five entities share these columns, and only the number differs; that number is the value
        // checked.
        fun transaction(number: String) = arrayOf("transaction_id" to "7001", "transaction_number" to number, "contact_name" to "Acme Steel",
            "status" to "draft", "status_formatted" to "Draft", "total_formatted" to "$120.00")
        val rows = listOf(
            Triple("estimates", ManufacturingContract.Estimates.contentUri, transaction("EST-1")),
            Triple("recurring_invoices", ManufacturingContract.RecurringInvoice.contentUri, transaction("Monthly steel")),
            Triple("retainer_invoices", ManufacturingContract.RetainerInvoice.contentUri, transaction("RET-1")),
            Triple("sales_receipt", ManufacturingContract.SalesReceipt.contentUri, transaction("SR-1")),
            Triple("vendor_credits", ManufacturingContract.VendorCredits.contentUri, transaction("VC-1")),
            Triple("payments_received", ManufacturingContract.PaymentReceived.contentUri,
                arrayOf("payment_id" to "7001", "customer_name" to "Acme Steel", "amount_formatted" to "$120.00")),
            Triple("payment_links", ManufacturingContract.PaymentLinks2.contentUri,
                arrayOf("payment_link_id" to "7001", "payment_link_number" to "PL-1", "payment_amount" to "$120.00")),
            Triple("expenses", ManufacturingContract.Expense2.contentUri,
                arrayOf("expense_id" to "7001", "expense_category" to "Fuel", "expensee_total" to "$120.00")),
            Triple("time_entries", ManufacturingContract.TimeSheet.contentUri,
                arrayOf("time_entry_id" to "7001", "project_name" to "Plant upgrade", "log_time" to "02:00")),
            Triple("projects", ManufacturingContract.Project2.contentUri,
                arrayOf("project_id" to "7001", "project_name" to "Plant upgrade", "customer_name" to "Acme Steel")),
        )
        for ((entity, uri: Uri, columns) in rows) {
            // Puts companyID 60001 first and then the listed columns in order.
            val values = ContentValues().apply { put("companyID", "60001"); columns.forEach { (k, v) -> put(k, v) } }
            context.contentResolver.insert(uri, values)
            val cursor = context.contentResolver.query(uri, null, null, null, null)!!
            val adapter = ListCursorAdapter(context, cursor, entity)
            val holder = adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(0))
            adapter.onBindViewHolder(holder, 0)
            val shown = texts(holder.itemView)
            // columns[1] is the second pair: the transaction number for the first five entities,
            // the customer name for payments received, PL-1 for payment links, Fuel for expenses
            // and Plant upgrade for time entries and projects. The message shows what the row did
            // display.
            assertTrue("$entity shows $shown", shown.contains(columns[1].second))
            cursor.close()
        }
    }
}
