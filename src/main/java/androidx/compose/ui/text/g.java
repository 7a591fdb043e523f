/*
 * Two-argument function chosen by a. Case 0 hands a SaverScope and a TextRange to the text-range
 * saver body and returns its result. Any other a is a composable body that shows a voice-feedback
 * hint in the theme's onSurfaceVariant color. That branch takes its Composer and changed mask from
 * the two arguments and returns Unit.
 */
package androidx.compose.ui.text;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.finance.core.ui.components.AppText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class g implements Function2 {
    public final int a;

    public g(int i) {
        this.a = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.SaversKt", "TextRangeSaver$lambda$0", (SaverScope) obj, (TextRange) obj2);
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The first argument is false only when the mask's low two bits are 2, as with a
                // mask of 2 or 6; the low bit is passed as the second argument, and from both the
                // composer decides whether the body runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1902873974, intValue, -1, "com.zoho.invoice.ui.voiceInput.screens.ComposableSingletons$VoiceFeedbackBottomSheetKt.lambda$1902873974.<anonymous> (VoiceFeedbackBottomSheet.kt:142)");
                    }
                    // The color is read by member name from the current MaterialTheme scheme
                    // through LibraryLambdas.libraryMember and cast to Long before AppText.Text
                    // receives it.
                    AppText.Text(StringResources_androidKt.stringResource(com.zoho.erp.manufacturing.R.string.zf_voice_feedback_sheet_custom_hint, composer, 0), null, null, (Long) app.lambda.LibraryLambdas.libraryMember(MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable), "getOnSurfaceVariant-0d7_KjU"), null, 0L, 0L, 0, null, null, composer, 0, 1014);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Keeps the group's previous output instead of redrawing it.
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
