/*
 * Collects eight two-argument bodies behind Function2, picked by the kind number given at
 * construction. Kinds 0, 2, 3 and 4 are saver lambdas: each passes a SaverScope and the object
 * being saved (an anchored draggable state, a carousel state, an emoji support match or a text
 * field value) to LibraryLambdas.libraryLambda. Kind 5 and the default pass builders, with a stage
 * scope or a timer, to UtilsKt.e and ManualEntryLogger.a. Kind 6 is a composable body with no
 * visible content.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.foundation.style.StyleState;
import androidx.compose.foundation.style.StyleStateKey;
import androidx.compose.foundation.style.StyleStateKt;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.stripe.paymentcollection.metrics.UtilsKt;
import com.stripe.paymentcollection.metrics.manualentry.ManualEntryLogger;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.PaymentCollectionDomain;
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.paymentcollection.StageScope;
import com.stripe.proto.terminal.clientlogger.pub.message.health.metrictype.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    /**
     * Fixed at construction; nothing is captured, so every input arrives through invoke.
     */
    public final int a;

    public m(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.gestures.AnchoredDraggableState$Companion", "Saver$lambda$0", (SaverScope) first, (AnchoredDraggableState) second);
            case 1:
                return StyleStateKt.f((StyleStateKey) first, (StyleState) second);
            case 2:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.carousel.CarouselState", "Saver$lambda$1", (SaverScope) first, (CarouselState) second);
            case 3:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.Savers_androidKt", "emojiSupportMatchSaver$lambda$0", (SaverScope) first, (EmojiSupportMatch) second);
            case 4:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.input.TextFieldValue", "Saver$lambda$0", (SaverScope) first, (TextFieldValue) second);
            case 5:
                return UtilsKt.e((PaymentCollectionDomain.Builder) first, (StageScope) second);
            case 6:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    // The low two bits of the flag word decide whether the composer may skip: a
                    // flag of 2 passes false, and other values pass true.
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(841126733, intValue, -1, "com.zoho.finance.core.ui.components.ComposableSingletons$CustomBottomSheetKt.lambda$841126733.<anonymous> (CustomBottomSheet.kt:62)");
                        }
                        // Nothing is emitted between the start and end trace events, so this slot
                        // renders no content when it runs.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // When skipped, skipToGroupEnd leaves the group as it was last composed.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Kind 7 and any kind not listed above reach this branch.
            default:
                return ManualEntryLogger.a((StageScope.Builder) first, (Timer) second);
        }
    }
}
