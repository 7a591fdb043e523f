/*
 * Maps a fixed integer id to one zero-argument computation and runs it on every invoke, so one
 * class can serve as several different value-producing lambdas. The id is set at construction and
 * the when expression picks the branch each time. Nothing is cached, so each call recomputes its
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.stripe.proto.model.rest.`Refund$Companion$ADAPTER$1`
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.SetupAttemptPaymentMethodDetails

/** No-argument lambda producing a value chosen by [id]. */
class DefaultValueFunction0(@JvmField val id: Int) : Function0<Any?> {
  /**
   * Any id not matched below, including negative ids and ids of 10 or more, falls through to the
   * else branch.
   */
  override fun invoke(): Any? =
      when (id) {
          0 -> app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$1")
          1 -> app.lambda.libraryLambda("androidx.compose.material.ColorsKt", "LocalColors\$lambda\$0")
          2 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid\$lambda\$4")
          3 -> (app.lambda.libraryLambdaClass("com.stripe.android.paymentsheet.ui.PrimaryButtonThemeKt\$LocalPrimaryButtonTypography\$1") as () -> Any?)()
          4 -> (app.lambda.libraryLambdaClass("com.stripe.android.view.CvcEditText\$completionCallback\$1") as () -> Any?)()
          5 -> AllowRedisplay.a()
          6 -> SetupAttemptPaymentMethodDetails.a()
          // Returns the Unit object itself as the produced value, not the result of a call.
          7 -> Unit
          // Each call builds a new state holder starting at false, so ids 8 and 9 and repeated
          // calls never share one state object.
          8 -> mutableStateOf(false)
          9 -> mutableStateOf(false)
          else -> `Refund$Companion$ADAPTER$1`.a()
      }
}
