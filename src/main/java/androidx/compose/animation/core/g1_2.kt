/*
 * Runs one of eighteen bodies on a single argument, picked by the integer fixed at construction,
 * so one class can stand for many one-argument functions. Each call casts the argument to the type
 * its branch expects and returns that branch's result, so an argument of the wrong type throws
 * ClassCastException instead of falling through. Branches 0 to 3 give app.lambda.libraryLambda a
 * class name, a member name and the cast argument. Branches 4 to 10 and the else branch forward to
 * static helpers, and branches 11 to 16 compute their result inline.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import aj.SpinnerObjectUtils
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.SaversKt
import androidx.sqlite.SQLiteConnection
import com.stripe.android.link.RealLinkConfigurationCoordinator
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.link.ui.verification.VerificationViewModel
import com.stripe.android.link.ui.verification.VerificationViewState
import com.stripe.android.uicore.elements.AddressController
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.view.BecsDebitBanks
import com.stripe.android.view.BecsDebitBsbEditText
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.jvmcore.restclient.RestResponse
import com.stripe.offlinemode.forwarding.RestResponseHandlerKt
import com.zoho.finance.model.customfields.MultiSelectLookupValues
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import rj.ExpenseLineItemState

// Shared function object; [a] selects which body runs.
class g1_2(@JvmField val a: Int) : Function1<Any?, Any?> {
    /**
     * The suppression is needed because the else branch casts to a generic function type, which
     * cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Any value of a outside 0 to 16, negatives included, reaches the else branch, which
        // requires the argument to be a function.
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.animation.core.VectorConvertersKt", "RectToVector\$lambda\$1", value as AnimationVector4D)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.TransformableKt", "transformable\$lambda\$0", value as Offset)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_7L1iB3k\$lambda\$3", value as Placeable.PlacementScope)
            3 -> app.lambda.libraryLambda("androidx.compose.material.ListItemKt", "ListItem\$lambda\$0\$0", value as SemanticsPropertyReceiver)
            4 -> SaversKt.I(value)
            5 -> RealLinkConfigurationCoordinator.a(value as LinkComponent)
            6 -> VerificationViewModel.d(value as VerificationViewState)
            7 -> AutocompleteAddressController.h(value as AddressController)
            8 -> BecsDebitBsbEditText.d(value as BecsDebitBanks.Bank)
            9 -> DeviceListenerRegistryImpl.W(value as DeviceListenerWrapper)
            10 -> RestResponseHandlerKt.a(value as RestResponse.ServerError)
            // Arithmetic negation of the boxed Int, so 5 gives -5; Int.MIN_VALUE overflows back to
            // itself.
            11 -> -(value as Int)
            12 -> {
                val values = value as MultiSelectLookupValues
                // Calling toString makes the result a String whatever the declared type of name;
                // if name were null, this would give the text null rather than failing.
                values.name.toString()
            }
            13 -> {
                val autoCompleteState = value as SpinnerObjectUtils.AutoCompleteState
                // True only for an exact, case-sensitive match of the field name; every other name
                // gives false.
                autoCompleteState.fieldName == "place_of_delivery_field"
            }
            14 -> (value as ExpenseUIState).expense.taxExemptionCode
            15 -> (value as ExpenseLineItemState).inputState.errorState
            16 -> {
                val connection = value as SQLiteConnection
                // The statement has no WHERE clause, so it deletes every row of cm_creation_draft.
                val statement = connection.prepare("DELETE FROM cm_creation_draft")
                // The finally block closes the prepared statement even when step throws.
                try {
                    statement.step()
                } finally {
                    statement.close()
                }
                // The delete's outcome is discarded and the branch returns Unit.
                Unit
            }
            else -> BatchDispatcherLogEventQueries.i(value as Function1<Any?, Any?>)
        }
    }

}
