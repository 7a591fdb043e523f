package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.res.ColorResources_androidKt
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.AppTextKt
import sql.LazyItemContent

/**
 * A three-argument composable body selected by case. The type of content depends on the case, and
 * arg1 is used only by case 0.
 */
class DispatchFunction3(
    @JvmField val content: Any?,
    @JvmField val case: Int,
) : (Any?, Any?, Any?) -> Any? {

    // The first argument is ignored; this form always selects case 2.
    constructor(marker: Int, content: Function2<*, *, *>) : this(content, 2)


    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (case) {
            0 -> {
                return LazyListScope.b(
                    content as LazyItemContent<*, *>,
                    arg1 as LazyItemScope,
                    arg2 as Composer,
                    arg3 as Int,
                )
            }

            1 -> {
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // Trace start and end are each guarded by the same check, so they pair up only if
                // tracing does not switch state mid-call.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -354934027,
                        changed,
                        -1,
                        "com.zoho.finance.core.ui.components.AnimatedFAB.<anonymous>.<anonymous> (CustomFab.kt:120)")
                }
                AppTextKt.AppText(
                    content as String, null, null,
                    ColorResources_androidKt.colorResource(R.color.zf_core_white, composer, 0),
                    null, null, 0L, 0L, null, null, 0, composer, 0, 0, 2038
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            else -> {
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // When shouldExecute returns false, the whole group is skipped and content is not
                // invoked.
                if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1079321860, changed, -1, "components.shapes.CustomButton.<anonymous> (CustomButtons.kt:72)")
                    }
                    composer.startReplaceGroup(1952386513)
                    composer.endReplaceGroup()
                    (content as Function2<Composer, Int, Any?>)(composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
