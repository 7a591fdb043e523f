/*
 * Provides two-argument bodies selected by kind. Kind 0 returns a logging helper's result from a
 * builder and a counter, and every other kind is a composable body that takes a Composer and the
 * changed flags. Kinds 1 and 2 draw warning dialog headers, and any kind other than 0, 1 or 2
 * draws the settings screen. Each composable branch runs its content only when the composer
 * decides it must, wraps it in trace events while tracing is active, and otherwise skips to the
 * end of its group.
 */
package app.ralvalix

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.stripe.paymentcollection.metrics.tipping.DefaultTippingLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.tipping.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.zoho.erp.manufacturing.R
import com.zoho.finance.core.ui.components.CreationScreenComposables
import com.zoho.finance.module.renbelio.settings.ui.RenbeLioSettingsScreen

class SingletonLambda(val kind: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Both arguments must be the exact builder and counter types, or the cast throws
                // before the helper runs.
                return DefaultTippingLogger.g(
                    p1 as DiscreteScope.Builder,
                    p2 as Counter,
                )
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // For example, changed = 3 gives (3 and 3) = 3, which is not 2, so the first
                // argument is true and the body runs. With changed = 2, the first argument is
                // false and the low bit is 0, so the composer may skip.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        // The key passed here must be unique to this body so that trace sections
                        // from the different kinds can be told apart.
                        traceEventStart(
                            -906390326,
                            changed,
                            -1,
                            "com.zoho.invoice.ui.voiceInput.view.ComposableSingletons\$VoiceInputActivityKt.lambda\$-906390326.<anonymous> (VoiceInputActivity.kt:122)",
                        )
                    }
                    // Only padding and a fixed size are applied to the icon, and nothing is drawn
                    // behind it.
                    CreationScreenComposables.DialogHeader(
                        R.drawable.ic_warning_with_circle_bg,
                        Modifier
                            .padding(vertical = dimensionResource(R.dimen.zf_size_13dp, composer, 0))
                            .size(dimensionResource(R.dimen.zf_size_40dp, composer, 0)),
                        null,
                        null,
                        stringResource(R.string.zf_voice_close_warning_title, composer, 0),
                        composer,
                        0,
                        12,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the header composed earlier and reads no dimension or string
                    // resources.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1310137623,
                            changed,
                            -1,
                            "com.zoho.finance.module.custommodule.common.ui.ComposableSingletons\$CMConfirmationDialogKt.lambda\$1310137623.<anonymous> (CMConfirmationDialog.kt:33)",
                        )
                    }
                    // The modifier and the next two arguments are passed as null, and the final
                    // argument is 14 rather than the 12 used for kind 1.
                    CreationScreenComposables.DialogHeader(
                        R.drawable.ic_zb_cm_warning,
                        null,
                        null,
                        null,
                        stringResource(R.string.zf_core_warning, composer, 0),
                        composer,
                        0,
                        14,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // As in kind 1, a skip leaves the earlier header in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for kind 3 and above and for any negative kind.
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1162562247,
                            changed,
                            -1,
                            "modules.settings.ComposableSingletons\$SettingsActivityKt.lambda\$-1162562247.<anonymous> (SettingsActivity.kt:30)",
                        )
                    }
                    // Both leading parameters of the settings screen are passed as null, and no
                    // other arguments are given besides the composer and its flags.
                    RenbeLioSettingsScreen(null, null, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A skip leaves the settings screen composed earlier untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
