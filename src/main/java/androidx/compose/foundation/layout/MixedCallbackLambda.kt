/*
 * Bundles six callbacks that take one argument into a Function1 class, which picks the body by id
 * and carries two captured values. Ids 0 and 1 pass the captures and the argument to
 * app.lambda.libraryLambda by class and member name. Ids 2 to 4 call static helpers with the same
 * three values. Every other id treats the argument as a SQLite connection, reads the transporters
 * of one organization with a chosen transporter sorted first, and returns them as a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.ViewModelLazy
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodController
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt
import com.stripe.bbpos.sdk.CardData
import com.stripe.bbpos.sdk.CheckCardResult
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails

/**
 * The types expected of first, second and the argument depend on id, and only the casts in each
 * branch check them.
 */
class MixedCallbackLambda(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val flowLayoutOverflowState = first as FlowLayoutOverflowState
                val flowLineMeasurePolicy = second as FlowLineMeasurePolicy
                return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowLayoutOverflowState", "setOverflowMeasurables__hBUhpc\$lambda\$2\$0", flowLayoutOverflowState, flowLineMeasurePolicy, obj as Placeable)
            }
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.WindowInsetsHolder\$Companion", "current\$lambda\$0\$0", first as WindowInsetsHolder, second as View, obj as DisposableEffectScope)
            2 -> return Stripe3ds2TransactionActivity.W(first as Stripe3ds2TransactionActivity, second as ViewModelLazy<*>, obj as ChallengeResult)
            3 -> return SetAsDefaultPaymentMethodElementUIKt.b(first as SetAsDefaultPaymentMethodController, second as State<*>, obj as Boolean)
            4 -> return DeviceListenerRegistryImpl.g(first as CheckCardResult.Type, second as CardData, obj as DeviceListenerWrapper)
            else -> {
                val organizationId = first as String
                val transporterId = second as String?
                // Transporters of the organization, with the given transporter listed first
                val statement: SQLiteStatement = (obj as SQLiteConnection).prepare(" \n    SELECT * \n    FROM Transporters \n    WHERE organizationID = ?\n    ORDER BY \n        CASE WHEN transporterID = ? THEN 0 ELSE 1 END,\n        transporterID \n        ")
                try {
                    statement.bindText(1, organizationId)
                    // Binding null makes the comparison in the CASE yield null. Every row then
                    // falls into the ELSE group, and the list is ordered by transporterID alone.
                    if (transporterId == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, transporterId)
                    }
                    // Column indexes are looked up by name once, before the loop, and a missing
                    // column throws.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val transporterIdColumn = getColumnIndexOrThrow(statement, "transporterID")
                    val transporterNameColumn = getColumnIndexOrThrow(statement, "transporterName")
                    val registrationIdColumn = getColumnIndexOrThrow(statement, "transporterRegistrationID")
                    val organizationIdColumn = getColumnIndexOrThrow(statement, "organizationID")
                    val arrayList = ArrayList<TransportersDetails>()
                    // step returns false after the last row, so an organization with no
                    // transporters gives an empty list.
                    while (statement.step()) {
                        // Nullable text columns are checked with isNull first and become null
                        // fields. The id is read as a long and converted with toInt.
                        arrayList.add(
                            TransportersDetails(
                                statement.getLong(idColumn).toInt(),
                                if (statement.isNull(transporterIdColumn)) null else statement.getText(transporterIdColumn),
                                if (statement.isNull(transporterNameColumn)) null else statement.getText(transporterNameColumn),
                                if (statement.isNull(registrationIdColumn)) null else statement.getText(registrationIdColumn),
                                if (statement.isNull(organizationIdColumn)) null else statement.getText(organizationIdColumn)
                            )
                        )
                    }
                    return arrayList
                } finally {
                    // Closing in finally releases the statement on every exit, including a throw
                    // during lookup or reading.
                    statement.close()
                }
            }
        }
    }
}
