/*
 * Runs one of two prepared SQLite statements on the connection passed in, binding key as the only
 * parameter. The delete branch returns Unit, and key must be non-null there or the !! throws. The
 * select branch maps the first row of customer_autocomplete_object to a CustomerAutoCompleteObj,
 * or returns null when no row matches. Either way the statement is closed in a finally block, so
 * it is released even if binding, column lookup or stepping throws.
 */
package app.detailcache

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.zoho.finance.autocomplete.model.CustomerAutoCompleteObj

// joins picks the statement: 0 deletes a cached detail by record id, any other value loads one autocomplete customer by id.
class CacheStatementAction(val key: String?, val joins: Int) : (Any?) -> Any? {
    /**
     * p1 must be a SQLiteConnection; any other type throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (joins) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM cm_detail_cache WHERE recordId = ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key!!)
                    // One step runs the delete, since the statement produces no rows.
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val _connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM customer_autocomplete_object WHERE id  =?")
                try {
                    var _argIndex: Int = 1
                    // A null key binds SQL NULL, and id = NULL is never true, so a null key always
                    // yields no row and a null result.
                    if (key == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, key)
                    }
                    // Column positions are looked up by name before stepping; a missing column
                    // throws instead of reading the wrong field.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
                    val _cursorIndexOfCustomerId: Int = getColumnIndexOrThrow(_stmt, "customer_id")
                    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
                    val _result: CustomerAutoCompleteObj?
                    if (_stmt.step()) {
                        _result = CustomerAutoCompleteObj().apply {
                            // Each of the four columns is copied as text, with SQL NULL mapped to
                            // a Kotlin null.
                            if (_stmt.isNull(_cursorIndexOfId)) {
                                this.id = null
                            } else {
                                this.id = _stmt.getText(_cursorIndexOfId)
                            }
                            if (_stmt.isNull(_cursorIndexOfText)) {
                                this.text = null
                            } else {
                                this.text = _stmt.getText(_cursorIndexOfText)
                            }
                            val _tmpCustomer_id: String?
                            if (_stmt.isNull(_cursorIndexOfCustomerId)) {
                                _tmpCustomer_id = null
                            } else {
                                _tmpCustomer_id = _stmt.getText(_cursorIndexOfCustomerId)
                            }
                            customer_id = _tmpCustomer_id
                            val _tmpAmount: String?
                            if (_stmt.isNull(_cursorIndexOfAmount)) {
                                _tmpAmount = null
                            } else {
                                _tmpAmount = _stmt.getText(_cursorIndexOfAmount)
                            }
                            amount = _tmpAmount
                        }
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}
