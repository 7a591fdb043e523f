/*
 * The constructor chosen fixes mode and fills the shared fields, which invoke then casts back
 * according to that mode. invoke must receive the connection type its mode expects, a
 * SQLiteConnection or a MonitorDb, or the cast throws.
 */
package app.expense

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.monitorlogsystem.DefaultOnDiskMonitorLogRepository
import com.stripe.monitorlogsystem.MonitorRecordType
import com.stripe.monitorlogsystem.data.MonitorDb

// Mode 0 runs a statement with one text argument followed by long arguments;
// mode 1 reads monitor records from the given database.
class StatementAction : (Any?) -> Any {

	val mode: Int
	val second: Any
	val first: Any
	val ids: List<*>

	/**
	 * The field names swap roles here: second holds the SQL text from id, and first holds message,
	 * which is bound at index 1.
	 */
	constructor(id: String, message: String, args: List<Long>) {
		mode = 0
		second = id
		first = message
		ids = args
	}

	constructor(selectArgs: List<String>, first: DefaultOnDiskMonitorLogRepository, listType: MonitorRecordType) {
		mode = 1
		second = first
		this.first = listType
		ids = selectArgs
	}

	override fun invoke(connection: Any?): Any {
		if (mode == 0) {
			val statement: SQLiteStatement = (connection as SQLiteConnection).prepare(second as String)
			try {
				statement.bindText(1, first as String)
				// Long arguments follow the text argument; for example, args [5, 9] bind 5 to
				// index 2 and 9 to index 3.
				var i = 2
				for (arg in ids) {
					statement.bindLong(i, (arg as Number).toLong())
					i++
				}
				statement.step()
				return Unit
			} finally {
				// The statement is closed in finally, so it is released even when binding or
				// stepping throws.
				statement.close()
			}
		} else {
			return DefaultOnDiskMonitorLogRepository.b(first as MonitorRecordType, second as DefaultOnDiskMonitorLogRepository, ids, connection as MonitorDb)
		}
	}
}
