package androidx.compose.material;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import com.zoho.invoice.settings.subscription2.navigation.LogOutTopBarActionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable row-scope lambda over a captured value, selected by kind: kind 1 shows the
 * subscriptions home's log-out action, which runs the captured callback.
 */
public final class qa implements Function3 {
    public final Object a;
    public final int b;

    public qa(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int flags = (Integer) changed;
        // Skips when the scope and the flags are unchanged and the composer allows skipping.
        if ($composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            LogOutTopBarActionKt.LogOutTopBarAction((RowScope) scope, (Function0) this.a, $composer, flags & 14);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
