/*
 * Selects one of seventeen one-argument branches by the case index passed at construction and
 * applies it to each input. Most branches cast the input and return a computed value. Two run a
 * SQL statement on a passed SQLiteConnection and yield Unit, and two others only check the input's
 * type. Cases 5 and 6 pass the input uncast, so they take any value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.content.internal.a
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.f
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.h
import androidx.compose.runtime.saveable.b
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.j
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.stripe.android.paymentsheet.DefaultFormHelper
import com.stripe.android.paymentsheet.addresselement.AddressFormController
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.ui.r
import com.stripe.android.paymentsheet.viewmodels.PrimaryButtonUiStateMapper
import com.stripe.android.uicore.elements.AddressElement
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.viewmodel.state.ExpenseUIState
import kotlinx.coroutines.flow.StateFlow

/**
 * Indices below 0 or above 15 reach the last branch, which needs an Int.
 */
class MappingFunction1(val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? =
        when (caseIndex) {
            0 -> f(input as AnimationVector1D)
            1 -> a(input as DragAndDropEvent)
            2 -> f(input as WindowInsetsHolder)
            3 -> app.lambda.libraryLambda("androidx.compose.material.BottomSheetState", "_init_\$lambda\$0", input as BottomSheetValue)
            4 -> h(input as TextLayoutResult)
            5 -> b(input)
            6 -> j(input)
            7 -> {
                // The UPDATE has no WHERE clause, so tax_id and tax_name_formatted become empty
                // strings on every expense_line_item row. The statement is stepped once and closed
                // in finally even if step fails.
                val _tmpResult1 = input as SQLiteConnection
                val _stmt1: SQLiteStatement =
                    _tmpResult1.prepare(
                        """
        UPDATE expense_line_item
        SET tax_id = '', tax_name_formatted = ''
        """
                    )
                try {
                    _stmt1.step()
                } finally {
                    _stmt1.close()
                }
                Unit
            }
            8 -> DefaultFormHelper.a(input as PaymentSelection)
            9 -> AddressFormController.d(input as List<*>)
            // The cast to Int? lets a null input through to r; a non-null value that is not an Int
            // still throws.
            10 -> r(input as Int?)
            11 -> PrimaryButtonUiStateMapper.c(input as StateFlow<*>)
            12 -> AddressElement.d(input as List<*>)
            13 -> {
                // Accepts only an ActivityResult and ignores it, yielding Unit.
                input as ActivityResult
                Unit
            }
            14 -> (input as ExpenseUIState).taxDetails.itcEligibility
            15 -> {
                // Deletes every row of custom_modules, using the same prepare, step and
                // close-in-finally order as case 7.
                val _tmpResult1 = input as SQLiteConnection
                val _stmt1: SQLiteStatement =
                    _tmpResult1.prepare("DELETE from custom_modules")
                try {
                    _stmt1.step()
                } finally {
                    _stmt1.close()
                }
                Unit
            }
            else -> {
                // Throws for any input that is not an Int, null included; a valid Int is otherwise
                // unused.
                input as Int
                Unit
            }
        }
}
