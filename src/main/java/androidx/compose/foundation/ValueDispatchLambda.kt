/*
 * Takes a single argument and captures nothing, so caseIndex alone chooses one of nineteen bodies.
 * Most cases cast the argument and call a target function or read a property. A few compute small
 * values inline: a search delay, a last-page check, or a formatted tax name. The last two cases
 * run a table-wide DELETE on the given SQLite connection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import android.view.TextureView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.m
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material.internal.e
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.T
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.sqlite.SQLiteConnection
import com.stripe.android.link.ui.inline.InlineSignupViewModel
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormViewModel
import com.stripe.android.paymentsheet.ui.UpdatePaymentMethodInteractor
import com.stripe.android.paymentsheet.ui.g
import com.stripe.android.uicore.forms.FormFieldEntry
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxData
import rj.ExpenseLineItemState
import app.ui.state.SearchQuery
import app.customview.model.CustomModuleList

class ValueDispatchLambda(val caseIndex: Int) : (Any?) -> Any? {
    /**
     * Indices 0 through 17 select named cases. Every other index runs the
     * customer_autocomplete_object delete in the else branch.
     */
    override fun invoke(value: Any?) = when (caseIndex) {
        0 -> a(value as TextureView)
        1 -> m(value as PointerInputChange)
        2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.TextFieldKeyInput", "process_ZmokQxo\$lambda\$1\$0", value as TextFieldPreparedSelection)
        3 -> e(value as SemanticsPropertyReceiver)
        4 -> T(value)
        // Case 5 only checks that the argument is a Boolean, ignores its value and returns Unit.
        5 -> { value as Boolean; Unit }
        6 -> InlineSignupViewModel.d(value as FormFieldEntry)
        7 -> PaymentSheetViewModel.g(value as PaymentMethodMetadata)
        8 -> USBankAccountFormViewModel.k(value as FormFieldEntry)
        9 -> g(value as UpdatePaymentMethodInteractor.State)
        // Case 10 returns 0L when the search text is null or empty and 300L otherwise. For
        // example, "" gives 0 and "tea" gives 300.
        10 -> if ((value as SearchQuery).text.isNullOrEmpty()) 0L else 300L
        // Case 11 is true only when a page context exists and reports no more pages. A null
        // pageContext gives false.
        11 -> { (value as CustomModuleList).pageContext?.run { !hasMorePage } == true }
        12 -> (value as AnimatedContentTransitionScope<*>).slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Right, tween(500)
        )
        13 -> (value as ExpenseUIState).details
        14 -> (value as ExpenseLineItemState).taxInfo.taxExemptionCode
        // Case 15 returns an empty string when taxNameFormatted is null.
        15 -> (value as TaxData).taxNameFormatted ?: ""
        // Case 16 sets the navigation argument's type to string and returns Unit.
        16 -> { (value as NavArgumentBuilder).type = NavType.StringType; Unit }
        // Case 17 and the fallthrough each prepare a DELETE over a whole table and step it once.
        // use closes the statement even if step throws. Case 17 returns Unit, while the
        // fallthrough returns null.
        17 -> { (value as SQLiteConnection).prepare("DELETE FROM reporting_tag_dependents").use { it.step() }; Unit }
        else -> { (value as SQLiteConnection).prepare("DELETE FROM customer_autocomplete_object").use { it.step() }; null }
    }
}
