/*
 * Acts as a two-argument function whose kind picks what runs. Kinds 0, 1, 2, 3 and 5 cast both
 * arguments and return a library helper's result, while kinds 4 and 6 are composable bodies that
 * take the Composer and the changed-flags integer. Each composable branch decides whether to run,
 * brackets its content with trace events while tracing is on, and otherwise skips its group. Any
 * kind above 6 or below 0 takes the final branch.
 */
package app.ralvalix

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SaversKt
import com.stripe.android.ui.core.elements.CvcController
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.paymentcollection.metrics.dcc.DynamicCurrencyConversionSelectionLogger
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.CreationScreenComposables
import settings.SettingsComposables
import app.theme.RenbeLioTheme
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineContextKt

class LambdaRouter(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                return DefaultTippingLogger.c(
                    p1 as DiscreteScope.Builder,
                    p2 as Counter,
                )
            }
            1 -> {
                // The second argument is cast to a nullable type, so a null position passes
                // through to the helper.
                return TextFieldScrollerPosition.a(
                    p1 as SaverScope,
                    p2 as TextFieldScrollerPosition?,
                )
            }
            2 -> {
                return SaversKt.e0(
                    p1 as SaverScope,
                    p2 as ParagraphStyle,
                )
            }
            3 -> {
                return CvcController.d(
                    p1 as Boolean?,
                    p2 as TextFieldState?,
                )
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The low bits of changed decide whether the body runs. For example, changed = 1
                // gives (1 and 3) = 1, which is not 2, so the first argument is true and the body
                // runs. With changed = 2, the first argument is false and the low bit is 0, which
                // lets the composer skip when it can.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Start and end are guarded by the same check, so a trace section is only
                        // closed in a pass that opened it, and both use this branch's key.
                        traceEventStart(
                            2114194,
                            changed,
                            -1,
                            "com.zoho.finance.module.custommodule.common.ui.ComposableSingletons\$CMDeleteConfirmationDialogKt.lambda\$2114194.<anonymous> (CMDeleteConfirmationDialog.kt:41)",
                        )
                    }
                    // Modifier order matters here. The vertical padding sits outside the 48-size
                    // box, the delete red at 10 percent opacity fills that box as a circle, and
                    // the last padding insets the icon inside the circle. Moving background before
                    // size would change the circle's extent.
                    CreationScreenComposables.DialogHeader(
                        R.drawable.ic_zf_core_warning_red,
                        Modifier
                            .padding(vertical = dimensionResource(R.dimen.zf_size_13dp, composer, 0))
                            .size(dimensionResource(R.dimen.dp48, composer, 0))
                            .background(
                                colorResource(R.color.zf_core_delete_red, composer, 0).copy(alpha = 0.1f),
                                CircleShape,
                            )
                            .padding(dimensionResource(R.dimen.zf_core_7dp, composer, 0)),
                        null,
                        null,
                        stringResource(R.string.zf_core_warning, composer, 0),
                        composer,
                        0,
                        12,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the content composed earlier is kept and no resources are
                    // read.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                return CoroutineContextKt.c(
                    p1 as Boolean,
                    p2 as CoroutineContext.Element,
                )
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1037192776,
                            changed,
                            -1,
                            "modules.settings.ComposableSingletons\$SettingsActivityKt.lambda\$-1037192776.<anonymous> (SettingsActivity.kt:29)",
                        )
                    }
                    // Renders the screen content held by SettingsComposables inside RenbeLioTheme,
                    // with its first argument set to false.
                    RenbeLioTheme(false, SettingsComposables.screenContent, composer, 48)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipped, the theme and screen content are neither recomposed nor
                    // re-read.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every kind not matched above, including negative ones, reaches this logger
                // helper with a builder and a timer.
                return DynamicCurrencyConversionSelectionLogger.b(
                    p1 as StageScope.Builder,
                    p2 as Timer,
                )
            }
        }
    }
}
