/*
 * Runs one of eleven zero-argument actions on a captured target, picked by an integer fixed at
 * construction. Each branch casts the target to the type it needs and returns the result. The
 * actions cover text and layout state reads, dependency-module helpers, a mutable state seed and a
 * factory call. Kinds above 9, and negative kinds, take the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.a
import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import com.stripe.android.customersheet.injection.CustomerSheetViewModelModule
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.monitorlogsystem.dagger.MonitorLogSystemModule
import com.stripe.transaction.coordinator.TransactionCoordinator
import com.zoho.modules.settings.senderEmailPreference.ui.EditSenderEmailBottomSheetArgs

import dagger.Lazy

import factory.Factory
import source.Source

import javax.inject.Provider

/** No-argument lambda over [target] whose behaviour is selected by [kind]. */
class m1_2(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0, 1 and 3 pass a class name, a method name and the cast target to
            // libraryLambda and return its result.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.FlowRowOverflowScopeImpl", "totalItemCount_delegate\$lambda\$0", target as FlowRowOverflowScopeImpl)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState", "observeTextChanges\$lambda\$0", target as TextFieldSelectionState)
            2 -> (target as SelectionManager).a()
            3 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isActivityEmbeddingComponentValid\$lambda\$0", target as SafeActivityEmbeddingComponentProvider)
            4 -> USBankAccountFormArguments.a(target as BaseSheetViewModel)
            5 -> ChallengeFragment.O0(target as ChallengeFragment)
            6 -> TransactionCoordinator.k(target as TransactionCoordinator)
            // Seeds a new mutable state with the email, or with an empty string when the email is
            // null; every call creates a fresh state.
            7 -> mutableStateOf((target as EditSenderEmailBottomSheetArgs).email ?: "")
            8 -> CustomerSheetViewModelModule.b(target as Provider<*>)
            9 -> {
                // The source is cast once and used both as the first argument and for its value.
                val source = target as Source
                Factory.create(source, source.value)
            }

            else -> MonitorLogSystemModule.a(target as Lazy<*>)
        }
    }
}
