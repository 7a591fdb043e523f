package androidx.compose.foundation.style

import androidx.sqlite.SQLiteConnection
import app.expense.MasterDataDaoImpl
import entity.PaidThroughAccount

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 1 is MasterDataDaoImpl.upsertPaidThroughAccounts (its upsert adapter).
 */
class g(private val type: Int, private val target: Any, private val arg: Any?) : (SQLiteConnection) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection): Any? {
        when (type) {
            1 -> (target as MasterDataDaoImpl).paidThroughAccountUpsertAdapter.upsert(connection, arg as Iterable<PaidThroughAccount>)
        }
        return Unit
    }
}
