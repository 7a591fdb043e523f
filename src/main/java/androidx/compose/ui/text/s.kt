/*
 * Runs one of four two-argument bodies, chosen by a. Cases 0 and 1 cast the pair and pass it to an
 * outside function. Case 2 merges one coroutine context element into an accumulated context. The
 * fallback is a composable body that only emits trace events and draws nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.LineHeightStyle

import com.stripe.proto.terminal.clientlogger.pub.message.health.HealthMetric
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.passthrough.PassthroughDomain
import com.stripe.stripeterminal.internal.common.dagger.PassthroughHealthLoggerModule

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function2

class s(@JvmField val a: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(first: Any?, second: Any?): Any? = when (a) {
    0 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "LineHeightStyleModeSaver\$lambda\$0", first as SaverScope, second as LineHeightStyle.Mode)
    1 -> PassthroughHealthLoggerModule.b(first as HealthMetric.Builder, second as PassthroughDomain)
    2 -> {
      // Adds the element to the accumulated context, keeping the interceptor last
      var combined: CoroutineContext
      // The cast on a line of its own smart-casts first for the rest of the branch.
      first as CoroutineContext
      val element = second as CoroutineContext.Element
      // Removing the element's key first means a duplicate key replaces the old entry instead of
      // appearing twice.
      val minusKey = first.minusKey(element.key)
      if (minusKey === EmptyCoroutineContext) {
        combined = element
      } else {
        // If the element is itself the interceptor, minusKey has already removed the old one, so
        // this lookup is null and the element is simply appended.
        val interceptor = minusKey[ContinuationInterceptor.Key]
        if (interceptor == null) {
          combined = CombinedContext(minusKey, element)
        } else {
          val minusKey2 = minusKey.minusKey(ContinuationInterceptor.Key)
          if (minusKey2 === EmptyCoroutineContext) {
            // Example: first holds only a dispatcher and element is a name; the result is the name
            // followed by the dispatcher.
            combined = CombinedContext(element, interceptor)
          } else {
            // Example: first holds a job and a dispatcher and element is a name; the result is the
            // job, then the name, then the dispatcher.
            combined = CombinedContext(CombinedContext(minusKey2, element), interceptor)
          }
        }
      }
      combined
    }
    else -> {
      val composer = first as Composer
      val intValue = second as Int
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(1816679327, intValue, -1,
            "com.zoho.invoice.modules.settings.common.ComposableSingletons\$CustomBottomSheetWithHeaderKt.lambda\$1816679327.<anonymous> (CustomBottomSheetWithHeader.kt:67)")
        }
        // No content is composed between start and end, so this body emits nothing except the
        // trace pair.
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
