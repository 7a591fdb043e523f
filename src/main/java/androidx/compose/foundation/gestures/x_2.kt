/*
 * Implements a zero-argument function object whose kind picks one of twelve numbered branches or a
 * default. Each branch returns either the result of a single call or Unit, and no state is kept
 * between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.gestures

import androidx.compose.runtime.mutableStateOf
import androidx.window.embedding.SafeActivityEmbeddingComponentProvider

import com.stripe.android.customersheet.CustomerSheetViewModel
import com.stripe.android.link.ui.PrimaryButtonKt
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt
import com.stripe.android.ui.core.elements.BlikConfig
import com.stripe.android.ui.core.elements.events.CardBrandDisallowedReporterKt
import com.stripe.android.uicore.elements.TextFieldUIKt
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.boot.`BbposSystemProperties$Companion$ADAPTER$1`
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.zoho.invoice.common.CustomSearchLayout

public class x_2(public val kind: Int  ) : Function0<Any?> {
   public override operator fun invoke(): Any? {
      when (kind) {
         0 -> return app.lambda.libraryLambda("androidx.compose.foundation.gestures.DragGestureDetectorKt", "detectDragGestures\$lambda\$1");
         1 -> return app.lambda.libraryLambda("androidx.window.embedding.SafeActivityEmbeddingComponentProvider", "isMethodGetSplitRatioValid\$lambda\$4");
         // A new state object holding false is created on every call, so calls never share state.
         2 -> return mutableStateOf(false)
         3 -> return CustomerSheetViewModel.n()
         4 -> return PrimaryButtonKt.g()
         5 -> return PaymentMethodScreenKt.b()
         6 -> return BlikConfig.a()
         7 -> return TextFieldUIKt.x()
         8 -> return PaymentMethodType.a()
         9 -> return Unit
         10 -> return CardBrandDisallowedReporterKt.a()
         11 -> {
            // The read value is discarded, and the branch returns Unit like kind 9.
            CustomSearchLayout.mode
            return Unit
         }
        else -> return `BbposSystemProperties$Companion$ADAPTER$1`.a()
      }
   }
}
