/*
 * Checks that ListCursorAdapter binds a stored record into the visible text of its row for many
 * list entities. Each case inserts a row into the entity's contract table through the content
 * resolver and queries it back. It then creates and binds the holder for position 0 under a themed
 * parent and collects every TextView text in the row. The first test gathers each expected text
 * that is absent and asserts that the gathered list is empty, so one run reports every failing
 * module. The second test measures the action icon for two entities.
 */
package com.zoho.invoice.modules.common.list

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.contentValuesOf
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.provider.ManufacturingContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListRowsShowTheirRecordsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Collects every TextView's text under view, depth first; other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Stores [values] in [uri]'s table and binds its first row as the list of [entity] does. */
    private fun shownRow(entity: String, uri: Uri, vararg values: Pair<String, Any?>): List<String> {
        // Each row gets companyID 60001, and a later pair in values with the same key overrides
        // it, as the organization case does.
        app.contentResolver.insert(uri, contentValuesOf("companyID" to "60001", *values))
        // The query has no selection, so the adapter sees every row in the table, yet only
        // position 0 is bound.
        val cursor = app.contentResolver.query(uri, null, null, null, null)!!
        val adapter = ListCursorAdapter(app, cursor, entity)
        // Inflation runs under Grey_Theme_Without_Action_Bar rather than under the bare
        // application context.
        val parent = FrameLayout(ContextThemeWrapper(app, R.style.Grey_Theme_Without_Action_Bar))
        // Takes the view type from the adapter for position 0, so each entity inflates the layout
        // the adapter chooses for that row.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        return texts(holder.itemView)
    }

    @Test
    fun eachModulesListRowShowsItsStoredRecordsNameOrNumber() {
        // Failures are collected as "text in shown" strings instead of failing at the first one,
        // so the final assertion lists every missing text.
        val missing = ArrayList<String>()
        fun check(shown: List<String>, vararg expected: String) = expected.filterNot { it in shown }.forEach { missing.add("$it in $shown") }
        // One set of contact columns serves both customers checks.
        val contact = arrayOf("contact_id" to "11", "contact_name" to "Acme Steel", "email" to "buy@acme.test",
            "receivables" to "Rs. 1,200.00", "unused_credits_receivables" to "Rs. 50.00")
        check(shownRow("customers", ManufacturingContract.Customers.contentUri, *contact), "Acme Steel", "buy@acme.test", "Rs. 1,200.00", "Rs. 50.00")
        // With compact_view set in UserPrefs, the customer row is required to show only the name.
        // The preference stays set for every later check in this test.
        app.getSharedPreferences("UserPrefs", Context.MODE_PRIVATE).edit().putString("contact_view_preference", "compact_view").commit()
        check(shownRow("customers", ManufacturingContract.Customers.contentUri, *contact), "Acme Steel")
        check(shownRow("vendors", ManufacturingContract.Vendors.contentUri, "contact_id" to "12", "contact_name" to "Bolt Supply", "status" to "active",
            "payables" to "Rs. 300.00", "unused_credits_payables" to "Rs. 20.00"), "Bolt Supply", "Rs. 300.00", "Rs. 20.00")
        check(shownRow("items", ManufacturingContract.Items.contentUri, "item_id" to "21", "item_name" to "Steel Rod", "sku" to "SR-1"), "Steel Rod", "SR-1")
        check(shownRow("manual_journals", ManufacturingContract.ManualJournal.contentUri, "journal_id" to "25", "entry_number" to "MJ-7",
            "journal_date_formatted" to "03 Dec 2026", "total_formatted" to "Rs. 900.00", "status" to "published", "status_formatted" to "Published", "notes" to "Year end"),
            "03 Dec 2026", "Rs. 900.00", "Published")
        // The row is checked for the name and the formatted role label, not the raw role value.
        check(shownRow("users", ManufacturingContract.User2.contentUri, "user_id" to "31", "name" to "Asha Rao", "email" to "asha@acme.test",
            "mobile" to "", "role_id" to "1", "status" to "active", "status_formatted" to "Active", "user_role" to "admin", "user_role_formatted" to "Admin"), "Asha Rao", "Admin")
        check(shownRow("currency", ManufacturingContract.Currency2.contentUri, "cur_id" to "41", "cur_code" to "EUR", "cur_name" to "EUR - Euro"), "EUR", "EUR - Euro")
        check(shownRow("tax_authority", ManufacturingContract.TaxAuthorities.contentUri, "authority_id" to "51", "authority_name" to "State Revenue", "description" to "Sales tax"), "State Revenue")
        check(shownRow("tax_exemption", ManufacturingContract.TaxExemption2.contentUri, "exemption_id" to "52", "exemption_code" to "EXP-7",
            "description" to "Exports", "type" to "customer", "type_formatted" to "Customer"), "EXP-7", "Customer")
        check(shownRow("all_files", ManufacturingContract.AllFiles.contentUri, "document_id" to "61", "file_name" to "bill.pdf", "file_type" to "pdf"), "bill.pdf")
        check(shownRow("folders", ManufacturingContract.Folders.contentUri, "folder_id" to "62", "folder_name" to "Receipts"), "Receipts")
        check(shownRow("announcements", ManufacturingContract.Announcements2.contentUri, "announcement_id" to "71", "title" to "New reports",
            "primary_cta_name" to "Try it"), "New reports", "Try it")
        check(shownRow("notifications", ManufacturingContract.PushNotifications.contentUri, "notification_id" to "72", "entity_id" to "7",
            "message" to "Invoice INV-001 was paid", "date_formatted" to "18 Dec 2026"), "Invoice INV-001 was paid")
        check(shownRow("search_history", ManufacturingContract.History.contentUri, "search_text" to "acme", "module" to "invoices"), "acme")
        // Here companyID 60002 replaces the default that shownRow puts first.
        check(shownRow("organization", ManufacturingContract.Organization.contentUri, "companyID" to "60002", "name" to "Local Manufacturing"), "Local Manufacturing")
        check(shownRow("receipt_inbox", ManufacturingContract.ReceiptInbox.contentUri, "document_id" to "81", "file_name" to "fuel.jpg",
            "file_type" to "jpg", "vendor_name" to "Fuel Co"), "fuel.jpg", "Fuel Co")
        check(shownRow("custom_modules_records", ManufacturingContract.CustomModuleRecordList.contentUri, "record_id" to "91",
            "record_name" to "Audit 9", "created_by" to "Asha Rao"), "Audit 9")
        assertEquals(emptyList<String>(), missing)
    }
    /** The icon that opens a row's actions has art to draw, so it can be seen and tapped. */
    @Test
    fun theRowsActionIconsOfEWayBillsAndReceiptsCanBeSeenAndTapped() {
        // For each entity, inserts a minimal row holding only its id and companyID, binds it, and
        // reports whether the action icon measures to a non-zero size.
        val widths = listOf("eway_bills" to ManufacturingContract.EWayBills.contentUri, "receipt_inbox" to ManufacturingContract.ReceiptInbox.contentUri).map { (entity, uri) ->
            app.contentResolver.insert(uri, contentValuesOf("companyID" to "60001", if (entity == "eway_bills") "ewaybill_id" to "95" else "document_id" to "96"))
            val adapter = ListCursorAdapter(app, app.contentResolver.query(uri, null, null, null, null)!!, entity)
            val holder = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(app, R.style.Grey_Theme_Without_Action_Bar)), adapter.getItemViewType(0))
            adapter.onBindViewHolder(holder, 0)
            // The cast and !! make the test fail outright if the holder is not a ListViewHolder or
            // has no action icon.
            val icon = (holder as ListViewHolder).actionIcon!!
            // Measured with UNSPECIFIED specs, the icon takes its own preferred size, and both
            // dimensions must come out above zero.
            icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            entity to (icon.measuredWidth > 0 && icon.measuredHeight > 0)
        }
        // Pairing each entity with its result names the failing entity in the assertion message.
        assertEquals(listOf("eway_bills" to true, "receipt_inbox" to true), widths)
    }
}
