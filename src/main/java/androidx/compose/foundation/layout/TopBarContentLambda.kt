/*
 * Adapts one captured object to a three-argument composable-style function. Kind 0 passes all
 * arguments to libraryLambda. Otherwise captured is optional content, p2 the Composer and p3 the
 * changed flags. When content is present it is composed inside a replace group, with optional
 * tracing around it.
 */
package androidx.compose.foundation.layout

import app.lambda.libraryLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Constraints

/** Three-argument function whose behaviour is selected by [kind]; the default case draws optional top-bar content. */
public class TopBarContentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> libraryLambda("androidx.compose.foundation.layout.RulerAlignmentKt", "fitInside\$lambda\$0", captured, p1, p2, p3)
        else -> {
            // captured may be null, meaning the top bar has no extra content; p1 is not used.
            val content = captured as ((Composer?, Int) -> Unit)?
            val composer = p2 as Composer
            val changed = p3 as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1595757799, changed, -1,
                        "com.zoho.invoice.compose.components.CustomTopBar.<anonymous> (CustomLayouts.kt:234)"
                    )
                }
                if (content != null) {
                    // The two branches use distinct group keys, so switching between content and
                    // no content replaces the group instead of reusing its slots.
                    composer.startReplaceGroup(1772448353)
                    content.invoke(composer, 0)
                    composer.endReplaceGroup()
                } else {
                    // An empty group is still opened and closed, so each call emits exactly one
                    // group whichever branch runs.
                    composer.startReplaceGroup(1772486793)
                    composer.endReplaceGroup()
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When the flags allow skipping, the previously composed content is kept and the
                // composer moves to the group end.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
