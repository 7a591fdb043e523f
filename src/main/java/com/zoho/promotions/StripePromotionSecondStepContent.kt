/*
 * Chooses the second promotion screen's body from a shared step index. Only the final step
 * receives the progress value, converted to Float.
 */
package com.zoho.promotions

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State

/**
 * Content of the second Stripe promotion screen, shown inside BaseTapToPayScreen for the current step.
 * Steps 0 and 1 share the same content.
 */
class StripePromotionSecondStepContent(
    val stepIndex: MutableIntState,
    val progress: State<Number>
) {
    @Composable
    fun BoxScope.Content() {
        // Progress is read only in the step 2 branch, so steps 0 and 1 do not recompose when
        // progress changes.
        when (stepIndex.intValue) {
            0, 1 -> SecondScreenInitialStep(this)
            2 -> SecondScreenFinalStep(this, progress.value.toFloat())
        }
    }
}
