/*
 * Holds a one-argument callable with one captured value, and caseIndex picks which of thirteen
 * branches runs. Some branches forward both values to a named library lambda or helper. Others act
 * on the captured object: filling an expense spinner with tax treatments, storing a layout height,
 * sending a preference toggle event, selecting a contact, moving focus down, or wrapping text in a
 * search query. Case 10 runs a SQL query on the passed connection and maps each returned row to a
 * ChartOfAccountListItem.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.stripe.android.paymentelement.embedded.manage.ManageNavigator
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor
import com.stripe.android.ui.core.elements.CardBillingAddressElement
import com.stripe.monitorlogsystem.data.MonitorObservabilityDataQueries
import com.stripe.stripeterminal.app.cash.sqldelight.db.SqlPreparedStatement
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.BaseSpinnerViewModel
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
import com.zoho.invoice.modules.newTax.kotlin.data.network.model.TaxTreatment
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceEvent
import com.zoho.modules.settings.preference.general.presentation.GeneralPreferenceScreen
import chartofaccounts.ChartOfAccountListItem
import search.SearchAction

// Runs one of several one-argument lambda bodies, chosen by caseIndex.
class c0_2(
    val captured: Any?,
    val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$7", captured as () -> Unit, p as PointerInputChange)
        1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "clipboardKeyCommandsHandler\$lambda\$0", captured as TextFieldDecoratorModifierNode, p as KeyCommand)
        2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionContainerKt", "SelectionContainer\$lambda\$10\$0", captured as SelectionManager, p as DisposableEffectScope)
        3 -> ManageNavigator.Screen.All.a(captured as ManageNavigator.Screen.All, p as ManageScreenInteractor.State)
        4 -> CardBillingAddressElement.a(captured as CardBillingAddressElement, p as String)
        5 -> {
            val p_captured: BaseSpinnerViewModel = captured as ExpenseSpinnerViewModel
            // Each tax treatment becomes one spinner entry in the same order, and a null value or
            // formatted value becomes an empty string, so an entry never holds null.
            p_captured.setSpinnerItems((p as List<*>).map {
                val taxTreatment = it as TaxTreatment
                SpinnerListItem.Entry(
                    taxTreatment.getValue() ?: "",
                    taxTreatment.getValueFormatted() ?: ""
                )
            })
            Unit
        }
        6 -> {
            val p_captured = captured as MutableIntState
            // The height comes from the measured size in pixels and replaces the previous value on
            // each call.
            p_captured.intValue = (p as LayoutCoordinates).size.height
            Unit
        }
        7 -> {
            val p_captured = captured as GeneralPreferenceScreen
            // The boolean argument goes to the screen's view model as a PreferenceToggled event
            // instead of changing state here.
            p_captured.viewModel.onEvent(GeneralPreferenceEvent.PreferenceToggled(p as Boolean))
            Unit
        }
        8 -> {
            val p_captured = captured as SenderEmailPreferenceViewModel
            p_captured.selectOrgContact(p as String)
            Unit
        }
        9 -> {
            (captured as FocusManager).moveFocus(FocusDirection.Down)
            Unit
        }
        10 -> {
            val p_captured = captured as String
            // The captured string is bound to the single placeholder, so only rows whose
            // account_type equals it are returned.
            val query = "SELECT * FROM account_list_entity where account_type = ?"
            (p as SQLiteConnection).prepare(query).use { connection ->
                connection.bindText(1, p_captured)
                // Column positions are looked up once before stepping, and getColumnIndexOrThrow
                // throws if a named column is absent from the result.
                val accountIdIndex = getColumnIndexOrThrow(connection, "account_id")
                val accountNameIndex = getColumnIndexOrThrow(connection, "account_name")
                val accountTypeIndex = getColumnIndexOrThrow(connection, "account_type")
                val accountTypeFormattedIndex = getColumnIndexOrThrow(connection, "account_type_formatted")
                val accountCodeIndex = getColumnIndexOrThrow(connection, "account_code")
                val accountGroupIndex = getColumnIndexOrThrow(connection, "account_group")
                val isStandaloneAccountIndex = getColumnIndexOrThrow(connection, "is_standalone_account")
                val parentAccountIdIndex = getColumnIndexOrThrow(connection, "parent_account_id")
                val parentAccountNameIndex = getColumnIndexOrThrow(connection, "parent_account_name")
                val depthIndex = getColumnIndexOrThrow(connection, "depth")
                
                // use closes the statement once the list is built or a read throws, and a query
                // with no matching rows yields an empty list.
                buildList {
                    while (connection.step()) {
                        // account_id is read without a null check. Each other text column becomes
                        // null when its SQL value is NULL.
                        val accountId = connection.getText(accountIdIndex)
                        val accountName = if (connection.isNull(accountNameIndex)) null else connection.getText(accountNameIndex)
                        val accountType = if (connection.isNull(accountTypeIndex)) null else connection.getText(accountTypeIndex)
                        val accountTypeFormatted = if (connection.isNull(accountTypeFormattedIndex)) null else connection.getText(accountTypeFormattedIndex)
                        val accountCode = if (connection.isNull(accountCodeIndex)) null else connection.getText(accountCodeIndex)
                        val accountGroup = if (connection.isNull(accountGroupIndex)) null else connection.getText(accountGroupIndex)
                        // Any nonzero integer counts as standalone: 1 gives true and 0 gives
                        // false.
                        val isStandaloneAccount = connection.getLong(isStandaloneAccountIndex).toInt() != 0
                        val parentAccountId = if (connection.isNull(parentAccountIdIndex)) null else connection.getText(parentAccountIdIndex)
                        val parentAccountName = if (connection.isNull(parentAccountNameIndex)) null else connection.getText(parentAccountNameIndex)
                        // depth is narrowed from Long to Int with toInt, which keeps only the low
                        // 32 bits.
                        val depth = connection.getLong(depthIndex).toInt()
                        
                        add(ChartOfAccountListItem(accountId, accountName, accountType, accountTypeFormatted, accountCode, accountGroup, isStandaloneAccount, parentAccountId, parentAccountName, depth))
                    }
                }
            }
        }
        11 -> MonitorObservabilityDataQueries.a(captured as Collection<*>, p as SqlPreparedStatement)
        else -> {
            // Any index from 12 up lands here, and the captured callback receives the string
            // argument wrapped in a SearchAction.Query.
            val p_captured = captured as (SearchAction.Query) -> Unit
            val query = p as String
            p_captured(SearchAction.Query(query))
        }
    }
}
