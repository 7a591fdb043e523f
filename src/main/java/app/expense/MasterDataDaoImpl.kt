package app.expense

import androidx.compose.animation.core.m0_2
import androidx.compose.animation.core.n0
import androidx.compose.animation.core.o0_2
import androidx.compose.animation.core.q0_2
import androidx.compose.foundation.u
import androidx.compose.foundation.gestures.h
import androidx.compose.foundation.gestures.s0_2
import androidx.compose.foundation.layout.j3_2
import androidx.compose.foundation.layout.y0_2
import androidx.compose.foundation.style.g
import androidx.compose.foundation.text.selection.s1_2
import androidx.compose.material.f5_2
import androidx.compose.material3.mk_2
import androidx.compose.material3.np_2
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import entity.Employee
import entity.ExpenseAccount
import entity.ExpenseState
import entity.PaidThroughAccount
import entity.PlaceOfSupply
import converter.DecimalConverter
import expensedb.ExpenseDao

/**
 * Room DAO for the organization master-data tables. Reads run read-only outside a transaction, and
 * every write runs inside one, so a failing batch write rolls back as a whole.
 */
class MasterDataDaoImpl(val database: RoomDatabase) : ExpenseDao {
    val jsonConverter = DecimalConverter()

    /**
     * A row whose key already exists makes this insert fail with a constraint error rather than
     * replace the row.
     */
    val expenseAccountInsertAdapter = ExpenseAccountAbortInsertAdapter()
    /**
     * The upsert tries the plain insert first. On a unique-constraint conflict it runs the update,
     * which is matched by account_id, so existing rows are overwritten instead of duplicated.
     */
    val expenseAccountUpsertAdapter = EntityUpsertAdapter(
        ExpenseAccountInsertAdapter(),
        ExpenseAccountUpdateAdapter()
    )
    /**
     * Same insert-then-update upsert as above, keyed by account_id. Both halves bind the same ten
     * columns in the same order.
     */
    val paidThroughAccountUpsertAdapter = EntityUpsertAdapter<PaidThroughAccount>(
        object : EntityInsertAdapter<PaidThroughAccount>() {
            // Placeholder order must match the bind indices below: 1 organizationID through 10
            // disable_tax.
            override fun createQuery(): String = "INSERT INTO `paid_through_account` (`organizationID`,`account_id`,`account_name`,`account_type`,`account_type_formatted`,`account_code`,`currency_code`,`currency_id`,`associated_location_ids`,`disable_tax`) VALUES (?,?,?,?,?,?,?,?,?,?)"

            override fun bind(
                statement: SQLiteStatement,
                entity: PaidThroughAccount
            ) {
                statement.bindText(1, entity.organizationID)
                statement.bindText(2, entity.accountId)
                statement.bindText(3, entity.accountName)
                if (entity.accountType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, entity.accountType)
                }
                if (entity.accountTypeFormatted == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, entity.accountTypeFormatted)
                }
                if (entity.accountCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.accountCode)
                }
                statement.bindText(7, entity.currencyCode)
                statement.bindText(8, entity.currencyId)
                // The location id list is stored as one JSON text column. A null list becomes SQL
                // NULL, not the text "null", so readers can tell "no list" from an empty list
                // "[]".
                val _tmp: String? = entity.associatedLocationIds?.let {
                    jsonConverter.json.toJson(it)
                }
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp)
                }
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                val _tmp_1: Int = if (entity.disableTax) 1 else 0
                statement.bindLong(10, _tmp_1.toLong())
            }
        },
        object : EntityDeleteOrUpdateAdapter<PaidThroughAccount>() {
            // account_id is both set at index 2 and matched at index 11 with the same value, so an
            // update never changes a row's key.
            override fun createQuery(): String = "UPDATE `paid_through_account` SET `organizationID` = ?,`account_id` = ?,`account_name` = ?,`account_type` = ?,`account_type_formatted` = ?,`account_code` = ?,`currency_code` = ?,`currency_id` = ?,`associated_location_ids` = ?,`disable_tax` = ? WHERE `account_id` = ?"

            override fun bind(
                statement: SQLiteStatement,
                entity: PaidThroughAccount
            ) {
                statement.bindText(1, entity.organizationID)
                statement.bindText(2, entity.accountId)
                statement.bindText(3, entity.accountName)
                if (entity.accountType == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, entity.accountType)
                }
                if (entity.accountTypeFormatted == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, entity.accountTypeFormatted)
                }
                if (entity.accountCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, entity.accountCode)
                }
                statement.bindText(7, entity.currencyCode)
                statement.bindText(8, entity.currencyId)
                val _tmp: String? = entity.associatedLocationIds?.let {
                    jsonConverter.json.toJson(it)
                }
                if (_tmp == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmp)
                }
                val _tmp_1: Int = if (entity.disableTax) 1 else 0
                statement.bindLong(10, _tmp_1.toLong())
                // This WHERE key must be the same accountId bound at index 2. A different value
                // would update or miss another row.
                statement.bindText(11, entity.accountId)
            }
        }
    )
    val placeOfSupplyUpsertAdapter = EntityUpsertAdapter(
        PlaceOfSupplyInsertAdapter(),
        PlaceOfSupplyUpdateAdapter()
    )
    val expenseStateUpsertAdapter = EntityUpsertAdapter(
        ExpenseStateInsertAdapter(),
        ExpenseStateUpdateAdapter()
    )
    val employeeUpsertAdapter = EntityUpsertAdapter(
        EmployeeInsertAdapter(),
        EmployeeUpdateAdapter()
    )

    /**
     * The third argument false means no transaction. That is enough for a single SELECT.
     */
    override suspend fun getEmployees(organizationId: String): List<Employee> {
        return performSuspending(database, true, false, BulkUpdateErrorSheet(organizationId, 0))
    }

    override suspend fun getExpenseAccounts(organizationId: String): List<ExpenseAccount> {
        return performSuspending(database, true, false, u(organizationId, 1))
    }

    override suspend fun getExpenseStates(organizationId: String): List<ExpenseState> {
        return performSuspending(database, true, false, q0_2(organizationId, 2))
    }

    override suspend fun getPaidThroughAccounts(organizationId: String): List<PaidThroughAccount> {
        return performSuspending(database, true, false, np_2(1, organizationId, this))
    }

    override suspend fun getPlacesOfSupply(organizationId: String): List<PlaceOfSupply> {
        return performSuspending(database, true, false, BaseSpinnerFragment(organizationId, 0))
    }

    /**
     * Runs in a write transaction, so a failure partway through leaves every table as it was.
     */
    override suspend fun clearAll() {
        performSuspending(database, false, true, j3_2(4))
    }

    override suspend fun clearExpenseAccounts() {
        performSuspending(database, false, true, o0_2(7))
    }

    override suspend fun clearPaidThroughAccounts() {
        performSuspending(database, false, true, f5_2(2))
    }

    override suspend fun clearPlacesOfSupply() {
        performSuspending(database, false, true, h(2))
    }

    override suspend fun clearEmployees() {
        performSuspending(database, false, true, s0_2(8))
    }

    /**
     * The whole list is written in one transaction. One failing row discards every row of the
     * call.
     */
    override suspend fun insertExpenseAccounts(expenseAccounts: ArrayList<ExpenseAccount>) {
        performSuspending(database, false, true, m0_2(3, this, expenseAccounts))
    }

    override suspend fun upsertExpenseAccount(expenseAccount: ExpenseAccount) {
        performSuspending(database, false, true, n0(5, this, expenseAccount))
    }

    /**
     * Each element is inserted or, on a key conflict, updated. An empty list writes nothing.
     */
    override suspend fun upsertPaidThroughAccounts(paidThroughAccounts: ArrayList<PaidThroughAccount>) {
        performSuspending(database, false, true, g(1, this, paidThroughAccounts))
    }

    override suspend fun upsertExpenseStates(expenseStates: ArrayList<ExpenseState>) {
        performSuspending(database, false, true, y0_2(3, this, expenseStates))
    }

    override suspend fun upsertPlacesOfSupply(placesOfSupply: ArrayList<PlaceOfSupply>) {
        performSuspending(database, false, true, mk_2(1, this, placesOfSupply))
    }

    override suspend fun upsertEmployees(employees: ArrayList<Employee>) {
        performSuspending(database, false, true, s1_2(3, this, employees))
    }

    /**
     * In SQLite, OR ABORT is the default conflict action, so this behaves like the plain INSERT
     * below. Only the statement fails, and the surrounding transaction decides whether earlier
     * rows stay.
     */
    class ExpenseAccountAbortInsertAdapter : EntityInsertAdapter<ExpenseAccount>() {
        override fun createQuery(): String = "INSERT OR ABORT INTO `expense_account` (`organizationID`,`account_id`,`account_name`,`account_type`,`account_type_formatted`,`disable_tax`,`is_mileage`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: ExpenseAccount
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.accountId)
            statement.bindText(3, entity.accountName)
            if (entity.accountType == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, entity.accountType)
            }
            if (entity.accountTypeFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.accountTypeFormatted)
            }
            val _tmp: Int = if (entity.disableTax) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmp_1: Int = if (entity.isMileage) 1 else 0
            statement.bindLong(7, _tmp_1.toLong())
        }
    }

    /**
     * No OR REPLACE or OR IGNORE here. The upsert relies on a conflict raising an error so that it
     * can fall back to the update.
     */
    class ExpenseAccountInsertAdapter : EntityInsertAdapter<ExpenseAccount>() {
        override fun createQuery(): String = "INSERT INTO `expense_account` (`organizationID`,`account_id`,`account_name`,`account_type`,`account_type_formatted`,`disable_tax`,`is_mileage`) VALUES (?,?,?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: ExpenseAccount
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.accountId)
            statement.bindText(3, entity.accountName)
            if (entity.accountType == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, entity.accountType)
            }
            if (entity.accountTypeFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.accountTypeFormatted)
            }
            val _tmp: Int = if (entity.disableTax) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmp_1: Int = if (entity.isMileage) 1 else 0
            statement.bindLong(7, _tmp_1.toLong())
        }
    }

    /**
     * Eight placeholders: seven SET columns, then the account_id key at index 8.
     */
    class ExpenseAccountUpdateAdapter : EntityDeleteOrUpdateAdapter<ExpenseAccount>() {
        override fun createQuery(): String = "UPDATE `expense_account` SET `organizationID` = ?,`account_id` = ?,`account_name` = ?,`account_type` = ?,`account_type_formatted` = ?,`disable_tax` = ?,`is_mileage` = ? WHERE `account_id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: ExpenseAccount
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.accountId)
            statement.bindText(3, entity.accountName)
            if (entity.accountType == null) {
                statement.bindNull(4)
            } else {
                statement.bindText(4, entity.accountType)
            }
            if (entity.accountTypeFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.accountTypeFormatted)
            }
            val _tmp: Int = if (entity.disableTax) 1 else 0
            statement.bindLong(6, _tmp.toLong())
            val _tmp_1: Int = if (entity.isMileage) 1 else 0
            statement.bindLong(7, _tmp_1.toLong())
            statement.bindText(8, entity.accountId)
        }
    }

    /**
     * A null text is bound as SQL NULL. organizationID and id are always bound as text.
     */
    class ExpenseStateInsertAdapter : EntityInsertAdapter<ExpenseState>() {
        override fun createQuery(): String = "INSERT INTO `expense_states` (`organizationID`,`id`,`text`) VALUES (?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: ExpenseState
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.id)
            if (entity.text == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.text)
            }
        }
    }

    /**
     * Rows are matched by id alone. organizationID is rewritten but not part of the match.
     */
    class ExpenseStateUpdateAdapter : EntityDeleteOrUpdateAdapter<ExpenseState>() {
        override fun createQuery(): String = "UPDATE `expense_states` SET `organizationID` = ?,`id` = ?,`text` = ? WHERE `id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: ExpenseState
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.id)
            if (entity.text == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.text)
            }
            statement.bindText(4, entity.id)
        }
    }

    class PlaceOfSupplyInsertAdapter : EntityInsertAdapter<PlaceOfSupply>() {
        override fun createQuery(): String = "INSERT INTO `place_of_supply` (`organizationID`,`country_code`,`country`) VALUES (?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: PlaceOfSupply
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.countryCode)
            if (entity.country == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.country)
            }
        }
    }

    /**
     * Rows are matched by country_code only, so the organizationID at index 1 overwrites the
     * stored one for that code.
     */
    class PlaceOfSupplyUpdateAdapter : EntityDeleteOrUpdateAdapter<PlaceOfSupply>() {
        override fun createQuery(): String = "UPDATE `place_of_supply` SET `organizationID` = ?,`country_code` = ?,`country` = ? WHERE `country_code` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: PlaceOfSupply
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.countryCode)
            if (entity.country == null) {
                statement.bindNull(3)
            } else {
                statement.bindText(3, entity.country)
            }
            // Same countryCode as index 2, so the key column keeps its value.
            statement.bindText(4, entity.countryCode)
        }
    }

    /**
     * name and email are always bound as text. Only name_formatted may be NULL.
     */
    class EmployeeInsertAdapter : EntityInsertAdapter<Employee>() {
        override fun createQuery(): String = "INSERT INTO `employee` (`organizationID`,`employee_id`,`name`,`email`,`name_formatted`) VALUES (?,?,?,?,?)"

        override fun bind(
            statement: SQLiteStatement,
            entity: Employee
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.employeeId)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.email)
            if (entity.nameFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.nameFormatted)
            }
        }
    }

    class EmployeeUpdateAdapter : EntityDeleteOrUpdateAdapter<Employee>() {
        override fun createQuery(): String = "UPDATE `employee` SET `organizationID` = ?,`employee_id` = ?,`name` = ?,`email` = ?,`name_formatted` = ? WHERE `employee_id` = ?"

        override fun bind(
            statement: SQLiteStatement,
            entity: Employee
        ) {
            statement.bindText(1, entity.organizationID)
            statement.bindText(2, entity.employeeId)
            statement.bindText(3, entity.name)
            statement.bindText(4, entity.email)
            if (entity.nameFormatted == null) {
                statement.bindNull(5)
            } else {
                statement.bindText(5, entity.nameFormatted)
            }
            // The key at index 6 repeats employeeId from index 2.
            statement.bindText(6, entity.employeeId)
        }
    }
}
