/*
 * Shows or hides the list screen content with AnimatedVisibility, driven by visibilityState.
 * Entering slides in vertically and fades in, and leaving slides out and fades out, all over 800
 * ms. The two vertical offset functions are stored in composer slots on first composition and
 * reused afterwards. The content is wrapped in ListScreenVisibilityContent and remembered as a
 * composable lambda, so AnimatedVisibility can call it with its own scope.
 */
package com.zoho.finance.module.custommodule.list.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// The main content that animates the list screen in and out
class ListScreenAnimatedContent(
    val visibilityState: MutableState<Boolean>,
    content: ComposableLambda
) : Function2<Composer, Int, Unit> {
    /**
     * The constructor's ComposableLambda is kept as a plain Function2, which is the type
     * ListScreenVisibilityContent takes.
     */
    val content: Function2<Composer, Int, *> = content

    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -738284867,
                    changed,
                    -1,
                    "com.zoho.finance.core.ui.components.basescreen.ShowListScreen.<anonymous> (BaseListScreen.kt:108)"
                )
            }
            val isVisible = visibilityState.value
            // One duration is shared by slide and fade, so both parts of each transition finish
            // together.
            val durationMillis = 800

            val slideInTween = tween<androidx.compose.ui.unit.IntOffset>(durationMillis)
            var slideInOffset = composer.rememberedValue()
            // With no key, this slot and the slide-out slot are filled once and then reused, so
            // the two reads must stay in this order.
            if (slideInOffset === Composer.Empty) {
                slideInOffset = SlideInOffset
                composer.updateRememberedValue(slideInOffset)
            }
            val slideInSpec = slideInVertically(
                slideInTween,
                slideInOffset as (Int) -> Int
            ).plus(
                fadeIn(tween(durationMillis))
            )

            val slideOutTween = tween<androidx.compose.ui.unit.IntOffset>(durationMillis)
            var slideOutOffset = composer.rememberedValue()
            if (slideOutOffset === Composer.Empty) {
                slideOutOffset = SlideOutOffset
                composer.updateRememberedValue(slideOutOffset)
            }
            val slideOutSpec = slideOutVertically(
                slideOutTween,
                slideOutOffset as (Int) -> Int
            ).plus(
                fadeOut(tween(durationMillis))
            )

            // AnimatedVisibility gets no modifier and no label. The wrapped content is composed
            // while the screen is visible and during the exit animation.
            AnimatedVisibility(
                isVisible,
                null,
                slideInSpec,
                slideOutSpec,
                null,
                rememberComposableLambda(785309589, true, ListScreenVisibilityContent(content), composer, 54)
                    as Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
                composer,
                196608,
                18
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
