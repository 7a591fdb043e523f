/*
 * Stores and reads role rows in the user_associated_roles table through a Room database. Writes go
 * through performSuspending as writable transactions: insertAll hands the whole list to a prebuilt
 * insert adapter, and deleteAll empties the table. observeAll returns a Flow that reruns its
 * SELECT whenever Room sees that table change, and maps each row back into an entity. The
 * adapter's bind order and the reader's column lookups both follow role_name, role_id,
 * is_current_role.
 */
package com.zoho.invoice.modules.home.userAssociatedRoles

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class UserAssociatedRolesDaoImpl(
    private val database: RoomDatabase
) : UserAssociatedRolesDao {
    val insertAdapter: EntityInsertAdapter<UserAssociatedRolesEntity>

    init {
        this.insertAdapter = object : EntityInsertAdapter<UserAssociatedRolesEntity>() {
            public override fun createQuery(): String {
                // OR ABORT makes a duplicate or constraint clash fail the statement with an
                // exception instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `user_associated_roles` (`role_name`,`role_id`,`is_current_role`) VALUES (?,?,?)"
            }

            // Placeholders are 1-based and follow the column list in the query; the role name may
            // be null, while the role id is bound as given.
            public override fun bind(statement: SQLiteStatement, entity: UserAssociatedRolesEntity) {
                if (entity.roleName == null) {
                    statement.bindNull(1)
                } else {
                    statement.bindText(1, entity.roleName)
                }
                statement.bindText(2, entity.roleID)
                // SQLite has no boolean type, so the flag is stored as 1 or 0; observeAll reads
                // any non-zero value back as true.
                val _tmp: Int = if (entity.isCurrentRole) 1 else 0
                statement.bindLong(3, _tmp.toLong())
            }
        }
    }

    /**
     * The insert runs inside a writable transaction, so if one row aborts, the rows already
     * inserted from the list are rolled back with it.
     */
    override suspend fun insertAll(list: List<UserAssociatedRolesEntity>) = performSuspending(
        database, false, true
    ) { _connection ->
        insertAdapter.insert(_connection, list)
    }

    override fun observeAll(): Flow<List<UserAssociatedRolesEntity>> {
        val _sql: String = "SELECT * FROM user_associated_roles"
        return createFlow(database, false, arrayOf<String>("user_associated_roles")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Columns are resolved by name once, before stepping through rows; a missing
                // column throws instead of reading the wrong index.
                val _columnIndexOfRoleName: Int = getColumnIndexOrThrow(_stmt, "role_name")
                val _columnIndexOfRoleID: Int = getColumnIndexOrThrow(_stmt, "role_id")
                val _columnIndexOfCurrentRole: Int = getColumnIndexOrThrow(_stmt, "is_current_role")
                val _result: MutableList<UserAssociatedRolesEntity> = mutableListOf()
                while (_stmt.step()) {
                    val _item: UserAssociatedRolesEntity
                    val _tmpRoleName: String?
                    if (_stmt.isNull(_columnIndexOfRoleName)) {
                        _tmpRoleName = null
                    } else {
                        _tmpRoleName = _stmt.getText(_columnIndexOfRoleName)
                    }
                    val _tmpRoleID: String
                    _tmpRoleID = _stmt.getText(_columnIndexOfRoleID)
                    val _tmpCurrentRole: Boolean
                    val _tmp: Int
                    _tmp = _stmt.getLong(_columnIndexOfCurrentRole).toInt()
                    _tmpCurrentRole = _tmp != 0
                    _item = UserAssociatedRolesEntity(_tmpRoleName, _tmpRoleID, _tmpCurrentRole)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the statement even when a lookup or read throws.
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll(): Unit = performSuspending(database, false, true) { _connection ->
        val _sql: String = "DELETE FROM user_associated_roles"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
}
