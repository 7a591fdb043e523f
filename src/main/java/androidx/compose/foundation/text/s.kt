/*
 * Dispatches one call-time argument p1 together with a captured value b, and the selector a picks
 * the branch. Depending on the branch, b is a receiver, screen, view model or query parameter. The
 * UI branches react to location-settings results, toggles, state lists and text edits by updating
 * the captured screen or view model. Branch 9 runs a single-row lookup by account id on the
 * supplied SQLite connection. Any cast that does not match the chosen branch throws
 * ClassCastException.
 */
package androidx.compose.foundation.text

import androidx.room.util.getColumnIndexOrThrow
import chartofaccounts.ChartOfAccountListItem
import com.zoho.invoice.modules.newExpense.kotlin.domain.model.spinner.SpinnerListItem

class s(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Values of a other than 0 to 9 reach the else branch, where b must be a collection and p1
        // a prepared statement.
        return when (a) {
            0 -> androidx.compose.foundation.text.BasicTextFieldKt.v(b as androidx.compose.ui.layout.Placeable, p1 as androidx.compose.ui.layout.Placeable.PlacementScope)
            1 -> androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode.n(b as androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode, p1 as androidx.compose.ui.draganddrop.DragAndDropEvent)
            2 -> com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel.b(b as com.stripe.android.paymentsheet.addresselement.AutocompleteViewModel, p1 as String)
            3 -> com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl.o(b as com.stripe.core.bbpos.hardware.api.TerminalSettingStatus, p1 as com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper)
            4 -> com.stripe.teldedor.internal.common.adapter.RemoteReaderAdapter.a(b as com.stripe.teldedor.internal.common.adapter.RemoteReaderAdapter, p1 as com.stripe.teldedor.internal.common.enum_.InternalDisconnectReason)
            5 -> { val
                it: com.zoho.finance.gps.activity.ZFMileageGPS
                = b as com.zoho.finance.gps.activity.ZFMileageGPS
val
                locationSettingsResponse: com.google.android.gms.location.LocationSettingsResponse?
                = p1 as com.google.android.gms.location.LocationSettingsResponse?
val
                requestCode: Int
                = com.zoho.finance.gps.activity.ZFMileageGPS.locationRequestCode
// A null response, or one without location states, leaves the screen unchanged. Tracking starts
// only when the states report that location is present.
if (locationSettingsResponse
              != null) {
                  val locationState = locationSettingsResponse.getLocationSettingsStates()
                  if (locationState != null) {
                      if (locationState.isLocationPresent()) {
                          // The prompt is hidden before tracking starts. isLocationEnabled is set
                          // only after startTracking returns, so if that call throws, the flag is
                          // left untouched.
                          it.showLocationPrompt(false)
                          com.zoho.finance.gps.activity.ZFMileageGPS.startTracking(it, 3)
                          it.isLocationEnabled = true
                      }
                  }
              }
              kotlin.Unit
              }
            6 -> { val
                it: com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
                = b as com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment
val
                z: Boolean
                = p1 as Boolean
// Only true adds a new, default-built line item, and false does nothing.
if (z
              ) {
                  val
                  item: com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData
                  = com.zoho.invoice.modules.newExpense.kotlin.data.network.model.ExpenseLineItemData()
                  com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseLineItemFragment.addLineItem(it, item)
              }
              kotlin.Unit
            }
            7 -> {
                val
                it: com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.SpinnerViewModel
                = b as  com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
                // Each state becomes an entry of id and text, in the same order. Missing ids or
                // texts become empty strings, so setItems never receives nulls.
                it.setItems(
              @Suppress("UNCHECKED_CAST")
              (p1 as List<app.states.model.StatesData>
              )
            .map { item -> SpinnerListItem.Entry(item.getStateId() ?: "",item.getStateText() ?: "") as SpinnerListItem } )
                kotlin.Unit
            }
            8 -> { val
                it: com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
                = b as com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
// The text field value is wrapped in a message event and handed to the view model's event handler.
it.onEvent(com.zoho.modules.settings.preference.contacts.presentation.BulkUpdateErrorSheet.MessageEvent(p1 as androidx.compose.ui.text.input.TextFieldValue))
                kotlin.Unit
              }
            9 -> { val
                _connection: androidx.sqlite.SQLiteConnection
                = p1 as androidx.sqlite.SQLiteConnection
                // Prepares the statement before the try, so the finally block below always closes
                // a statement that exists.
                val _stmt = _connection.prepare("SELECT * FROM account_list_entity where account_id = ?")
                try {
                  // The cast of b runs inside try, so a non-String b throws and still closes the
                  // statement. The id binds to the single placeholder at index 1.
                  _stmt.bindText(1, b as String)
                  // Every column index is resolved by name before the first step. A renamed or
                  // missing column fails here, before any row is read.
                  val _columnIndexOfAccountId = getColumnIndexOrThrow(_stmt, "account_id")
                  val _columnIndexOfAccountName = getColumnIndexOrThrow(_stmt, "account_name")
                  val _columnIndexOfAccountType = getColumnIndexOrThrow(_stmt, "account_type")
                  val _columnIndexOfAccountTypeFormatted = getColumnIndexOrThrow(_stmt, "account_type_formatted")
                  val _columnIndexOfAccountCode = getColumnIndexOrThrow(_stmt, "account_code")
                  val _columnIndexOfAccountGroup = getColumnIndexOrThrow(_stmt, "account_group")
                  val _columnIndexOfIsStandaloneAccount = getColumnIndexOrThrow(_stmt, "is_standalone_account")
                  val _columnIndexOfParentAccountId = getColumnIndexOrThrow(_stmt, "parent_account_id")
                  val _columnIndexOfParentAccountName = getColumnIndexOrThrow(_stmt, "parent_account_name")
                  val _columnIndexOfDepth = getColumnIndexOrThrow(_stmt, "depth")
                  val _result: ChartOfAccountListItem?
                  if (_stmt.step()) {
                    val _tmpAccountId: String
                    // account_id is read without a null check because the item's id is
                    // non-nullable, unlike the text columns that follow.
                    _tmpAccountId = _stmt.getText(_columnIndexOfAccountId)
                    val _tmpAccountName: String?
                    if (_stmt.isNull(_columnIndexOfAccountName)) {
                      _tmpAccountName = null
                    } else {
                      _tmpAccountName = _stmt.getText(_columnIndexOfAccountName)
                    }
                    val _tmpAccountType: String?
                    if (_stmt.isNull(_columnIndexOfAccountType)) {
                      _tmpAccountType = null
                    } else {
                      _tmpAccountType = _stmt.getText(_columnIndexOfAccountType)
                    }
                    val _tmpAccountTypeFormatted: String?
                    if (_stmt.isNull(_columnIndexOfAccountTypeFormatted)) {
                      _tmpAccountTypeFormatted = null
                    } else {
                      _tmpAccountTypeFormatted = _stmt.getText(_columnIndexOfAccountTypeFormatted)
                    }
                    val _tmpAccountCode: String?
                    if (_stmt.isNull(_columnIndexOfAccountCode)) {
                      _tmpAccountCode = null
                    } else {
                      _tmpAccountCode = _stmt.getText(_columnIndexOfAccountCode)
                    }
                    val _tmpAccountGroup: String?
                    if (_stmt.isNull(_columnIndexOfAccountGroup)) {
                      _tmpAccountGroup = null
                    } else {
                      _tmpAccountGroup = _stmt.getText(_columnIndexOfAccountGroup)
                    }
                    val _tmpIsStandaloneAccount: Boolean
                    // The flag is stored as an integer. Any non-zero value means true, so 1 gives
                    // true and 0 gives false.
                    _tmpIsStandaloneAccount = _stmt.getLong(_columnIndexOfIsStandaloneAccount).toInt() != 0
                    val _tmpParentAccountId: String?
                    if (_stmt.isNull(_columnIndexOfParentAccountId)) {
                      _tmpParentAccountId = null
                    } else {
                      _tmpParentAccountId = _stmt.getText(_columnIndexOfParentAccountId)
                    }
                    val _tmpParentAccountName: String?
                    if (_stmt.isNull(_columnIndexOfParentAccountName)) {
                      _tmpParentAccountName = null
                    } else {
                      _tmpParentAccountName = _stmt.getText(_columnIndexOfParentAccountName)
                    }
                    val _tmpDepth: Int
                    // Depth is stored as a 64-bit integer and narrowed to Int for the item.
                    _tmpDepth = _stmt.getLong(_columnIndexOfDepth).toInt()
                    // The argument order must match the item's constructor parameters, because
                    // every value is passed by position.
                    _result = ChartOfAccountListItem(_tmpAccountId,_tmpAccountName,_tmpAccountType,_tmpAccountTypeFormatted,_tmpAccountCode,_tmpAccountGroup,_tmpIsStandaloneAccount,_tmpParentAccountId,_tmpParentAccountName,_tmpDepth)
                  } else {
                    // error throws IllegalStateException, so callers get either a full item or an
                    // exception.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.zoho.invoice.modules.newChartOfAccounts.kotlin.dataLayer.model.ChartOfAccountListItem'.")
                  }
                  _result
                } finally {
                  // Closing in finally releases the statement on success, on an empty result and
                  // on any read failure.
                  _stmt.close()
                }
              }
            else -> com.stripe.batchdispatcher.data.BatchDispatcherObservabilityDataQueries.b(b as Collection<Any?>,p1 as com.stripe.teldedor.app.cash.sqldelight.db.SqlPreparedStatement)
        }
    }
}
