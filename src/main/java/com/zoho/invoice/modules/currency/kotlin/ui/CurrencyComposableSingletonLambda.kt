/*
 * A shared function object whose behaviour is chosen by kind. Kind 0 draws the localized edit
 * label as a composable. Kind 1 and every other kind forward their two arguments to calls in other
 * libraries and return the result. Each branch casts p1 and p2 to the types it expects, so passing
 * the wrong types for a kind throws ClassCastException.
 */
package com.zoho.invoice.modules.currency.kotlin.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PrimitiveResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import com.stripe.offlinemode.dagger.OfflineLogModule
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppTextComponents
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap

class CurrencyComposableSingletonLambda(
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 0 returns Unit; the other branches return whatever the forwarded call returns.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? =
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val intValue = p2 as Int
                // Same skip test as the other composables here: change bits whose low two bits
                // equal 2 let the composer skip drawing the label.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -142510763,
                            intValue,
                            -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons\$CurrencyExchangeRateListScreenKt.lambda\$-142510763.<anonymous> (CurrencyExchangeRateListScreen.kt:583)"
                        )
                    }
                    // The padding mask 11 is 1011 in binary, so start, top and bottom keep their
                    // 0dp defaults and only the end gets 25dp, leaving space after the edit label.
                    AppTextComponents.labelText(
                        StringResources_androidKt.stringResource(
                            R.string.edit_action,
                            composer,
                            0
                        ),
                        PaddingKt.`padding_qDBjuR0$default`(
                            Modifier,
                            0.0f,
                            0.0f,
                            PrimitiveResources_androidKt.dimensionResource(
                                R.dimen.zf_size_25dp,
                                composer,
                                0
                            ),
                            0.0f,
                            11,
                            null
                        ),
                        null,
                        0L,
                        null,
                        0L,
                        0L,
                        null,
                        0,
                        composer,
                        0,
                        508
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kind 1 passes p1 and p2 through with no casts. Any kind other than 0 or 1 casts them
            // to HealthMetric.Builder and OfflineDomain before forwarding.
            1 -> ConcurrentWeakMap.a(
                p1,
                p2
            )
            else -> OfflineLogModule.a(
                p1 as HealthMetric.Builder,
                p2 as OfflineDomain
            )
        }
}
