/*
 * A three-argument function over one captured content value, where case chooses the body. Case 0
 * forwards content and all three arguments to app.lambda.libraryLambda. Case 1 shows content as
 * text in the white colour resource, wrapped in trace events. The last branch runs content as a
 * composable function unless the composer allows it to be skipped. In the two later branches arg1
 * is never read, arg2 must be the Composer and arg3 the changed-flags Int.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppText
import sql.LazyItemContent

class DispatchFunction3(
    @JvmField val content: Any?,
    @JvmField val case: Int,
) : (Any?, Any?, Any?) -> Any? {

    // The first argument is ignored; this form always selects case 2.
    constructor(marker: Int, content: Function2<*, *, *>) : this(content, 2)


    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (case) {
            0 -> {
                return app.lambda.libraryLambda(
                    "androidx.compose.foundation.lazy.LazyListScope", "stickyHeader\$lambda\$1",
                    content as LazyItemContent,
                    arg1 as LazyItemScope,
                    arg2 as Composer,
                    arg3 as Int,
                )
            }

            1 -> {
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (isTraceInProgress()) {
                    traceEventStart(
                        -354934027,
                        changed,
                        -1,
                        "com.zoho.finance.core.ui.components.AnimatedFAB.<anonymous>.<anonymous> (CustomFab.kt:120)")
                }
                // The text lambda is built and then called straight away with the current composer
                // and changed flags of 0, and content must be a String here.
                val text: @Composable () -> Unit = { AppText(content as String, color = colorResource(R.color.zf_core_white)) }
                (text as (Composer, Int) -> Unit)(composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }

            else -> {
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Bits 0 and 4 of changed decide the first argument. With changed = 16 the masked
                // value is 16, giving false, which allows the composer to skip the body; with
                // values such as 0 or 1 it gives true.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1079321860, changed, -1, "components.shapes.CustomButton.<anonymous> (CustomButtons.kt:72)")
                    }
                    composer.startReplaceGroup(1952386513)
                    composer.endReplaceGroup()
                    (content as Function2<Composer, Int, Any?>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body does not run, skipToGroupEnd keeps the composer's group
                    // position in step.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
