package androidx.compose.foundation.lazy.staggeredgrid;

import androidx.compose.foundation.text.input.internal.z1_2;
import androidx.compose.runtime.Composer;

import com.zoho.finance.util.ImageSource;
import com.zoho.finance.util.ZoomableImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.CallbackRouter;

/**
 * Merged composable content (compiled form): kind picks the body. Kind 2 is the attachment
 * viewer's zoomable image.
 */
public final class b implements Function2<Composer, Integer, Unit> {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object third;

    public b(Object first, Object second, int kind, Object third) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.third = third;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skips when the content is unchanged and the composer allows it.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ZoomableImageKt.AttachmentImage((ImageSource) first, (z1_2) second, (CallbackRouter) third, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
