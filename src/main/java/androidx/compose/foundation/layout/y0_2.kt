package androidx.compose.foundation.layout

import androidx.sqlite.SQLiteConnection
import app.expense.MasterDataDaoImpl
import entity.ExpenseState

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 3 is MasterDataDaoImpl.upsertExpenseStates (its upsert adapter).
 */
class y0_2(private val type: Int, private val target: Any, private val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            3 -> (target as MasterDataDaoImpl).expenseStateUpsertAdapter.upsert(connection, arg as Iterable<ExpenseState>)
        }
        return Unit
    }
}
