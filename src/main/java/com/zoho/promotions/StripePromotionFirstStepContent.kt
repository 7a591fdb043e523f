/*
 * Chooses the first promotion screen's body from a shared step index. Steps 0 and 1 receive the
 * progress value converted to Float.
 */
package com.zoho.promotions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * Content of the first Stripe promotion screen, shown inside BaseTapToPayScreen for the current step.
 */
class StripePromotionFirstStepContent(
    val stepIndex: MutableIntState,
    val progress: State<Number>
) {
    @Composable
    fun BoxScope.Content() {
        // An index outside 0..2 matches no branch and draws nothing. Reading intValue makes each
        // step change recompose this block.
        when (stepIndex.intValue) {
            0 -> FirstScreenInitialStep(this, progress.value.toFloat())
            1 -> FirstScreenProgressStep(progress.value.toFloat())
            2 -> FirstScreenFinalStep(this)
        }
    }
}
