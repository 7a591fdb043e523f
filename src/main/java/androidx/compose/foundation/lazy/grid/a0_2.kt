/*
 * Serves eight two-argument bodies from one class, picked by the integer given at construction.
 * Cases 0 to 5 cast both arguments to the types their target expects and return whatever that call
 * returns. The other two draw an icon inside a composable group and return Unit. An argument of
 * another type makes the cast throw before any call is made.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener
import com.stripe.offlinemode.storage.DefaultOfflineRepository
import com.stripe.paymentcollection.DefaultPaymentCollectionHealthLogger
import com.stripe.paymentcollection.metrics.DefaultDiscreteEventLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.ConnectivityDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.stripeterminal.internal.common.dagger.LogModule
import com.zoho.erp.manufacturing.R
import com.zoho.invoice.compose.components.AppIconComponents
import com.zoho.invoice.compose.components.DrawableIcon

/** Merged two-argument lambda without captured state; [a] selects the body to run. */
class a0_2(i: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Fixed at construction and read on every call, so one instance always runs the same body.
     */
    @JvmField
    val a: Int = i

    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (a) {
            // Forwards the saver scope and the grid state by class and method name to the grid
            // state's saver body, and returns its result as is.
            0 -> app.lambda.libraryLambda("androidx.compose.foundation.lazy.grid.LazyGridState\$Companion", "saver\$lambda\$0", o as SaverScope, o1 as LazyGridState)
            // Cases 1 to 5 pass a proto builder and a scope or counter straight to a helper and
            // return its result.
            1 -> LogModule.h(o as ConnectivityDomain.Builder, o1 as UsbScope)
            2 -> BbposPaymentCollectionListener.d(o as PaymentsScope.Builder, o1 as Counter)
            3 -> DefaultOfflineRepository.a(o as DiscreteScope.Builder, o1 as Counter)
            4 -> DefaultPaymentCollectionHealthLogger.g(
                o as com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope.Builder,
                o1 as Counter
            )
            5 -> DefaultDiscreteEventLogger.a(
                o as com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.DiscreteScope.Builder,
                o1 as Counter
            )
            6 -> {
                val composer = o as Composer
                val intValue = o1 as Int
                // The composer decides from two values whether to run: whether the low two bits of
                // the flags differ from 2, and the low bit itself. For example, flags 2 give false
                // and 0, while flags 3 give true and 1.
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    // Trace events are written only while tracing is active, and the end below
                    // uses the same check, so start and end stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1614287732,
                            intValue,
                            -1,
                            "com.zoho.invoice.compose.components.ComposableSingletons\$CustomLayoutsKt.lambda\$-1614287732.<anonymous> (CustomLayouts.kt:278)"
                        )
                    }
                    // Search icon with start padding read from a dimension resource, invoked at
                    // once as a two-argument function with this composer and flags 0.
                    val icon: @Composable () -> Unit = {
                        AppIconComponents.DrawableIcon(
                            R.drawable.ic_zb_new_search,
                            Modifier.padding(start = dimensionResource(R.dimen.zb_dimen_10dp))
                        )
                    }
                    (icon as Function2<Composer, Int, Unit>)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body does not run, the composer skips to the end of this group
                    // instead.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any selector not matched above, not just 7, lands here and draws the settings
                // icon with the same skip and trace pattern.
                val composer = o as Composer
                val intValue = o1 as Int
                if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1802608675,
                            intValue,
                            -1,
                            "com.zoho.invoice.settings.subscription2.screens.ComposableSingletons\$NewSubscribeScreenKt.lambda\$-1802608675.<anonymous> (NewSubscribeScreen.kt:1040)"
                        )
                    }
                    // Sized from a dimension resource and tinted with a filter built from a color
                    // resource, both read while composing.
                    val icon: @Composable () -> Unit = {
                        val filter = ColorFilter.tint(colorResource(R.color.black))
                        AppIconComponents.DrawableIcon(
                            R.drawable.ic_zb_settings,
                            Modifier.size(dimensionResource(R.dimen.zb_dimen_20dp)),
                            colorFilter = filter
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
        }
    }
}
