/*
 * Runs one of seven two-argument bodies, chosen by the integer a fixed at construction, after
 * casting both untyped arguments to the types that body needs. Cases 0, 2, 3 and 5 and the
 * fallback pass the cast pair to an outside function and return its result. Cases 1 and 4 act as
 * composable bodies: they take a Composer and a change mask, draw one icon when the mask allows,
 * otherwise skip their group, and return Unit.
 */
package androidx.compose.ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.Hyphens

import com.stripe.core.readerupdate.dagger.ObservabilityModule
import com.stripe.offlinemode.dagger.OfflineLogModule
import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.connectivity.UsbScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.DiscreteScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline.OfflineDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.UpdatesDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Counter
import com.stripe.stripeterminal.internal.common.adapter.BbposExternalUsbChannelAdapter
import com.stripe.stripeterminal.internal.common.resourcerepository.OfflineDirectResourceRepository

import com.zoho.erp.manufacturing.R

import components.ResourceIcon

import kotlin.jvm.functions.Function2

/**
 * a is read on every invoke and never changes, so an instance always runs the same branch; any
 * value other than 0 to 5, negatives included, falls to the UpdatesDomain branch.
 */
class k(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
  /**
   * Each branch casts its own arguments, so the caller must pass the pair that matches a's branch
   * or the cast throws ClassCastException.
   */
  override fun invoke(item: Any?, context: Any?): Any? = when (a) {
    0 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "HyphensSaver\$lambda\$0", item as SaverScope, context as Hyphens)
    1 -> {
      val composer = item as Composer
      val intValue = context as Int
      // When the mask's low two bits equal 2, false is passed and the composer may skip: intValue
      // 2 gives false, while 0, 1 or 3 give true; bit 0 is passed on separately.
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        // Trace events are emitted only while a trace is being recorded, and the numeric key is
        // passed through unchanged.
        if (isTraceInProgress()) {
          traceEventStart(1287852530, intValue, -1,
            "components.dialogs.ComposableSingletons\$AlertDialogKt.lambda\$1287852530.<anonymous> (AlertDialog.kt:157)")
        }
        // Padding comes before size in the chain, so the dp48 box sits inside the padding and the
        // total height is the box plus the dp8 top and zf_size_14dp bottom padding.
        val icon: @Composable () -> Unit = {
          val bottomPadding = dimensionResource(R.dimen.zf_size_14dp)
          ResourceIcon(R.drawable.details_info_ic,
            Modifier.padding(top = dimensionResource(R.dimen.dp8), bottom = bottomPadding)
              .size(dimensionResource(R.dimen.dp48)))
        }
        (icon as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        // Skipping jumps past the whole group without running the icon body.
        composer.skipToGroupEnd()
      }
      Unit
    }
    // The result of BbposExternalUsbChannelAdapter.b is returned as is, with no conversion.
    2 -> BbposExternalUsbChannelAdapter.b(item as UsbScope.Builder, context as Counter)
    3 -> OfflineDirectResourceRepository.a(item as DiscreteScope.Builder, context as Counter)
    4 -> {
      val composer = item as Composer
      val intValue = context as Int
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(858061879, intValue, -1,
            "com.zoho.invoice.ui.voiceInput.components.ComposableSingletons\$EntityCardKt.lambda\$858061879.<anonymous> (EntityCard.kt:217)")
        }
        // The arrow has no content description, is tinted with the Black color resource and sits
        // in a square sized by zf_core_20dp.
        val arrow: @Composable () -> Unit = {
          val modifier = Modifier.size(dimensionResource(R.dimen.zf_core_20dp))
          val tint = colorResource(R.color.Black)
          Icon(painterResource(R.drawable.ic_arrow_right), null, modifier, tint)
        }
        (arrow as (Composer, Int) -> Unit)(composer, 0)
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    // Both HealthMetric branches use the same builder type and differ only in the domain type cast
    // from context.
    5 -> OfflineLogModule.g(item as HealthMetric.Builder, context as OfflineDomain)
    else -> ObservabilityModule.d(item as HealthMetric.Builder, context as UpdatesDomain)
  }
}
