package androidx.compose.material3;

import androidx.navigation.NavHostController;

import com.zoho.modules.settings.senderEmailPreference.ui.DeleteEmailRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One of the app's merged one-argument lambdas: a picks the body, which casts b. 10 opens the
 * sender e-mail delete confirmation for the sender id it is given.
 */
public final class xd_2 implements Function1 {
    public final Object b;
    public final int a;

    public xd_2(Object obj, int kind) {
        this.b = obj;
        this.a = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            default:
                ((NavHostController) this.b).navigate(new DeleteEmailRoute((String) obj), null, null);
                return Unit.INSTANCE;
        }
    }
}
