/*
 * Wraps a composable call as a Function2 of composer and flags, so it can be passed where such a
 * function is expected. classId selects which call is made, and the four arguments and the changed
 * mask are captured at construction.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.uicore.image.StripeImageLoader;
import com.zoho.finance.core.custommodules.model.CustomFieldValuesState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int classId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int changed;

    public ComposeLambda(Object arg0, Object arg1, Object arg2, Object arg3, int changed, int classId) {
        this.classId = classId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // ORs 1 into the captured changed mask and passes it through updateChangedFlags;
                // in this case the flags argument is unboxed but not used.
                CustomFieldValuesScreen.content((CustomFieldValuesState) this.arg0, (Function1) this.arg1, (List) this.arg2, (Function0) this.arg3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 lands here; the captured changed mask and the unboxed
                // flags are passed as given, and the callee's return value is returned unchanged.
                return OAuthConsentScreenKt.c((StripeImageLoader) this.arg0, (String) this.arg1, (String) this.arg2, (String) this.arg3, this.changed, (Composer) composerArg, ((Integer) flagsArg).intValue());
        }
    }
}
