/*
 * Runs one of four unrelated bodies selected by an integer: emitting lazy-list rows for paged
 * custom-field items with a loading footer, forwarding to a terminal log writer, hiding an
 * attachment progress bar while revealing an image and a button, or searching the Address table
 * and mapping each row into an AddressCache. The three constructor values and the invoke argument
 * are cast inside the chosen branch, so the caller must supply types that match the kind, or a
 * ClassCastException is thrown when it is invoked. Kinds 0 and 2 return Unit, kind 1 returns
 * whatever the log call returns, and every other kind returns a list of AddressCache.
 */
package com.zoho.finance.module.custommodule.creation.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.animation.core.d0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import com.stripe.logwriter.LogWriter
import com.stripe.logwriter.TerminalLogWriter
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.address.dataclass.AddressCache
import model.CustomFieldState

// One function object shared by several call sites; [kind] selects which body runs.
class CombinedLambda(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
    private val third: Any?
) : (Any?) -> Any? {
    /**
     * The casts happen only at invocation, so a mistyped constructor value goes unnoticed until
     * this branch runs.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // These casts are non-nullable, so a null in any of the four slots throws here instead
            // of producing an empty list.
            val pagingItems = first as LazyPagingItems<*>
            val fieldState = second as CustomFieldState
            val onItemClick = third as Function1<*, *>
            val scope = arg as LazyListScope
            // One row is emitted for each item the paging source has loaded so far, and each row
            // receives its index; the footer below is added after these rows, so it sits at the
            // end of the list.
            scope.items(count = pagingItems.itemCount, key = d0_2(11)) { index ->
                PagedCustomFieldRow(pagingItems, fieldState, onItemClick, index)
            }
            // Footer shown while the next page is loading
            if (pagingItems.loadState.append is LoadState.Loading) {
                // The footer appears only while the append (next page) load is in progress, not
                // during refresh or prepend loads.
                scope.item { PagingLoadingIndicator() }
            }
            Unit
        }
        // Nullable casts let null message, tag, throwable or writer values through to the log call
        // unchanged.
        1 -> TerminalLogWriter.c(first as String?, second as String?, third as Throwable?, arg as LogWriter?)
        2 -> {
            // All three views are cast as nullable, and the safe calls below skip any that are
            // missing.
            val rootView = first as View?
            val imageView = second as ImageView?
            val button = third as Button?
            rootView?.findViewById<ProgressBar>(R.id.attachment_cf_progress_bar)?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            button?.visibility = View.VISIBLE
            Unit
        }
        else -> {
            // The search text and organization id must be non-null strings; only the report name
            // may be null.
            val search = first as String
            val reportName = second as String?
            val organizationId = third as String
            val connection = arg as SQLiteConnection
            // The search text is matched as a substring in six columns, each with its own
            // placeholder, so the same value is bound six times; the parentheses make the report
            // name and organization filters apply to every match. For example, searching "park"
            // matches a row whose city or street2 contains "park", but only within that report and
            // organization.
            val statement = connection.prepare("\n        SELECT * FROM Address \n        WHERE (attention LIKE '%' || ? || '%' OR\n              city LIKE '%' || ? || '%' OR\n              country LIKE '%' || ? || '%' OR\n              state LIKE '%' || ? || '%' OR\n              street2 LIKE '%' || ? || '%' OR\n              zip LIKE '%' || ? || '%') AND reportName = ? AND organizationID = ?\n    ")
            // The finally block closes the statement even if binding, column lookup, stepping or
            // row mapping throws.
            try {
                statement.bindText(1, search)
                statement.bindText(2, search)
                statement.bindText(3, search)
                statement.bindText(4, search)
                statement.bindText(5, search)
                statement.bindText(6, search)
                // With a null report name, placeholder 7 is bound to SQL NULL, and in SQL
                // "reportName = NULL" is never true, so that query returns no rows.
                if (reportName == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, reportName)
                }
                statement.bindText(8, organizationId)
                // Column indices are resolved once by name before the loop; each lookup throws if
                // the named column is not in the SELECT * result.
                val idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                val addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address")
                val addressIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "addressId")
                val attentionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attention")
                val cityIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "city")
                val companyNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "companyName")
                val countryIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "country")
                val countryCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "countryCode")
                val faxIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fax")
                val phoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone")
                val stateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "state")
                val stateCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "stateCode")
                val street2Index = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "street2")
                val zipIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "zip")
                val organizationIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "organizationID")
                val reportNameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "reportName")
                val deletedAddressIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deletedAddressId")
                val result = ArrayList<AddressCache>()
                // step() advances one row at a time and returns false after the last one, so a
                // search with no matches returns an empty list.
                while (statement.step()) {
                    // The id is read as a Long and narrowed to Int, so a value outside the Int
                    // range would wrap.
                    val id = statement.getLong(idIndex).toInt()
                    // These columns are read with getText without a null check; deletedAddressId
                    // is the only column checked for null first.
                    val address = statement.getText(addressIndex)
                    val addressId = statement.getText(addressIdIndex)
                    val attention = statement.getText(attentionIndex)
                    val city = statement.getText(cityIndex)
                    val companyName = statement.getText(companyNameIndex)
                    val country = statement.getText(countryIndex)
                    val countryCode = statement.getText(countryCodeIndex)
                    val fax = statement.getText(faxIndex)
                    val phone = statement.getText(phoneIndex)
                    val state = statement.getText(stateIndex)
                    val stateCode = statement.getText(stateCodeIndex)
                    val street2 = statement.getText(street2Index)
                    val zip = statement.getText(zipIndex)
                    val rowOrganizationId = statement.getText(organizationIdIndex)
                    val rowReportName = statement.getText(reportNameIndex)
                    val deletedAddressId = if (statement.isNull(deletedAddressIdIndex)) null
                    else statement.getText(deletedAddressIdIndex)
                    // Arguments are positional, so their order must match AddressCache's
                    // constructor parameter order.
                    result.add(
                        AddressCache(
                            id, address, addressId, attention, city, companyName, country, countryCode, fax,
                            phone, state, stateCode, street2, zip, rowOrganizationId, rowReportName, deletedAddressId
                        )
                    )
                }
                result
            } finally {
                statement.close()
            }
        }
    }
}
