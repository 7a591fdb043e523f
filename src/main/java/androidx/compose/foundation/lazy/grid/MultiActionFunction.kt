/*
 * Implements a one-argument function whose body is picked by the integer kind fixed at
 * construction, so one class covers many unrelated lambdas. Each invoke call switches on kind and
 * casts the untyped receiver to the type that branch expects. It then forwards the receiver, reads
 * a property from it, or changes it in place. A receiver of the wrong type throws
 * ClassCastException at the cast, and any kind outside 0 to 9 falls through to the
 * navigation-argument branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.grid

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.ui.text.TextLayoutResult
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.room.RoomDatabase
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.offlinemode.storage.DefaultOfflineDatabaseProvider
import com.zoho.invoice.model.contact.ContactPerson
import com.zoho.invoice.modules.common.details.email.EmailContactChooseActivity
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import rj.ExpenseLineItemState

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
class MultiActionFunction(
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        // Kinds 0 to 2 pass the receiver to libraryLambda with a class name and a member name, and
        // kinds 3 and 4 pass it to a static member of the named class. Whatever the chosen branch
        // yields is returned as the function's result.
        return when (kind) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState", "Saver\$lambda\$1", receiver as List<Int>)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1\$0", receiver as TextFieldPreparedSelection)
            2 -> return app.lambda.libraryLambda("androidx.compose.material.DrawerState", "_init_\$lambda\$0", receiver as DrawerValue)
            3 -> return DeviceListenerRegistryImpl.H(receiver as DeviceListenerWrapper)
            4 -> return DefaultOfflineDatabaseProvider.a(receiver as RoomDatabase.Builder<*>)
            // Kinds 5 and 6 only cast the receiver, and kind 6 also reads resultCode, before
            // returning Unit. Their only observable effect is the type check.
            5 -> {
                receiver as TextLayoutResult
                Unit
            }
            6 -> {
                receiver as ActivityResult
                receiver.resultCode
                Unit
            }
            7 -> {
                receiver as ContactPerson
                // Reads the static field so the class gets initialized.
                EmailContactChooseActivity.EMAIL_CHOOSER_ID
                // Returns a Boolean that is true when the contact's email is null, empty or
                // whitespace only.
                receiver.email.isNullOrBlank()
            }
            8 -> (receiver as ExpenseUIState).expenseDetails.paidThroughAccountName
            9 -> (receiver as ExpenseLineItemState).taxDetails.taxCategoryName
            else -> {
                receiver as NavArgumentBuilder
                // Changes the builder in place so that the argument is typed as a string, then
                // returns Unit.
                receiver.type = NavType.StringType
                Unit
            }
        }
    }
}
