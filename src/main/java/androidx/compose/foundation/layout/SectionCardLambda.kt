/*
 * Adapts one captured object to a three-argument composable-style function. Kind 0 passes all
 * arguments to libraryLambda. Any other kind treats captured as a worker list, p2 as the Composer
 * and p3 as the changed flags. It then composes a single worker row inside optional tracing.
 */
package androidx.compose.foundation.layout

import app.lambda.libraryLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Constraints
import app.mapping.JobCardWorkerUiModel
import androidx.compose.runtime.Composable
import com.zoho.finance.module.renbelio.details.ui.components.RenbeLioSingleWorkerRow

/** Three-argument function whose behaviour is selected by [kind]; the default case draws the first assigned worker. */
public class SectionCardLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> libraryLambda("androidx.compose.foundation.layout.RulerAlignmentKt", "fitOutside\$lambda\$0", captured, p1, p2, p3)
        else -> {
            val workers = captured as List<*>
            val composer = p2 as Composer
            val changed = p3 as Int
            // shouldExecute gets whether (changed and 0x11) differs from 16, plus the lowest bit;
            // for example changed = 16 gives false, while 17 gives 17 and 0x11 = 17, so true.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1168351924, changed, -1,
                        "com.zoho.finance.module.renbelio.details.ui.components.RenbeLioDetailAssignedCard.<anonymous> (RenbeLioDetailComponents.kt:215)"
                    )
                }
                // An empty list passes null, so the row has to handle a missing worker; p1 is not
                // used.
                val row: @Composable () -> Unit = { RenbeLioSingleWorkerRow(workers.firstOrNull() as JobCardWorkerUiModel?) }
                (row as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When execution is skipped, the composer jumps to the group end and keeps what
                // was composed before.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
