/*
 * Holds two captured values and, when invoked with one argument, uses caseIndex to choose one of
 * eleven bodies. Most cases cast the captured pair and the argument and forward them to a target
 * function. Cases 8 and 9 build a call to a view model or event callback with one fixed value of
 * their own. Case 8 ends in Unit, as do case 9 and the upsert fallthrough. Casting a value of the
 * wrong type for the selected case throws ClassCastException.
 */
package androidx.compose.foundation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.contextmenu.c
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.DateRangePickerStateImpl
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.finance.attachments.ui.AttachmentsState
import com.stripe.bbpos.sdk.PinData
import com.stripe.bbpos.sdk.PinEntryResult
import com.stripe.core.bbpos.hardware.DeviceListenerRegistryImpl
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.remotereadercontrollers.IpReaderController
import com.zoho.finance.core.custommodules.viewmodel.FieldContext
import com.zoho.finance.module.custommodule.creation.viewmodel.CustomFieldCreationViewModel
import customfield.CustomFieldEvent
import kotlin.jvm.internal.Ref
import app.tax.database.TaxDaoImpl
import java.util.Locale

/**
 * Indices 0 through 9 select named cases. Every other index, including a negative one, runs the
 * tax upsert in the else branch.
 */
class CapturedPairDispatchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : (Any?) -> Any? {
    /**
     * The mix of result types is why invoke returns Any?. Branches that end in Unit ignore the
     * result of the call they make.
     */
    override fun invoke(value: Any?) = when (caseIndex) {
        0 -> f(
            capturedFirst as PointerInputChange,
            capturedSecond as Ref.BooleanRef,
            value as GestureConnection,
        )
        1 -> c(
            capturedFirst as () -> Unit,
            capturedSecond as ContextMenuState,
            value as Offset,
        )
        2 -> DateRangePickerStateImpl.b(
            capturedFirst as SelectableDates,
            capturedSecond as Locale,
            value as List<*>,
        )
        3 -> b(
            capturedFirst as MutableWindowInsets,
            capturedSecond as WindowInsets,
            value as WindowInsets,
        )
        4 -> SearchBarState.b(
            capturedFirst as AnimationSpec<*>,
            capturedSecond as AnimationSpec<*>,
            value as List<*>,
        )
        5 -> a(
            capturedFirst as String,
            capturedSecond as MutableState<*>,
            value as SemanticsPropertyReceiver,
        )
        6 -> DeviceListenerRegistryImpl.U(
            capturedFirst as PinEntryResult.Type,
            capturedSecond as PinData,
            value as DeviceListenerWrapper,
        )
        7 -> IpReaderController.g(
            capturedFirst as (Any?) -> Any?,
            capturedSecond as IpReaderController,
            value as TerminalException,
        )
        // Case 8 always passes the fixed action "menu_download_attachment" and lets the argument
        // be null. For example, invoking with 2 calls
        // onAttachmentAction("menu_download_attachment", 2, state).
        8 -> {
            (capturedFirst as CustomFieldCreationViewModel).onAttachmentAction(
                "menu_download_attachment", value as Int?, capturedSecond as AttachmentsState
            )
            Unit
        }
        // Case 9 wraps the captured string and the Boolean argument in a Toggled event and always
        // reports FieldContext.TABLE. For example, key "x" and true send Toggled("x", true) with
        // TABLE.
        9 -> {
            (capturedFirst as (CustomFieldEvent, FieldContext) -> Unit)
                .invoke(CustomFieldEvent.Toggled(
                    capturedSecond as String, value as Boolean), FieldContext.TABLE)
            Unit
        }
        else -> {
            // The captured list must be an ArrayList, not just any List, or this cast throws
            // before the upsert runs.
            val db = value as SQLiteConnection
            val taxes = capturedSecond as ArrayList<*>
            (capturedFirst as TaxDaoImpl).upsertAdapter.upsert(db, taxes)
            Unit
        }
    }
}
