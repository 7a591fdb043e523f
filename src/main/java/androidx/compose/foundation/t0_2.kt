/*
 * Serves as a one-argument function bound to one target, with its body chosen by kind: kinds 0 to
 * 13 have branches, and any other value runs a draft lookup. Most branches cast target to the
 * receiver of a call and p1 to its argument. The lookup instead reads target as a module API name
 * and p1 as an open SQLite connection. Action branches return Unit, value branches return what
 * their call yields, and a wrong pairing of kind and types throws a cast exception at invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.node.TraversableNode
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavHostController
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection

import com.stripe.android.networking.StripeApiRepository
import com.stripe.android.shoppay.ShopPayViewModel
import com.stripe.android.ui.core.elements.BlikElement
import com.stripe.android.uicore.elements.AutocompleteAddressController
import com.stripe.android.uicore.elements.AutocompleteAddressInteractor
import com.stripe.android.uicore.forms.FormFieldEntry
import com.zoho.finance.module.custommodule.creation.ui.ComponentDisposable
import com.zoho.finance.module.custommodule.navigation.CustomModuleRoute.CustomModuleRouteArgs
import com.zoho.invoice.modules.newExpense.kotlin.presentation.spinner.viewmodel.ExpenseSpinnerViewModel
import com.zoho.modules.settings.preference.contacts.viewmodel.ContactsPreferenceViewModel
import com.zoho.modules.settings.preference.core.preferenceRepo.PreferenceRepo
import com.zoho.modules.settings.senderEmailPreference.viewModel.SenderEmailPreferenceViewModel

import components.BottomSheetState2

import app.sorting.ListSorts

import drafts.CreationDraft

// Runs one of several unrelated actions on [target], chosen by [kind].
class t0_2(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 7 pass the cast target and p1 straight on and return those results
            // unchanged. Kinds 1 to 3 also pass class and member names to
            // app.lambda.libraryLambda.
            0 -> GestureNodeKt.a(target as Function1<*, *>, p1 as TraversableNode)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider", "snapshotStateObserver\$lambda\$0", target as AndroidTextContextMenuToolbarProvider, p1)
            2 -> app.lambda.libraryLambda("androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode", "dragAndDropNode\$lambda\$2", target as TextFieldDecoratorModifierNode, p1 as DragAndDropEvent)
            3 -> app.lambda.libraryLambda("androidx.compose.runtime.snapshots.SnapshotStateObserver", "readObserver\$lambda\$0", target as SnapshotStateObserver, p1)
            4 -> StripeApiRepository.d(target as StripeApiRepository, p1 as Result<*>)
            5 -> ShopPayViewModel.Companion.b(target as SavedStateHandle, p1 as CreationExtras)
            6 -> BlikElement.b(target as BlikElement, p1 as FormFieldEntry)
            7 -> AutocompleteAddressController.b(target as AutocompleteAddressController, p1 as AutocompleteAddressInteractor.Event)
            // Ignores p1 and builds a new ComponentDisposable on every call.
            8 -> ComponentDisposable(target as BottomSheetState2)
            // The string in p1 is wrapped into the route arguments for navigation.
            9 -> (target as NavHostController).navigate(CustomModuleRouteArgs(p1 as String))
            10 -> {
                val viewModel = target as ExpenseSpinnerViewModel
                // Excluded items are filtered out first, and only the remainder is sorted and
                // handed to updateItems.
                viewModel.updateItems(ListSorts.sortEntries(ExpenseSpinnerViewModel.filterExcludedItems(viewModel, p1 as List<*>)))
                Unit
            }
            11 -> {
                (target as MutableState<in Any?>).value = p1 as Function3<*, *, *, *>
                Unit
            }
            12 -> {
                (target as ContactsPreferenceViewModel).updateCustomFieldStatus(p1 as String, PreferenceRepo.CustomFieldStatusChange.MARK_AS_MANDATORY)
                Unit
            }
            13 -> {
                (target as SenderEmailPreferenceViewModel).selectOrgContact(p1 as String)
                Unit
            }
            else -> {
                val conn = p1 as SQLiteConnection
                // LIMIT 1 makes the lookup return at most one draft per module API name, even if
                // several rows match.
                val stmt = conn.prepare("SELECT * FROM cm_creation_draft WHERE moduleApiName = ? LIMIT 1")
                try {
                    // SQLite parameters are 1-based, so index 1 fills the single placeholder.
                    stmt.bindText(1, target as String)
                    // Column positions are resolved by name before stepping. A missing column
                    // makes getColumnIndexOrThrow throw, and the finally block still closes the
                    // statement.
                    val moduleApiName = getColumnIndexOrThrow(stmt, "moduleApiName")
                    val recordId = getColumnIndexOrThrow(stmt, "recordId")
                    val regularFieldsJson = getColumnIndexOrThrow(stmt, "regularFieldsJson")
                    val tableFieldsJson = getColumnIndexOrThrow(stmt, "tableFieldsJson")
                    val uncommittedTableRowJson = getColumnIndexOrThrow(stmt, "uncommittedTableRowJson")
                    val creationSchemaJson = getColumnIndexOrThrow(stmt, "creationSchemaJson")
                    val attachmentMetadataJson = getColumnIndexOrThrow(stmt, "attachmentMetadataJson")
                    
                    // One step reads only the first row; if there is no row, the result is null.
                    if (stmt.step()) {
                        // Only recordId and uncommittedTableRowJson are checked for NULL; the
                        // other five columns are read with getText directly.
                        CreationDraft(
                            moduleApiName = stmt.getText(moduleApiName),
                            recordId = if (stmt.isNull(recordId)) null else stmt.getText(recordId),
                            regularFieldsJson = stmt.getText(regularFieldsJson),
                            tableFieldsJson = stmt.getText(tableFieldsJson),
                            uncommittedTableRowJson = if (stmt.isNull(uncommittedTableRowJson)) null else stmt.getText(uncommittedTableRowJson),
                            creationSchemaJson = stmt.getText(creationSchemaJson),
                            attachmentMetadataJson = stmt.getText(attachmentMetadataJson),
                        )
                    } else {
                        null
                    }
                } finally {
                    // Closing in finally releases the statement on both the return path and the
                    // exception path.
                    stmt.close()
                }
            }
        }
    }
}
