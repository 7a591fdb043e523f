/*
 * Dispatches a two-argument function on a stored case number. Kinds 0 to 3 and every number
 * outside 0 to 6 forward both arguments, cast to the types each case expects, to a library member
 * or a named lambda class. Kind 4 is composable content that reads a Composer and changed flags
 * and does nothing but trace. Kinds 5 and 6 ignore their arguments and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.material3.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.IntRect

import app.attachments.AttachmentFragment

import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.stripe.android.uicore.elements.TextFieldState
import com.stripe.paymentcollection.metrics.qr.NonCardPaymentMethodSelectionLogger
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.updates.SingleUpdateScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer
import com.stripe.stripeterminal.internal.common.adapter.BbposAdapter

class MultiCaseFunction2(
  val kind: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * The fragment argument is not stored; this constructor only fixes kind 6, so invoke returns
   * Unit.
   */
  constructor(attachmentFragment: AttachmentFragment) : this(6)

  override fun invoke(first: Any?, second: Any?): Any? = when (kind) {
    0 -> app.lambda.libraryLambda("androidx.compose.material3.internal.DropdownMenuPositionProvider", "_init_\$lambda\$1", first as IntRect, second as IntRect)
    1 -> app.lambda.libraryLambda("androidx.compose.ui.text.SaversKt", "LinkSaver\$lambda\$0", first as SaverScope, second as LinkAnnotation.Url)
    // The lambda class is cast to a two-argument function and called with the flag and the field
    // state, returning its result.
    2 -> (app.lambda.libraryLambdaClass("com.stripe.android.ui.core.elements.DefaultCardNumberController\$error\$1") as (Boolean, TextFieldState) -> Any?)(first as Boolean, second as TextFieldState)
    3 -> BbposAdapter.InstallUpdateOperation.d(first as SingleUpdateScope.Builder, second as Timer)
    4 -> {
      val composer = first as Composer
      val intValue = second as Int
      // Masked with 3, only the value 2 passes false, so flags 2 let the composer skip via
      // skipToGroupEnd. Flags 0, 1 or 3 pass true and run the trace calls, which enclose no other
      // work.
      if (composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
        if (isTraceInProgress()) {
          traceEventStart(
            585418848,
            intValue,
            -1,
            "com.zoho.finance.core.ui.components.ComposableSingletons\$CustomTextViewKt.lambda\$585418848.<anonymous> (CustomTextView.kt:192)",
          )
        }
        if (isTraceInProgress()) {
          traceEventEnd()
        }
      } else {
        composer.skipToGroupEnd()
      }
      Unit
    }
    5 -> Unit
    6 -> Unit
    else -> NonCardPaymentMethodSelectionLogger.b(first as StageScope.Builder, second as Timer)
  }
}
