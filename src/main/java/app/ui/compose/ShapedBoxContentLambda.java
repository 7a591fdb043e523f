/*
 * Holds every argument of one ContentSurface.ShapedBox call so that the Compose runtime can re-run
 * that call later with a Composer. On each invoke the call is repeated with the captured state,
 * shape, color, distance, radius, click handler and content.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShapedBoxContentLambda implements Function2 {
    public final int $$changed;
    public final Function2 content;
    public final long color;
    public final float cornerRadius;
    public final float distance;
    public final Function0 onClick;
    public final Shape shape;
    public final SurfaceState state;

    public ShapedBoxContentLambda(SurfaceState state, Shape shape, long color, float distance, float cornerRadius, Function0 onClick, Function2 content, int changed) {
        this.state = state;
        this.shape = shape;
        this.color = color;
        this.distance = distance;
        this.cornerRadius = cornerRadius;
        this.onClick = onClick;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing in bit 0 sets the force flag so the re-run is not skipped, and updateChangedFlags
        // adjusts the other captured per-parameter bits for the new call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ContentSurface.ShapedBox(this.state, this.shape, this.color, this.distance, this.cornerRadius, this.onClick, this.content, (Composer) composer, changedFlags);
        // Compose expects a Kotlin Function2, so the Unit singleton is returned in place of a Java
        // void.
        return Unit.INSTANCE;
    }
}
