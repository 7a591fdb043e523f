@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

/*
 * Dispatches one of seven capture-free two-argument lambda bodies by [a], whose only inputs are
 * the two call arguments. Five branches delegate straight to members of other types, passing the
 * arguments through after casting them. Two branches are composable icon bodies that honour the
 * changed flags, trace only while recording, and otherwise skip to the group end. Nothing is
 * captured, so two instances with the same [a] behave identically wherever they are used.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.stripe.core.readerupdate.dagger.ObservabilityModule
import com.stripe.offlinemode.dagger.OfflineLogModule
import com.stripe.offlinemode.forwarding.DefaultOfflineForwardingManager
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents

// Runs the capture-free two-argument lambda body selected by [a].
class k(kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Values 0 to 5 pick their own branch, and any other value runs the final branch. A wrong
     * selector therefore casts the arguments to HealthMetric.Builder and UpdatesDomain and throws
     * ClassCastException if they are of other types.
     */
    @JvmField val a: Int = kind

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridIntervalContent", "DefaultSpan\$lambda\$0", first as LazyGridItemSpanScope, second as Int)
            1 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", "Saver\$lambda\$0", first as SaverScope, second as SelectionRegistrarImpl)
            2 -> DefaultOfflineForwardingManager.b(first as DiscreteScope.Builder, second as Counter)
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                // As in the other composable bodies, low bits equal to 2 let the composer skip,
                // and skipToGroupEnd then keeps the icon already emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            165762052, changed, -1,
                            "com.zoho.invoice.modules.currency.kotlin.ui.ComposableSingletons\$CurrencyExchangeRateListScreenKt.lambda\$165762052.<anonymous> (CurrencyExchangeRateListScreen.kt:655)"
                        )
                    }
                    // Modifiers apply from the outside in: vertical padding, then a fixed square,
                    // then a circle of red at alpha 0.1, then inner padding. The inner padding
                    // therefore shrinks the icon inside the circle without shrinking the circle;
                    // with dp48 at 48dp and dimens_7dp at 7dp, the icon area is 48 − 2 × 7 = 34dp.
                    val icon: @Composable () -> Unit = {
                        AppIconComponents.AppIcon(
                            R.drawable.ic_round_warning_text_field,
                            Modifier
                                .padding(vertical = dimensionResource(R.dimen.zf_size_13dp))
                                .size(dimensionResource(R.dimen.dp48))
                                .background(
                                    colorResource(R.color.delete_red).copy(alpha = 0.1f),
                                    CircleShape
                                )
                                .padding(dimensionResource(R.dimen.dimens_7dp))
                        )
                    }
                    (icon as Function2<Composer, Int, Unit>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            486593106, changed, -1,
                            "com.zoho.invoice.ui.voiceInput.components.ComposableSingletons\$EntityCardKt.lambda\$486593106.<anonymous> (EntityCard.kt:196)"
                        )
                    }
                    val icon: @Composable () -> Unit = {
                        val modifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp))
                        val tint = colorResource(R.color.Black)
                        // The null second argument is the content description, so accessibility
                        // services do not announce this icon.
                        Icon(painterResource(R.drawable.ic_zb_curved_add), null, modifier, tint)
                    }
                    (icon as Function2<Composer, Int, Unit>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // OfflineDomain and UpdatesDomain metrics go through separate delegates, and both take
            // the builder first and the domain second.
            5 -> OfflineLogModule.f(first as HealthMetric.Builder, second as OfflineDomain)
            else -> ObservabilityModule.c(first as HealthMetric.Builder, second as UpdatesDomain)
        }
    }
}
