/*
 * Serves three two-argument bodies chosen by a, with b and c holding the values captured at
 * construction. A value of an unexpected type makes its cast throw.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.zoho.finance.core.custommodules.viewmodel.FieldContext
import com.zoho.invoice.model.items.LineItem
import customfield.CustomFieldEvent

/** Merged two-argument lambda: [a] selects the body to run, [b] and [c] are the captured values. */
class b(i: Int, o: Any?, o1: Any?) : Function2<Any?, Any?, Any?> {

    @JvmField
    val a: Int = i

    @JvmField
    val b: Any? = o

    @JvmField
    val c: Any? = o1

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (a) {
            // Forwards both captured values, the density and the constraints to the grid's column
            // width body by name.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridDslKt", "rememberColumnWidthSums\$lambda\$0\$0", this.b as GridCells, this.c as Arrangement.Horizontal, o as Density, o1 as Constraints)
            1 -> {
                val callback = this.b as Function2<Any?, Any?, Any?>
                val fieldId = this.c as String
                val date = o as String
                val dateFormatted = o1 as String
                // Wraps the field id and both date strings in a DateChanged event and reports it
                // with the table field context.
                callback.invoke(CustomFieldEvent.DateChanged(fieldId, date, dateFormatted), FieldContext.TABLE)
                Unit
            }
            else -> {
                val callback = this.b as Function2<Any?, Any?, Any?>
                val lineItem = this.c as LineItem
                // Any selector other than 0 and 1 reports the captured line item with the fixed
                // code 14.
                callback.invoke(14, lineItem)
                Unit
            }
        }
    }
}
