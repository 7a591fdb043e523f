/*
 * Dispatches one of six unrelated one-argument lambda bodies by [a], using the captured [b] and
 * [c] plus the call argument. The branches delegate to a package-level function, build a
 * disposable from two states, forward a repository result, turn a table field click into a
 * selection event, and run two DAO operations on a SQLite connection. Each branch casts [b], [c]
 * and the argument to its own types, so a selector paired with the wrong captures throws
 * ClassCastException on the first call.
 */
package androidx.compose.foundation.lazy.grid

import androidx.collection.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.sqlite.SQLiteConnection
import app.reporting.ReportingTagDao2
import com.finance.commentsandhistory.ui.StateResetDisposable
import com.stripe.android.networking.StripeApiRepository
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState
import com.zoho.finance.core.custommodules.model.FieldOption
import com.zoho.finance.core.custommodules.model.FieldValue
import com.zoho.finance.core.custommodules.viewmodel.FieldContext
import customfield.CustomFieldDisplay
import customfield.FieldClickParams
import customfield.FieldOptionMapper
import customfield.FieldSelectionEvent
import storage.RecordDao

// Runs the one-argument lambda body selected by [a] against the captured [b] and [c].
class u(kind: Int, first: Any?, second: Any?) : (Any?) -> Any? {
    @JvmField val a: Int = kind
    @JvmField val b: Any? = first
    @JvmField val c: Any? = second

    @Suppress("UNCHECKED_CAST")
    override fun invoke(argument: Any?): Any? {
        return when (a) {
            0 -> androidx.compose.foundation.lazy.grid.d(
                b as LazyGridMeasuredLineProvider, c as LazyGridMeasuredItemProvider, argument as Int
            )
            1 -> {
                val firstState = b as MutableState<*>
                val secondState = c as MutableState<*>
                // The call argument is ignored, and the disposable is built only from the two
                // captured states.
                StateResetDisposable(firstState, secondState)
            }
            2 -> StripeApiRepository.q(b as StripeApiRepository, c as Set<*>, argument as Result<*>)
            3 -> {
                val valuesProvider = b as () -> Any?
                val onEvent = c as (Any?) -> Any?
                val params = argument as FieldClickParams
                // Values are fetched from the provider on every click, so the event uses the state
                // at that moment rather than when this lambda was built.
                val values = (valuesProvider.invoke() as CustomFieldValuesState).values
                val fieldKey = params.fieldKey
                // A null field key yields no value and an empty key string. A value of any type
                // other than DropdownValue leaves the selection null, so a text value never
                // becomes a selected option.
                val value = fieldKey?.let { values[it] }
                val dropdownValue = if (value is FieldValue.DropdownValue) value else null
                val selectedValue = dropdownValue?.value
                val label = params.label ?: ""
                val key = fieldKey ?: ""
                val dataType = params.dataType ?: ""
                val parentKey = params.parentKey
                val context = FieldContext.TABLE
                val display = CustomFieldDisplay(label, key, dataType, parentKey = parentKey, context = context)
                val options: List<FieldOption> = FieldOptionMapper.mapOptions(params.rawOptions)
                val displayValue = params.displayValue
                val isEditable = params.isEditable
                onEvent.invoke(
                    FieldSelectionEvent.FieldValueChangedEvent(display, options, selectedValue, displayValue, isEditable)
                )
                Unit
            }
            4 -> {
                val dao = b as ReportingTagDao2
                val connection = c as SQLiteConnection
                val map = argument as ArrayMap<*, *>
                // The fetch result is not returned, and this branch always yields Unit.
                dao.fetchRelatedTags(connection, map)
                Unit
            }
            else -> {
                val dao = b as RecordDao
                val list = c as ArrayList<*>
                val connection = argument as SQLiteConnection
                // Here the connection comes from the call argument and the list is captured, the
                // reverse of the tag-fetch branch, and this branch returns null instead of Unit.
                dao.insertAdapter.insert(connection, list)
                null
            }
        }
    }
}
