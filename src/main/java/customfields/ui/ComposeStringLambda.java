/*
 * Dispatches a Compose callback, a Composer plus Integer flags, by caseIndex to one of five
 * composable calls, four of which take target as a String. Cases 0, 2 and 3 only unbox the
 * incoming int, pass the stored flags with bit 0 set through updateChangedFlags, and return Unit.
 * Case 1 passes the text, the stored flags, the Composer and the incoming int to
 * OAuthConsentScreenKt.m and returns its result.
 */
package customfields.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.zoho.finance.module.renbelio.details.ui.components.RenbeLioBottomBarSurface;
import com.zoho.modules.settings.preference.core.presentation.ActionButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.barcode.BarcodeComposables;

public final class ComposeStringLambda implements Function2 {
    public final int changedFlags;
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                String helpText = (String) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                FieldHelpTextIcon.INSTANCE.showHelpIcon(helpText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                String consentText = (String) this.target;
                composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                return OAuthConsentScreenKt.m(consentText, this.changedFlags, composer, intValue);
            case 2:
                String preferenceText = (String) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                ActionButtonClickListener.showLabel(preferenceText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                String barcodeText = (String) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                BarcodeComposables.showValue(barcodeText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // This default branch expects target to be a Function2 rather than a String, and it is
            // taken by any caseIndex outside 0 to 3.
            default:
                Function2 content = (Function2) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // This callee takes the Composer and flags before the content, the reverse of the
                // String cases, whose text comes first.
                RenbeLioBottomBarSurface.show(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), content);
                return Unit.INSTANCE;
        }
    }

    public ComposeStringLambda(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.changedFlags = changedFlags;
    }
}
