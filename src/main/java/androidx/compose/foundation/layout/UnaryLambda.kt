/*
 * Wraps eleven callbacks that take one argument in a Function1 class, each with one captured
 * value, choosing the body by id. Ids 0 to 2 pass on to app.lambda.libraryLambda by class and
 * member name. Id 3, id 9 and the remaining ids call static helpers and return their results. Ids
 * 4 to 8 drive view models or a fragment and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.activity.result.ActivityResult
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.InspectorInfo
import com.stripe.android.customersheet.ui.CustomerSheetScreenKt
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt
import com.stripe.batchdispatcher.data.BatchDispatcherLogEventQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlPreparedStatement
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailViewModel
import com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment
import com.zoho.invoice.settings.subscription2.viewmodel.InAppSubscribeViewModel
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo

/**
 * captured is the single value bound at construction, and each branch casts it to the type it
 * needs.
 */
class UnaryLambda(@JvmField val captured: Any?, @JvmField val id: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> return app.lambda.libraryLambda("androidx.compose.foundation.layout.PaddingKt", "padding\$lambda\$0", captured as PaddingValues, obj as InspectorInfo)
            1 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.LongPressTextDragObserverKt", "detectDragGesturesWithObserver\$lambda\$0", captured as TextDragObserver, obj as Offset)
            2 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "focusableNode\$lambda\$0", captured as TextFieldDecoratorModifierNode, obj as Boolean)
            3 -> return ExpiryTextFieldKt.c(captured as FocusManager, obj as KeyboardActionScope)
            // The Int argument is paired with the fixed key "menu_preview_attachment".
            4 -> {
                (captured as CustomFieldCreationViewModel).handleMenuAction(obj as Int, "menu_preview_attachment")
                return Unit
            }
            5 -> {
                (captured as CustomModuleDetailViewModel).onMenuItemClicked(obj as String)
                return Unit
            }
            6 -> {
                // Every call from this branch passes the fixed value 2 as the third argument.
                ExpenseFragment.showLineItem(captured as ExpenseFragment, obj as ExpenseLineItemData, 2)
                return Unit
            }
            7 -> {
                (captured as InAppSubscribeViewModel).selectedPlan = obj as String
                return Unit
            }
            8 -> {
                val viewModel = captured as ContactsPreferenceViewModel
                // Custom fields are fetched from the API only when resultCode equals 1, and any
                // other result is ignored.
                if ((obj as ActivityResult).resultCode == 1) {
                    viewModel.fetchCustomFields(PreferenceRepo.GetCustomFieldData.FROM_API)
                }
                return Unit
            }
            9 -> return CustomerSheetScreenKt.j(captured as Function1<*, *>, obj as PaymentSelection)
            else -> return BatchDispatcherLogEventQueries.h(captured as Collection<*>, obj as SqlPreparedStatement)
        }
    }
}
