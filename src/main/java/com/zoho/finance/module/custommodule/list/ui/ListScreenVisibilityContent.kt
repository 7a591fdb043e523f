package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// The content inside the AnimatedVisibility block
class ListScreenVisibilityContent(
    val content: Function2<Composer, Int, *>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    /**
     * Content placed inside AnimatedVisibility. The closing trace event is emitted only while a
     * trace is in progress, so the start and end events stay paired.
     */
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            traceEventStart(
                785309589,
                changed,
                -1,
                "com.zoho.finance.core.ui.components.basescreen.ShowListScreen.<anonymous>.<anonymous> (BaseListScreen.kt:123)"
            )
        }
        content.invoke(composer, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
