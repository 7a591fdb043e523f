/*
 * A one-argument function whose work is chosen by `selector`. `receiver` and `argument` are
 * captured at construction and `p1` is the call argument, each cast per branch, so a wrong type
 * throws ClassCastException. Value-producing branches return at once. Branches 5, 7 and 8 act only
 * for their side effects and end with `Unit`. Branch 7 loads a stored table row into a view
 * model's form, and branch 8 inserts an address placeholder and reports the change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.animation.core

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.State
import androidx.compose.ui.autofill.Autofill
import androidx.compose.ui.autofill.AutofillNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.sqlite.SQLiteConnection

import address.AddressDetailsView
import com.stripe.batchdispatcher.data.BatchDispatcherDb
import com.stripe.batchdispatcher.repository.DefaultLogRepository
import com.stripe.batchdispatcher.repository.LogRecordType
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import com.zoho.finance.util.AppticsTrackingHelper
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.viewmodel.GeneralPreferenceViewModel
import app.ui.state.RowAction
import entity.ExpenseAccount
import app.expense.MasterDataDaoImpl

import kotlinx.coroutines.CoroutineScope

public class n0(val selector: Int, 
        val receiver: Any?, 
        val argument: Any?) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (selector) {
      // Here `receiver` is passed on without a cast, so any value is accepted in that slot.
      0 -> return app.lambda.libraryLambda("androidx.compose.animation.core.TransitionKt", "rememberTransition\$lambda\$1\$0\$0", receiver, argument as CoroutineScope, p1 as Function0<*>)
      1 -> return app.lambda.libraryLambda("androidx.compose.foundation.BorderModifierNode", "drawGenericBorder\$lambda\$0", receiver as Outline.Generic, argument as Brush, p1 as ContentDrawScope)
      2 -> return app.lambda.libraryLambda("androidx.compose.foundation.text.BasicTextKt", "LayoutWithLinksAndInlineContent_11Od_4g\$lambda\$6\$0", receiver as TextLinkScope, argument as Function1<*, *>, p1 as TextLayoutResult)
      3 -> return app.lambda.libraryLambda("androidx.compose.material.RadioButtonKt", "RadioButton\$lambda\$0\$0", receiver as State<*>, argument as State<*>, p1 as DrawScope)
      4 -> return app.lambda.libraryLambda("androidx.compose.ui.text.font.TypefaceRequestCache", "runCached\$lambda\$1", receiver as TypefaceRequestCache, argument as TypefaceRequest,
        p1 as TypefaceResult)
      5 -> {
        val dao = receiver as MasterDataDaoImpl
        val account = argument as ExpenseAccount
        val connection = p1 as SQLiteConnection
        // Inserts a single account on the given connection, unlike the list upsert used elsewhere.
        dao.expenseAccountInsertAdapter.insert(connection, account)
      }
      // The object returned for the class name is cast to a focus-state function and then called
      // with `p1`.
      6 -> return (app.lambda.libraryLambdaClass("com.stripe.android.uicore.text.AutofillModifierKt\$autofill\$2", receiver as AutofillNode, argument as Autofill) as (FocusState) -> Any?)(p1 as FocusState)
      7 -> {
        val viewModel = receiver as CustomFieldCreationViewModel
        val fieldId = argument as String
        val index = p1 as Int
        // A field id with no stored rows yields an empty list, so the range check below rejects
        // every index and nothing changes.
        val rows = viewModel.tableRowValues.value[fieldId] ?: emptyList()
        // Loads the chosen table row into the form for editing
        if (index >= 0 && index < rows.size) {
          // For example, with 3 rows, index 2 loads the third row, while index 3 or -1 leaves the
          // view model untouched. The row action is set and the form reset before the row's values
          // are assigned.
          viewModel.selectedRowAction = RowAction.EditRow(index)
          viewModel.resetRowForm()
          val row = rows[index]
          viewModel.fieldValuesState.value = CustomFieldValuesState(row)
          for (key in row.keys) {
            // Each key of the loaded row is refreshed, one by one, after the whole value state has
            // been replaced.
            viewModel.refreshField(key)
          }
        }
      }
      8 -> {
        val callback = receiver as Function0<*>
        val viewModel = argument as GeneralPreferenceViewModel
        val placeholder = p1 as String
        // The captured callback runs first, before tracking and the address update.
        callback.invoke()
        AppticsTrackingHelper.trackEvent("placeholder_address_list_click", "organization_address_format")
        // The placeholder is inserted into the current address text field value held in the UI
        // state.
        val formattedAddress = AddressDetailsView.insertPlaceholder(placeholder, viewModel.uiState.value.organizationAddressTextFieldValue)
        // The event carries both the plain text and the full field value produced by the
        // insertion.
        viewModel.onEvent(GeneralPreferenceEvent.AddressFormatChanged(formattedAddress.text, formattedAddress))
      }
      else -> return DefaultLogRepository.g(receiver as LogRecordType, argument as DefaultLogRepository,
        p1 as BatchDispatcherDb)
    }
    // Reached only by branches 5, 7 and 8.
    return Unit
  }
}
