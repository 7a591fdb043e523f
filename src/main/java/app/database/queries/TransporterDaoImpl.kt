/*
 * Implements TransporterDao against a Room database with two read-only queries over the
 * Transporters table and one batch insert run inside a transaction. Both reads keep results to one
 * organization and map the five columns by position into TransportersDetails, reading NULL columns
 * as null. The insert delegates to TransporterInsertAdapter. The SQL strings repeat the @Query
 * texts declared on TransporterDao, so a change to one should be mirrored in the other.
 */
package app.database.queries

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails

class TransporterDaoImpl(val database: RoomDatabase) : TransporterDao {
    val insertAdapter = TransporterInsertAdapter()

    override suspend fun searchTransporters(searchText: String, orgId: String): List<TransportersDetails> {
        // An empty searchText makes the pattern %%, which matches any non-null value. That returns
        // every transporter of the organization that has a name or a registration ID.
        return performSuspending(
            database,
            true,
            false
        ) { _connection ->
            _connection.prepare(
                "\n" +
                    "        SELECT * FROM Transporters \n" +
                    "        WHERE (transporterRegistrationID LIKE '%' || ? || '%' OR\n" +
                    "              transporterName LIKE '%' || ? || '%')\n" +
                    "              AND organizationID = ?"
            ).use { _stmt ->
                var _argIndex: Int = 1
                // The query has three placeholders: searchText fills both LIKE patterns and orgId
                // fills the third. With searchText "ab", the pattern becomes %ab%, which matches a
                // name such as "Cabin" in either column.
                _stmt.bindText(_argIndex, searchText)
                _argIndex = 2
                _stmt.bindText(_argIndex, searchText)
                _argIndex = 3
                _stmt.bindText(_argIndex, orgId)
                buildList {
                    while (_stmt.step()) {
                        val _item: TransportersDetails = TransportersDetails(
                            id = _stmt.getLong(0),
                            transporterID = if (_stmt.isNull(1)) null else _stmt.getText(1),
                            transporterName = if (_stmt.isNull(2)) null else _stmt.getText(2),
                            transporterRegistrationID = if (_stmt.isNull(3)) null else _stmt.getText(3),
                            organizationID = if (_stmt.isNull(4)) null else _stmt.getText(4),
                        )
                        add(_item)
                    }
                }
            }
        }
    }

    override suspend fun getTransportersOrderedBySelection(orgId: String, selectedId: String?): List<TransportersDetails> {
        // The CASE key puts the selected row first and transporterID sorts the rest. For example,
        // IDs B, A, C with selectedId "C" come back as C, A, B.
        return performSuspending(
            database,
            true,
            false
        ) { _connection ->
            _connection.prepare(
                " \n" +
                        "    SELECT * \n" +
                        "    FROM Transporters \n" +
                        "    WHERE organizationID = ?\n" +
                        "    ORDER BY \n" +
                        "        CASE WHEN transporterID = ? THEN 0 ELSE 1 END,\n" +
                        "        transporterID \n" +
                        "        "
            ).use { _stmt ->
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, orgId)
                _argIndex = 2
                // A null selectedId is bound as NULL. Since transporterID = NULL is never true,
                // every row gets 1 and the order falls back to transporterID alone.
                if (selectedId == null) {
                    _stmt.bindNull(_argIndex)
                } else {
                    _stmt.bindText(_argIndex, selectedId)
                }
                buildList {
                    while (_stmt.step()) {
                        val _item: TransportersDetails = TransportersDetails(
                            id = _stmt.getLong(0),
                            transporterID = if (_stmt.isNull(1)) null else _stmt.getText(1),
                            transporterName = if (_stmt.isNull(2)) null else _stmt.getText(2),
                            transporterRegistrationID = if (_stmt.isNull(3)) null else _stmt.getText(3),
                            organizationID = if (_stmt.isNull(4)) null else _stmt.getText(4),
                        )
                        add(_item)
                    }
                }
            }
        }
    }

    override suspend fun insertTransporters(transporters: List<TransportersDetails>) {
        // Runs as a writable call inside one transaction, so a failure part-way leaves none of the
        // list inserted.
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, transporters)
        }
    }
}
