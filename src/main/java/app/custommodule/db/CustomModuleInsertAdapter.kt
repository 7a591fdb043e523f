/*
 * Supplies Room with the SQL and parameter binding for inserting a CustomModule row into
 * custom_modules. createQuery gives the statement, and bind fills its five placeholders in the
 * same column order.
 */
package app.custommodule.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.zoho.invoice.model.organization.metaparams.CustomModule

@Suppress("unused", "deprecation")
class CustomModuleInsertAdapter() : EntityInsertAdapter<CustomModule>() {
  /**
   * OR ABORT makes a constraint clash, such as a repeated key, fail this statement and undo its
   * changes.
   */
  public override fun createQuery(): String = "INSERT OR ABORT INTO `custom_modules` (`module_id`,`api_name`,`plural_name`,`is_active`,`can_show_in_tab_menu`) VALUES (?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: CustomModule) {
    statement.bindText(1, entity.module_id)
    val _tmpApi_name: String? = entity.api_name
    if (_tmpApi_name == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpApi_name)
    }
    val _tmpPlural_name: String? = entity.plural_name
    if (_tmpPlural_name == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpPlural_name)
    }
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    val _tmp: Int = if (entity.isActive) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    val _tmp_1: Int = if (entity.canShowInTabMenu) 1 else 0
    statement.bindLong(5, _tmp_1.toLong())
  }
}
