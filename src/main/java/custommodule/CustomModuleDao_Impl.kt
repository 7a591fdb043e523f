package custommodule

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zoho.invoice.model.organization.metaparams.CustomModule

/** Room's implementation of CustomModuleDao over the custom_modules table. */
class CustomModuleDao_Impl(private val __db: RoomDatabase) : CustomModuleDao {
    private val insertAdapter = object : EntityInsertAdapter<CustomModule>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `custom_modules` (`module_id`,`api_name`,`plural_name`,`is_active`,`can_show_in_tab_menu`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: CustomModule) {
            statement.bindText(1, entity.module_id)
            entity.api_name?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
            entity.plural_name?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
            statement.bindLong(4, if (entity.isActive) 1L else 0L)
            statement.bindLong(5, if (entity.canShowInTabMenu) 1L else 0L)
        }
    }

    override fun insertCustomModules(modules: List<CustomModule>) = performBlocking(__db, false, true) { connection ->
        insertAdapter.insert(connection, modules)
    }

    override suspend fun getCustomModule(apiName: String): CustomModule? = performSuspending(__db, true, false) { connection ->
        connection.prepare("SELECT * FROM custom_modules WHERE api_name = ? LIMIT 1").use { stmt ->
            stmt.bindText(1, apiName)
            if (!stmt.step()) return@use null
            fun text(column: String) = getColumnIndexOrThrow(stmt, column).let { if (stmt.isNull(it)) null else stmt.getText(it) }
            fun flag(column: String) = stmt.getLong(getColumnIndexOrThrow(stmt, column)) != 0L
            CustomModule(text("module_id")!!, text("api_name"), text("plural_name"), flag("is_active"), flag("can_show_in_tab_menu"))
        }
    }
}
