/*
 * Holds one key string and offers four behaviours chosen by kind: setting image semantics,
 * matching a lookup value's id, and two deletes run on an open SQLite connection passed as p1.
 * Each delete binds the key to its only placeholder and closes the statement in finally.
 */
package androidx.compose.foundation

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.room.util.getTotalChangedRows
import androidx.sqlite.SQLiteConnection

import com.zoho.finance.model.customfields.MultiSelectLookupValues

// Runs one of several unrelated actions with [key], chosen by [kind].
class u0_2(
    val key: String,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // An image's semantics: its description and the image role.
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = key
                receiver.role = Role.Image
                Unit
            }
            // Predicate that is true only when the value's id equals the key exactly.
            1 -> (p1 as MultiSelectLookupValues).id == key
            2 -> {
                val sqLiteConnection = p1 as SQLiteConnection
                // Removes every draft row for this module API name, with no limit, and returns
                // Unit rather than a count.
                val statement = sqLiteConnection.prepare("DELETE FROM cm_creation_draft WHERE moduleApiName = ?")
                try {
                    statement.bindText(1, key)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            else -> {
                val sqLiteConnection = p1 as SQLiteConnection
                val statement = sqLiteConnection.prepare("DELETE FROM Address WHERE addressId = ?")
                try {
                    val _argIndex = 1
                    statement.bindText(_argIndex, key)
                    statement.step()
                    // Returns how many rows the delete changed, for example 0 when no address had
                    // this id; the value survives the finally block.
                    getTotalChangedRows(sqLiteConnection)
                } finally {
                    statement.close()
                }
            }
        }
    }
}
