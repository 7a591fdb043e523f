// ObjectSerializer is internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.selection

import androidx.compose.runtime.mutableStateOf

import com.stripe.proto.model.config.`ContactlessCombination$Companion$ADAPTER$1`
import com.stripe.proto.model.offline_mode.`OfflineApiRequest$Companion$ADAPTER$1`
import com.stripe.stripeterminal.external.api.ApiErrorType
import com.stripe.stripeterminal.external.models.Reader
import com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceRoute as SenderEmailPreferenceHomeScreen
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Produces a value on demand from a stored case number: kinds 0 to 13 each map to one source, and
 * any other number returns ApiErrorType.a().
 */
class MultiCaseSupplier(
  val kind: Int,
) : Function0<Any?> {
  /**
   * Nothing is cached, so kinds 7, 9 and 10 build a new state holder or serializer on every call,
   * and a caller that needs one shared instance must keep the first result; kinds 6 and 8 just
   * return Unit.
   */
  override fun invoke(): Any? = when (kind) {
    0 -> app.lambda.libraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarKt", "LocalSelectionRegistrar\$lambda\$0")
    1 -> app.lambda.libraryLambda("androidx.compose.material.ShapesKt", "LocalShapes\$lambda\$0")
    2 -> app.lambda.libraryLambda("androidx.compose.material.TypographyKt", "LocalTypography\$lambda\$0")
    // The looked-up class is cast to a no-argument function and called at once, so the result is
    // whatever that call returns, not the function itself; kinds 4 and 13 work the same way.
    3 -> (app.lambda.libraryLambdaClass("com.stripe.android.uicore.elements.PhoneNumberElementUIKt\$PhoneNumberElementUI\$hasFocus\$2") as () -> Any?)()
    4 -> (app.lambda.libraryLambdaClass("com.stripe.android.view.BecsDebitBsbEditText\$onCompletedCallback\$1") as () -> Any?)()
    5 -> Reader.NetworkStatus.a()
    6 -> Unit
    7 -> mutableStateOf("")
    8 -> Unit
    // Builds a serializer for the single instance with the given serial name and an empty
    // annotation array.
    9 -> ObjectSerializer(
      "com.zoho.modules.settings.senderEmailPreference.ui.SenderEmailPreferenceHomeScreen",
      SenderEmailPreferenceHomeScreen.INSTANCE,
      arrayOf(),
    )
    10 -> mutableStateOf(false)
    11 -> `ContactlessCombination$Companion$ADAPTER$1`.a()
    12 -> `OfflineApiRequest$Companion$ADAPTER$1`.a()
    13 -> (app.lambda.libraryLambdaClass("com.stripe.android.ui.core.elements.events.CardNumberCompletedEventReporterKt\$LocalCardNumberCompletedEventReporter\$1") as () -> Any?)()
    else -> ApiErrorType.a()
  }
}
