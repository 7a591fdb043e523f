/*
 * Supplies composable content for two screens through one three-argument function object, where
 * the constructor captures an arity selector and two values, and each invoke receives a scope or
 * padding, the Composer and a changed mask. With arity 0 it draws a pull-to-refresh indicator
 * pinned to the top center, driven by a captured refresh state and a boolean State. With any other
 * arity it fills the padded area with either an error text or a zoomable image, chosen by a
 * captured MutableState flag. Both branches share the same skip check and trace bracketing, then
 * hand the actual UI to renderComposable.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.DualFieldFunction3
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.zoho.erp.manufacturing.R
import com.zoho.finance.util.ImageSource
import com.zoho.finance.util.ZoomableImage
import com.zoho.invoice.compose.components.AppText

/**
 * Content lambda shared by two screens: [arity] 0 draws the pull-to-refresh indicator of the
 * currency list, any other value draws the receipt content.
 */
class ScreenContentLambda(
    @JvmField val arity: Int,
    @JvmField val field1: Any?,
    @JvmField val field2: Any?,
) : (Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any arity other than 0 takes the receipt branch. The field1 and field2 values must match
        // the types cast below for the chosen branch, or the casts throw ClassCastException.
        when (arity) {
            0 -> {
                val refreshState = field1 as PullToRefreshState
                val isRefreshing = field2 as State<Boolean>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var changed = p3 as Int
                // When the caller leaves bits 2 and 4 clear, the scope's change state is computed
                // here, setting 4 if the composer reports it changed and 2 if not. For example, p3
                // = 0 with an unchanged scope gives changed = 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                // The body is skipped only when the masked bits equal 18, meaning bits 2 and 16
                // are set and bit 1 is clear. With changed = 2 the masked value is 2, so the body
                // runs; bit 1 is also passed to shouldExecute.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Start and end are both guarded by isTraceInProgress, so a started trace
                    // event is always closed in the same branch.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1724169436, changed, -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyListScreen.<anonymous>.<anonymous> (CurrencyListScreen.kt:264)",
                        )
                    }
                    renderComposable(composer) {
                        // The refreshing flag is read inside the body, so the indicator reflects
                        // the current State value each time this content runs.
                        val refreshing = isRefreshing.value
                        // Alignment comes from the BoxScope passed as p1, so this branch works
                        // only when invoked with a Box scope.
                        val modifier = with(scope) { Modifier.align(Alignment.TopCenter) }
                            .size(dimensionResource(R.dimen.dp_48))
                        val indicatorColor = colorResource(R.color.zb_black)
                        PullToRefreshDefaults.Indicator(
                            state = refreshState,
                            isRefreshing = refreshing,
                            modifier = modifier,
                            containerColor = colorResource(R.color.zb_org_creation_info_bg),
                            color = indicatorColor,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the composer keeps the content it emitted earlier for this
                    // group instead of drawing it again.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val hasError = field1 as MutableState<Boolean>
                val imageSource = field2 as ImageSource
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // This is the same change check as the indicator branch, applied to the padding
                // values, so new padding forces the body to run.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1823303956, changed, -1,
                            "com.zoho.invoice.ui.ReceiptScreen.<anonymous> (ReceiptView.kt:76)",
                        )
                    }
                    renderComposable(composer) {
                        Box(
                            modifier = Modifier.fillMaxSize().padding(paddingValues),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Reading hasError here makes the error text replace the image
                            // whenever the flag is true. The image content receives this same
                            // MutableState as well.
                            if (hasError.value) {
                                AppText(
                                    stringResource(R.string.picasso_error),
                                    color = Color.Gray,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            } else {
                                // The image content is remembered under a fixed key with
                                // imageSource and hasError captured, and it is typed to take the
                                // box scope that ZoomableImage supplies.
                                ZoomableImage(
                                    Modifier.fillMaxSize(),
                                    content = rememberComposableLambda(
                                        1693885148,
                                        true,
                                        DualFieldFunction3(2, imageSource, hasError),
                                    ).asComposable(),
                                )
                            }
                        }
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}

/** Runs a composable body with the composer that was handed to this lambda. */
@Suppress("UNCHECKED_CAST")
private fun renderComposable(composer: Composer, content: @Composable () -> Unit) {
    // A composable lambda is compiled to a function taking the composer and a changed mask.
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}

// A compiled composable lambda reports arity 2, so a checked cast to a scoped composable type
// fails; this cast leaves only the plain JVM one.
@Suppress("UNCHECKED_CAST")
private fun <T> Any.asComposable(): T = this as T
