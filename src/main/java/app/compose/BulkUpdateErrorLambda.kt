/*
 * Implements a two-argument function whose body is chosen by arity. Arity 0 wraps a date string,
 * its formatted form and the string in second into a CustomFieldEvent.DateChanged, and passes that
 * event to the callback in first. Any other arity is a composable body: p1 is the Composer and p2
 * the changed flags. It renders AppTheme.composeTheme around content built by c_2 from the list in
 * first and the host in second. Fields are cast only when used, so their types must fit the arity
 * or invoke throws ClassCastException.
 */
package app.compose

import androidx.compose.foundation.lazy.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zoho.modules.invoice.BulkUpdateErrorSummaryHost
import customfields.event.CustomFieldEvent
import theme.AppTheme

class BulkUpdateErrorLambda(
    // Selects which body invoke runs.
    val arity: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val date = p1 as String
                val dateFormatted = p2 as String

                (first as ((Any?) -> Unit)).invoke(CustomFieldEvent.DateChanged(second as String, date, dateFormatted))
                return Unit
            }

            else -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The body runs unless the low two flag bits are 0b10 and the composer allows
                // skipping. For example, changed = 2 makes the first argument false, so a skipping
                // composer goes to skipToGroupEnd.
                if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
                    if (isTraceInProgress()) traceEventStart(
                        1335551717,
                        changed,
                        -1,
                        "com.zoho.modules.invoice.BulkUpdateErrorSummaryBottomSheet.onCreateView.<anonymous>.<anonymous> (BulkUpdateErrorSummaryBottomSheet.kt:82)"
                    )
                    AppTheme.composeTheme(
                        false,
                        rememberComposableLambda(
                            -547235062,
                            true,
                            c_2(2, first as List<*>, second as BulkUpdateErrorSummaryHost),
                            composer,
                            54
                        ),
                        composer,
                        48
                    )
                    if (isTraceInProgress()) traceEventEnd()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
