/*
 * A no-argument function object whose caseIndex picks one of nine values to produce on each call.
 * Some cases reach library lambda bodies or classes by name through app.lambda. Others call
 * factory methods, create fresh state, or throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider
import com.stripe.proto.model.merchant.`ApiLocationPb$Companion$ADAPTER$1`
import com.stripe.proto.terminal.terminal.pub.message.config.`OfflineConfigPb$AccountOfflineConfigPb$Companion$ADAPTER$1`
import com.stripe.stripeterminal.external.models.CardPresentRequestReauthorization
import com.stripe.stripeterminal.external.models.SetupIntentCancellationReason

/**
 * Indices 0 through 7 select named cases. Any other index returns the offline config adapter's
 * result.
 */
class ProviderDispatchLambda(val caseIndex: Int) : () -> Any? {
    override fun invoke() = when (caseIndex) {
        0 -> app.lambda.libraryLambda("androidx.compose.foundation.IndicationKt", "LocalIndication\$lambda\$0")
        1 -> app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid\$lambda\$4")
        2 -> CardPresentRequestReauthorization.a()
        3 -> SetupIntentCancellationReason.a()
        // Case 4 throws IllegalStateException with this message instead of returning a value, so
        // any read that reaches it fails.
        4 -> error(
            "CustomField AttachmentState not provided")
        // Case 5 creates a new MutableState holding an empty string on every invocation, so
        // callers never share one instance.
        5 -> mutableStateOf("")
        6 -> `ApiLocationPb$Companion$ADAPTER$1`.b()
        7 -> (app.lambda.libraryLambdaClass("com.stripe.android.uicore.StripeThemeKt\$LocalColors\$1") as () -> Any?)()
        else -> `OfflineConfigPb$AccountOfflineConfigPb$Companion$ADAPTER$1`.a()
    }
}
