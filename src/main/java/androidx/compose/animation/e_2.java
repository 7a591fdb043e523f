/*
 * Offers a Sentry scope callback that passes each scope it runs with to Scopes.f, along with a
 * hash-mixing helper and a helper that starts a vector path at a point.
 */
package androidx.compose.animation;

import androidx.compose.ui.graphics.vector.PathBuilder;

import com.stripe.stripeterminal.io.sentry.IScope;
import com.stripe.stripeterminal.io.sentry.ScopeCallback;
import com.stripe.stripeterminal.io.sentry.Scopes;

import kotlin.jvm.functions.Function0;

public final class e_2 implements ScopeCallback {
    /**
     * With a hash of 5, a(10, 31, fn) gives (5 + 10) * 31 = 465; large values overflow and wrap as
     * int.
     */
    public static int a(int base, int factor, Function0 function0) { return (function0.hashCode() + base) * factor; }
    public static PathBuilder b(float x, float y) { PathBuilder pathBuilder = new PathBuilder(); pathBuilder.moveTo(x, y); return pathBuilder; }

    @Override // com.stripe.stripeterminal.io.sentry.ScopeCallback
    public final void run(IScope iScope) {
        Scopes.f(iScope);
    }
}
