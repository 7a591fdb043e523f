/*
 * Returns a value on demand from a stored case number. Kinds 0 to 6 each map to one source, and
 * every other number looks up a class by name and calls it as a no-argument function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import com.stripe.android.ui.core.elements.DefaultCardNumberController
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.`MetricData$Companion$ADAPTER$1`
import com.zoho.invoice.modules.common.create.CreateTransactionActivity

class SupplierDispatcher(
  val kind: Int,
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (kind) {
      0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.TextSelectionColorsKt", "LocalTextSelectionColors\$lambda\$0")
      1 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid\$lambda\$4")
      // Kinds 1 and 2 make the identical call, so either number gives the same result.
      2 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid\$lambda\$4")
      // A no-argument body of a stripe-android newer than the served one (R8's name kept); no code here builds this case.
      3 -> app.lambda.libraryLambda("com.stripe.android.ui.core.elements.DefaultCardNumberController", "a")
      // A new state holder starting at false is made on each call.
      4 -> mutableStateOf(false)
      // The result of this case is Unit.
      5 -> {
        CreateTransactionActivity.DEFAULT_CODE
        Unit
      }
      6 -> `MetricData$Companion$ADAPTER$1`.a()
      else -> (app.lambda.libraryLambdaClass("com.stripe.android.link.theme.ThemeKt\$LocalColors\$1") as () -> Any?)()
    }
  }
}
