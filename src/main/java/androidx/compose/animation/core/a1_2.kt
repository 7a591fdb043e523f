package androidx.compose.animation.core

import androidx.sqlite.SQLiteConnection
import rj.ExpenseLineItemState

/**
 * One of the app's merged query lambdas of the Room DAOs: type picks the body, which runs on the
 * connection Room's performSuspending hands it. 11 is TaxDaoImpl.deleteAllTaxGroupDetails. 8 maps the
 * itemised-expense line form's state to its capital asset flag.
 */
class a1_2(private val type: Int) : (Any?) -> Any? {
    override fun invoke(connection: Any?): Any? {
        when (type) {
            8 -> return (connection as ExpenseLineItemState).isCapitalAsset
            11 -> (connection as SQLiteConnection).prepare("DELETE FROM tax_group_detail").use { it.step() }
        }
        return Unit
    }
}
