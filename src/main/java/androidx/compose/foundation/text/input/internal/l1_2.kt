@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Bundles nine one-argument callbacks into one class: a chooses the branch, and b and c hold the
 * two captured values that branch needs. The first six branches forward b, c and the argument to
 * helpers and return their result. The others open a custom-field dropdown, configure an image
 * request, report a text change, or insert a list of entities over a database connection. emptyId
 * is declared before the switch but is read only by branch 8.
 */
package androidx.compose.foundation.text.input.internal

import android.view.View
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.ExposedDropdownMenu_android
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.sqlite.SQLiteConnection
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.imageLoader.ImageRequestBuilder
import com.zoho.invoice.ui.CreateExpenseActivity
import hd.CustomFieldDisplay
import hd.FieldClickParams
import hd.FieldOptionMapper
import hd.FieldSelectionEvent
import java.util.ArrayList
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import custommodule.EntityInserter

class l1_2(
    val a: Int,
    val b: Any?,
    val c: Any?
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val emptyId = ""
        when (a) {
            0 -> {
                return HandwritingGestureApi34.b(b as Ref.IntRef, c as Ref.IntRef, p0 as kotlin.text.e_2)
            }
            1 -> {
                return app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionManager", "_set_onSelectionChange_\$lambda\$0", b as SelectionManager, c as Function1<*, *>, p0 as Selection)
            }
            2 -> {
                return androidx.compose.foundation.text.selection.j(b as Density, c as MutableState<*>, p0 as Function0<*>)
            }
            3 -> {
                return app.lambda.libraryLambda("androidx.compose.material.ExposedDropdownMenu_android", "OnPlatformWindowBoundsChange\$lambda\$0\$0", b as View, c as Function0<*>, p0 as DisposableEffectScope)
            }
            4 -> {
                return androidx.compose.material.j(b as ModalBottomSheetState, c as CoroutineScope, p0 as SemanticsPropertyReceiver)
            }
            5 -> {
                return androidx.compose.material3.internal.e(b as CoroutineScope, c as TooltipState, p0 as FocusState)
            }
            6 -> {
                val valuesProvider = b as Function0<*>
                val onEvent = c as Function1<Any?, *>
                val params = p0 as FieldClickParams
                // The values provider is called on every click, so the dropdown reflects the
                // current field values rather than those at construction.
                val fieldValues = (valuesProvider.invoke() as CustomFieldValuesState).fieldValues
                val fieldId = params.fieldId
                // The current selection is only known for dropdown values.
                val dropdownValue = fieldValues[fieldId] as? FieldValue.DropdownValue
                // When the field has no value or holds a non-dropdown value, selectedValue is null
                // and the dropdown opens with nothing selected.
                val selectedValue = dropdownValue?.value
                // A null label, id or type is replaced by an empty string, while hint is passed
                // through unchanged and may be null.
                val display = CustomFieldDisplay(
                    params.label ?: "",
                    fieldId ?: "",
                    params.fieldType ?: "",
                    hint = params.hint
                )
                // Options are converted before the event is built, so onEvent receives mapped
                // options instead of the raw params list.
                val options = FieldOptionMapper.toFieldOptions(params.options)
                onEvent.invoke(
                    FieldSelectionEvent.OpenDropdown(display, options, selectedValue, params.moduleName, params.allowSearch)
                )
                return Unit
            }
            7 -> {
                val activity = b as CreateExpenseActivity
                val url = c as String?
                val builder = p0 as ImageRequestBuilder
                builder.setUrl(url)
                // The placeholder is turned off before the listener is attached, and the listener
                // is built over the activity from b.
                builder.showPlaceholder = false
                builder.listener = androidx.compose.foundation.gestures.q0_2(activity, 12)
                // Unlike most branches, this one returns null rather than Unit.
                return null
            }
            8 -> {
                val onValueChange = b as androidx.compose.foundation.layout.k0_2
                val value = c as String?
                onValueChange.invoke(value ?: emptyId)
                return Unit
            }
            else -> {
                val inserter = b as EntityInserter
                val entities = c as ArrayList<*>
                val connection = p0 as SQLiteConnection
                // The whole list goes to the adapter in one call on the connection passed in.
                // Because b and c are fixed at construction, every call inserts the same list.
                inserter.insertAdapter.insert(connection, entities)
                return Unit
            }
        }
    }
}
