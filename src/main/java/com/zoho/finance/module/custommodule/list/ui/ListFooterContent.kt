/*
 * Supplies the lazy list's footer item, which draws only a VerticalSpacer at its default size and
 * never reads the item scope.
 */
package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.zoho.finance.core.ui.components.VerticalSpacer

// The footer item of the list
@OptIn(InternalComposeApi::class)
object ListFooterContent : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Only the scope bit and the force bit are tested. For example, changed = 16 gives 16 and
        // 17 = 16, so the parameters-changed argument is false and the force bit is 0.
        if (composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1964187336,
                    changed,
                    -1,
                    "com.zoho.finance.core.ui.components.basescreen.ListContent.<anonymous>.<anonymous>.<anonymous> (BaseListScreen.kt:232)"
                )
            }
            // The spacer takes its default size.
            val spacer: @Composable () -> Unit = { VerticalSpacer() }
            // The composable spacer lambda is invoked as a (Composer, Int) function, with 0 as its
            // flags.
            @Suppress("UNCHECKED_CAST")
            (spacer as (Composer, Int) -> Unit)(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
