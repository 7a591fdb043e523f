/*
 * Provides composable content that receives a scope or modifier, the Composer and the
 * changed-flags integer, with the body chosen by selector a from captured b and c. Branch 0
 * forwards everything to a helper. Branch 1 draws a pull-to-refresh indicator, and any other value
 * draws a zoomable image. Both drawing branches follow the Compose skip protocol: they compute
 * change flags, run the body only when shouldExecute allows, and otherwise call skipToGroupEnd.
 * Trace events bracket the body only while tracing is active.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.m0_2
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.zoho.finance.util.ImageSource
import com.zoho.finance.util.ZoomableImageContent
import com.zoho.erp.manufacturing.R

/** The receipt screen's image content, under the name its screen lambda builds it by. */
typealias DualFieldFunction3 = n3_2

class n3_2(
    val a: Int,    val b: Any?,
    val c: Any?
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (a) {
            0 -> return app.lambda.libraryLambda(
                "androidx.compose.foundation.text.TextFieldPressGestureFilterKt", "tapPressTextFieldModifier\$lambda\$0",
                b as (Any?) -> Any?,
                c as MutableInteractionSource,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int
            )
            1 -> {
                val b = this.b as PullToRefreshState
                val c = this.c as State<Boolean>
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                // If the caller did not report whether the scope changed, the composer is asked,
                // and the result is recorded as 4 for changed or 2 for unchanged.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(scope)) 4 else 2
                }
                // Worked example: with flags 0 and an unchanged scope, the flags become 2, and 2
                // masked with 0x13 is 2, not 18, so the body runs. A masked value of exactly 18
                // allows the group to be skipped.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1251434475, intValue, -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.CurrencyExchangeRateListScreen.<anonymous>.<anonymous> (CurrencyExchangeRateListScreen.kt:200)"
                        )
                    }
                    // The indicator is pinned to the top centre of the box at a 48dp size. It is
                    // driven by the pull state b, and the boolean captured in c says whether
                    // refreshing is in progress.
                    val defaults = PullToRefreshDefaults
                    val indicator: @Composable () -> Unit = {
                        val booleanValue = c.value
                        val modifier = with(scope) {
                            Modifier.align(Alignment.TopCenter)
                        }.size(dimensionResource(R.dimen.dp_48))
                        val contentColor = colorResource(R.color.zb_black)
                        // The container colour is the organization-info background resource and the
                        // content colour is the black resource read just above.
                        defaults.Indicator(
                            b, booleanValue, modifier,
                            colorResource(R.color.zb_org_creation_info_bg),
                            contentColor
                        )
                    }
                    (indicator as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val b = this.b as ImageSource
                val c = this.c as MutableState<Any?>
                p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // This branch does not compare its scope, so only the 0x11 bits decide: a masked
                // value of 16 means nothing changed and the body may be skipped.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1693885148, intValue, -1,
                            "com.zoho.invoice.ui.ReceiptScreen.<anonymous>.<anonymous>.<anonymous> (ReceiptView.kt:93)"
                        )
                    }
                    val modifier = Modifier.fillMaxSize()
                    val fit = ContentScale.Fit
                    // The change callback is created once and stored in the composition slot, so
                    // recompositions reuse the same instance wrapping c instead of allocating a
                    // new one.
                    var o3 = composer.rememberedValue()
                    if (o3 == Composer.Empty) {
                        o3 = m0_2(c, 5)
                        composer.updateRememberedValue(o3)
                    }
                    // The image fills the whole box and is scaled to fit inside it without
                    // cropping.
                    val image: @Composable () -> Unit = {
                        ZoomableImageContent(b, modifier, fit, null, o3 as (Any?) -> Any?)
                    }
                    (image as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
