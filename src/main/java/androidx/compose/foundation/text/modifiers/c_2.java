package androidx.compose.foundation.text.modifiers;

import androidx.navigation.NavHostController;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.modules.settings.senderEmailPreference.ui.DeleteEmailRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One of the app's merged one-argument lambdas: a picks the body, which casts b. 15 opens the
 * sender e-mail delete confirmation for the sender id it is given; 10 reports a failed sign-in to the launcher.
 */
public final class c_2 implements Function1 {
    public final Object b;
    public final int a;

    public c_2(Object obj, int kind) {
        this.b = obj;
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 10:
                ((GSFragmentActivity) this.b).handleLoginError((IAMErrorCodes) obj, "login");
                return Unit.INSTANCE;
            default:
                ((NavHostController) this.b).navigate(new DeleteEmailRoute((String) obj), null, null);
                return Unit.INSTANCE;
        }
    }
}
