/*
 * Holds one of two callbacks, chosen by which constructor built it: the adapter constructor sets
 * selector 0 and the activity constructor sets 1, and each stores a boolean flag and one object.
 * Branch 0 hands the flag and the adapter to LibraryLambdas.libraryLambda; the other branch starts
 * authentication for the activity.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.a1_2;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.foundation.text.modifiers.c_2;

import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.invoice.launcher.LauncherUtils;
import com.zoho.invoice.launcher.TokenLoginHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class w1_2 implements Function0 {
    // Selects which of the wrapped bodies runs.
    public final int a;
    /**
     * Either the text input service adapter or the activity, matching the selector.
     */
    public final Object c;
    public final boolean b;

    public w1_2(boolean z, LegacyPlatformTextInputServiceAdapter legacyPlatformTextInputServiceAdapter) {
        this.a = 0;
        this.b = z;
        this.c = legacyPlatformTextInputServiceAdapter;
    }

    /**
     * The parameter order differs from the other constructor. Each constructor fixes its own
     * selector, so a caller cannot pair an object with the wrong branch.
     */
    public w1_2(GSFragmentActivity gSFragmentActivity, boolean z) {
        this.a = 1;
        this.c = gSFragmentActivity;
        this.b = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.CoreTextFieldKt", "CoreTextField$lambda$19$0", this.b, (LegacyPlatformTextInputServiceAdapter) this.c);
            default:
                GSFragmentActivity gSFragmentActivity = (GSFragmentActivity) this.c;
                int stability = GSFragmentActivity.$stable;
                // The returned helper is discarded; only the call itself takes effect.
                gSFragmentActivity.getGsFragmentHelper();
                // Authentication receives two callbacks built from the activity with different
                // selectors, plus a TokenLoginHandler that carries the boolean flag.
                LauncherUtils.Companion.authenticate(gSFragmentActivity, (Function0) new a1_2(gSFragmentActivity, 8), new TokenLoginHandler(gSFragmentActivity, this.b), new c_2(gSFragmentActivity, 10));
                return Unit.INSTANCE;
        }
    }
}
