/*
 * Gathers ten callbacks that take one argument into one Function1 class, which picks the body by
 * id and carries two captured values. Ids 0 to 2 and 4 to 6 pass values on to
 * app.lambda.libraryLambda or to static helpers. Ids 3 and 8 write a captured list through DAO
 * adapters on the given SQLite connection. Id 7 turns a chosen number of decimal places into two
 * currency events and then a state update. Every remaining id searches the Transporters table of
 * one organization and returns the matches as a list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import android.os.Parcelable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator
import com.stripe.bbpos.sdk.PinPadTouchEvent
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.offlinemode.storage.LocalSessionTokenDao_Impl
import com.zoho.invoice.modules.currency.kotlin.ui.getFormatSamples
import com.zoho.invoice.modules.currency.kotlin.viewModel.AddEditCurrency
import com.zoho.invoice.modules.currency.kotlin.viewModel.CurrencyCreationViewModel
import com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesDaoImpl
import com.zoho.invoice.modules.newEWayBills.kotlin.database.entity.TransportersDetails
import currency.CurrencyEvent
import app.expense.MasterDataDaoImpl
import java.util.UUID

/**
 * Each branch casts first, second and the argument to its own types, so an instance works only
 * with the arguments its id expects.
 */
class TransporterQueryLambda(@JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val flowLayoutOverflowState = first as FlowLayoutOverflowState
                val flowLineMeasurePolicy = second as FlowLineMeasurePolicy
                return app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowLayoutOverflowState", "setOverflowMeasurables__hBUhpc\$lambda\$2\$0", flowLayoutOverflowState, flowLineMeasurePolicy, obj as Placeable)
            }
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldPressGestureFilterKt", "tapPressTextFieldModifier\$lambda\$0\$1\$0", first as MutableState<*>, second as MutableInteractionSource, obj as DisposableEffectScope)
            // The argument is passed on here without a cast.
            2 -> return app.lambda.libraryLambda("androidx.compose.material.SwipeableState\$Companion", "Saver\$lambda\$1", first as AnimationSpec<*>, second as Function1<*, *>, obj)
            // The captured list is upserted on the connection passed in, and Unit is returned.
            3 -> {
                (first as MasterDataDaoImpl).placeOfSupplyUpsertAdapter.upsert(obj as SQLiteConnection, second as ArrayList<entity.PlaceOfSupply>)
                return Unit
            }
            4 -> return ConfirmationMediator.b(first as ConfirmationMediator, second as Function1<*, *>, obj as Parcelable)
            5 -> return DeviceListenerRegistryImpl.z(first as PinPadTouchEvent, second as UUID, obj as DeviceListenerWrapper)
            6 -> return LocalSessionTokenDao_Impl.e(first as String, second as List<*>, obj as SQLiteConnection)
            7 -> {
                val viewModel = first as CurrencyCreationViewModel
                val currency = second as AddEditCurrency
                val decimalPlaces = obj as Int
                // The event for decimal places is sent first, then the format event, and
                // updateState is called only after both.
                viewModel.onEvent(CurrencyEvent.CurrencyDecimalPlacesChanged(decimalPlaces))
                // The format is the first sample from getFormatSamples for the places as a string
                // and the currency code. With 2 places the first argument is "2", and a null
                // currencyDetails passes a null code. first() throws if no samples come back.
                viewModel.onEvent(
                    CurrencyEvent.CurrencyFormatChanged(
                        getFormatSamples(decimalPlaces.toString(), currency.currencyDetails?.currencyCode).first()
                    )
                )
                viewModel.updateState()
                return Unit
            }
            8 -> {
                (first as UserAssociatedRolesDaoImpl).insertAdapter.insert(obj as SQLiteConnection, second as List<com.zoho.invoice.modules.home.userAssociatedRoles.UserAssociatedRolesEntity>)
                return Unit
            }
            else -> {
                // Any id other than 0 to 8 lands here.
                val searchText = first as String
                val organizationId = second as String
                // Transporters of the organization whose registration ID or name contains the search text
                val statement: SQLiteStatement = (obj as SQLiteConnection).prepare("\n        SELECT * FROM Transporters \n        WHERE (transporterRegistrationID LIKE '%' || ? || '%' OR\n              transporterName LIKE '%' || ? || '%')\n              AND organizationID = ?")
                try {
                    // The search text is bound twice, once for each LIKE. The parentheses apply
                    // the organization filter to both. With "ab", a name such as "Xaby" matches,
                    // since SQLite LIKE ignores ASCII case. An empty text matches every non-null
                    // value, and % or _ in the text act as wildcards.
                    statement.bindText(1, searchText)
                    statement.bindText(2, searchText)
                    statement.bindText(3, organizationId)
                    // Column indexes are resolved by name before stepping, and a missing column
                    // throws.
                    val idColumn = getColumnIndexOrThrow(statement, "id")
                    val transporterIdColumn = getColumnIndexOrThrow(statement, "transporterID")
                    val transporterNameColumn = getColumnIndexOrThrow(statement, "transporterName")
                    val registrationIdColumn = getColumnIndexOrThrow(statement, "transporterRegistrationID")
                    val organizationIdColumn = getColumnIndexOrThrow(statement, "organizationID")
                    val arrayList = ArrayList<TransportersDetails>()
                    // The query has no ORDER BY, so it sets no row order. No match gives an empty
                    // list.
                    while (statement.step()) {
                        // The id is passed as the long from getLong, and nullable text columns
                        // become null fields.
                        arrayList.add(
                            TransportersDetails(
                                statement.getLong(idColumn),
                                if (statement.isNull(transporterIdColumn)) null else statement.getText(transporterIdColumn),
                                if (statement.isNull(transporterNameColumn)) null else statement.getText(transporterNameColumn),
                                if (statement.isNull(registrationIdColumn)) null else statement.getText(registrationIdColumn),
                                if (statement.isNull(organizationIdColumn)) null else statement.getText(organizationIdColumn)
                            )
                        )
                    }
                    return arrayList
                } finally {
                    // The statement is closed on every exit, including a throw during reading.
                    statement.close()
                }
            }
        }
    }
}
