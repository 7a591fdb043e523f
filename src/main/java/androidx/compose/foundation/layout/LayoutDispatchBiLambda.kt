/*
 * Adapts two fixed values to a two-argument function. Kind 0 passes a measure policy, a content
 * function, the subcompose scope and the constraints to libraryLambda. Any other kind sends a
 * DateSelected event to a CustomModuleDetailsViewModel.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.trigger.model.CustomModuleEvent
import com.zoho.finance.module.custommodule.details.viewmodel.CustomModuleDetailsViewModel

/** Two-argument function whose behaviour is selected by [kind]. */
public class LayoutDispatchBiLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * first and second are fixed at construction and cast only here, so a kind paired with values
     * of the wrong types fails with ClassCastException when invoked, not when built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.layout.BoxWithConstraintsKt", "BoxWithConstraints\$lambda\$0\$0", first as MeasurePolicy, second as (Any?, Any?, Any?) -> Any?, p1 as SubcomposeMeasureScope, p2 as Constraints)
        else -> {
            (first as CustomModuleDetailsViewModel).onEvent(CustomModuleEvent.DateSelected(second as String, p1 as String, p2 as String))
            // Returns Unit so this branch, like kind 0, still yields an Any? to the caller.
            Unit
        }
    }
}
