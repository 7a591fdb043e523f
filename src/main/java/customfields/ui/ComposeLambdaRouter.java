/*
 * Routes one Compose callback, taking a Composer and an Integer of change flags, to one of six
 * composable calls chosen by caseIndex, with target cast to the type that case needs. Case 0 and
 * the default case only unbox the incoming Integer, pass the stored flags with bit 0 set through
 * updateChangedFlags, and return Unit. Cases 1 to 4 instead hand the target, the stored flags, the
 * Composer and the incoming int to the callee and return whatever it gives. A caseIndex paired
 * with a target of the wrong type fails with ClassCastException on invoke.
 */
package customfields.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentelement.embedded.form.FormActivityStateHelper;
import com.stripe.android.paymentelement.embedded.form.FormActivityUIKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenInteractor;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenUIKt;
import com.zoho.invoice.modules.transactions.common.details.stripetaptopay.ui.StripeTapToPayScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaRouter implements Function2 {
    public final int changedFlags;
    /**
     * Values 0 to 4 pick a case, and every other value, such as 5 or -1, runs the default branch.
     */
    public final int caseIndex;
    public final Object target;

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        switch (this.caseIndex) {
            case 0:
                List list = (List) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The stored flags get bit 0 set before updateChangedFlags, so for example 6
                // becomes 7 and 7 stays 7.
                CustomFieldTableHeader.Companion.showHeader(list, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                ResolvableString resolvableString = (ResolvableString) this.target;
                composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Here the stored flags travel as a separate argument ahead of the Composer, and
                // the incoming int comes last.
                return OAuthConsentScreenKt.j(resolvableString, this.changedFlags, composer, intValue);
            case 2:
                ConsentUi.ConsentSection consentSection = (ConsentUi.ConsentSection) this.target;
                composer = (Composer) composerObj;
                int sectionChanged = (Integer) changedObj;
                return VerificationBodyKt.g(consentSection, this.changedFlags, composer, sectionChanged);
            case 3:
                FormActivityStateHelper.State state = (FormActivityStateHelper.State) this.target;
                composer = (Composer) composerObj;
                int stateChanged = (Integer) changedObj;
                return FormActivityUIKt.a(state, this.changedFlags, composer, stateChanged);
            case 4:
                ManageScreenInteractor manageScreenInteractor = (ManageScreenInteractor) this.target;
                composer = (Composer) composerObj;
                int interactorChanged = (Integer) changedObj;
                return ManageScreenUIKt.c(manageScreenInteractor, this.changedFlags, composer, interactorChanged);
            default:
                String text = (String) this.target;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                StripeTapToPayScreenKt.showText(text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public ComposeLambdaRouter(Object target, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.changedFlags = changedFlags;
    }
}
