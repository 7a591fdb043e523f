/*
 * Wraps one key string in a one-argument function with three branches chosen by kind. Kind 0
 * forwards the key and a semantics receiver to app.lambda.libraryLambda, and kind 1 queries
 * expense_account filtered by that key. Every other kind tests whether a transaction type equals
 * the key. The query branch expects p1 to be an open SQLite connection and returns a fresh list,
 * while the fallback serves as a boolean predicate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.zoho.invoice.model.ewaybills.TransactionTypesDetails

import entity.ExpenseAccount

// Runs one of several unrelated actions with [key], chosen by [kind].
class u(
    val key: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.BasicTooltipKt", "TooltipPopup\$lambda\$1\$0\$0", key, p1 as SemanticsPropertyReceiver)
            1 -> {
                val conn = p1 as SQLiteConnection
                // All columns are selected and only organizationID filters the rows, so every
                // account of that organization comes back, in whatever order the database yields
                // without ORDER BY.
                val stmt = conn.prepare(
                    """
        SELECT *
        FROM expense_account
        WHERE organizationID = ?
        """
                )
                try {
                    stmt.bindText(1, key)
                    // Indexes are looked up once before the loop. A missing column throws, and the
                    // finally block still closes the statement.
                    val organizationID = getColumnIndexOrThrow(stmt, "organizationID")
                    val account_id = getColumnIndexOrThrow(stmt, "account_id")
                    val account_name = getColumnIndexOrThrow(stmt, "account_name")
                    val account_type = getColumnIndexOrThrow(stmt, "account_type")
                    val account_type_formatted = getColumnIndexOrThrow(stmt, "account_type_formatted")
                    val disable_tax = getColumnIndexOrThrow(stmt, "disable_tax")
                    val is_mileage = getColumnIndexOrThrow(stmt, "is_mileage")
                    // If no row matches, this list stays empty rather than becoming null.
                    val _result = mutableListOf<ExpenseAccount>()
                    while (stmt.step()) {
                        val _item: ExpenseAccount
                        val _tmpOrganizationID: String
                        _tmpOrganizationID = stmt.getText(organizationID)
                        val _tmpAccountId: String
                        _tmpAccountId = stmt.getText(account_id)
                        val _tmpAccountName: String
                        _tmpAccountName = stmt.getText(account_name)
                        val _tmpAccountType: String?
                        if (stmt.isNull(account_type)) {
                            _tmpAccountType = null
                        } else {
                            _tmpAccountType = stmt.getText(account_type)
                        }
                        val _tmpAccountTypeFormatted: String?
                        if (stmt.isNull(account_type_formatted)) {
                            _tmpAccountTypeFormatted = null
                        } else {
                            _tmpAccountTypeFormatted = stmt.getText(account_type_formatted)
                        }
                        val _tmpDisableTax: Boolean
                        val _tmpDisableTaxInt: Int
                        // Flags are stored as integers and any nonzero value counts as true, so 1
                        // or 2 both read as true and only 0 reads as false.
                        _tmpDisableTaxInt = stmt.getLong(disable_tax).toInt()
                        _tmpDisableTax = _tmpDisableTaxInt != 0
                        val _tmpIsMileage: Boolean
                        val _tmpIsMileageInt: Int
                        _tmpIsMileageInt = stmt.getLong(is_mileage).toInt()
                        _tmpIsMileage = _tmpIsMileageInt != 0
                        _item = ExpenseAccount(
                            organizationID = _tmpOrganizationID,
                            accountId = _tmpAccountId,
                            accountName = _tmpAccountName,
                            accountType = _tmpAccountType,
                            accountTypeFormatted = _tmpAccountTypeFormatted,
                            disableTax = _tmpDisableTax,
                            isMileage = _tmpIsMileage,
                        )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    // Closing in finally runs whether the loop finishes or a read throws.
                    stmt.close()
                }
            }
            else -> {
                p1 as TransactionTypesDetails
                // Exact, case-sensitive string equality with the key.
                p1.transactionType == key
            }
        }
    }
}
