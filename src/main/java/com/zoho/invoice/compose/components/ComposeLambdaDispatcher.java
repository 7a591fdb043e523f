/*
 * Groups four small composable bodies behind one Function2, chosen by mode. Mode 0 draws a card
 * around captured content, mode 1 draws a close icon button tied to a dismiss callback, mode 2
 * applies the app theme around content built from a SignatureActivity, and any other value shows a
 * VoiceFeedbackReason label as body-medium text. Each body gets a Composer and an int of change
 * flags, skips itself when the flags allow it, and emits trace events only while a trace is
 * running. The target is cast according to mode, so mode and target must be chosen together.
 */
package com.zoho.invoice.compose.components;

import android.content.res.Configuration;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.settings.preferences.SignatureActivity;
import com.zoho.invoice.ui.voiceInput.screens.VoiceFeedbackReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class ComposeLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int mode;
    /**
     * Captured object that the chosen branch casts to a Function2, a Function1, a
     * SignatureActivity or a VoiceFeedbackReason; a target that does not match its mode throws
     * ClassCastException.
     */
    public final Object target;

    public ComposeLambdaDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Function2 content = (Function2) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The first argument is false only when the low two bits of the flags equal 2, and
                // the second argument is the force bit: flags 2 let the composer skip, while flags
                // 3 force a run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1800094565, intValue, -1, "com.zoho.invoice.compose.components.BaseDialogCardView.<anonymous> (CustomDialogBox.kt:112)");
                    }
                    // The card fills 90% of the width in portrait and 70%
                    // otherwise; on a 1000 px wide screen that is 900 px versus 700 px.
                    int orientation = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation;
                    // The final 4 (bit 2) tells CustomCard to use its default for the third
                    // parameter, which is why null is passed there; the dp0 dimension resource is
                    // the second argument and the captured content is the body.
                    CardComponents.CustomCard(SizeKt.fillMaxWidth(Modifier.Companion, orientation == Configuration.ORIENTATION_PORTRAIT ? 0.9f : 0.7f), PrimitiveResources_androidKt.dimensionResource(R.dimen.dp0, composer, 0), null, content, composer, 0, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Nothing changed, so the card emitted last time is kept and the group is
                    // skipped.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function1 onDismissRequest = (Function1) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1163492136, intValue2, -1, "com.zoho.invoice.compose.components.CustomSearchBar.<anonymous>.<anonymous> (CustomLayouts.kt:291)");
                    }
                    // The click callback is remembered and keyed on onDismissRequest. It is
                    // rebuilt only when that callback changes or nothing is stored yet, so the
                    // icon button gets the same Function0 across recompositions.
                    boolean zChanged = composer2.changed(onDismissRequest);
                    Object objRememberedValue = composer2.rememberedValue();
                    if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new androidx.compose.animation.core.h0_2(onDismissRequest, 17);
                        composer2.updateRememberedValue(objRememberedValue);
                    }
                    // 59 is binary 111011, which marks parameters 0, 1, 3, 4 and 5 as defaulted;
                    // only the drawable id and the click callback are supplied.
                    AppIconComponents.IconButton(null, null, R.drawable.ic_zb_close_white_encircled, null, null, null, (Function0) objRememberedValue, composer2, 0, 59);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SignatureActivity signatureActivity = (SignatureActivity) this.target;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                int i2 = SignatureActivity.$stable;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(809289407, intValue3, -1, "com.zoho.invoice.settings.preferences.SignatureActivity.onCreate.<anonymous> (SignatureActivity.kt:88)");
                    }
                    // The inner lambda is remembered under a fixed key, so the same composable
                    // lambda instance is reused each time this body recomposes.
                    AppTheme.composeTheme(false, ComposableLambdaKt.rememberComposableLambda(-832711942, true, new androidx.compose.foundation.layout.r0_2(signatureActivity, 2), composer3, 54), composer3, 48);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                VoiceFeedbackReason feedback = (VoiceFeedbackReason) this.target;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1138204973, intValue4, -1, "com.zoho.invoice.ui.voiceInput.screens.VoiceFeedbackBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (VoiceFeedbackBottomSheet.kt:116)");
                    }
                    // The label is resolved from the reason's string resource in the current
                    // composition. 131070 sets bits 1 through 16, so every Text parameter except
                    // the text (bit 0) and the style (bit 17) is defaulted.
                    TextKt.Text_Nvy7gAk(StringResources_androidKt.stringResource(feedback.getLabelRes(), composer4, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer4, MaterialTheme.$stable).getBodyMedium(), composer4, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
