/*
 * Wraps two composable calls in one Function2 chosen by kind. Kind 0 forwards an OffsetProvider,
 * an Alignment, Function2 content and the change mask to HandlePopup's body. Any other kind treats
 * the three captured values as two strings and a Function0. It draws
 * AppTextComponents.TextWithAction directly, with the change mask's force bit set.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

import com.zoho.invoice.compose.components.AppTextComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionHandlesOrTextContent implements Function2 {
    public final Object second;
    public final Object first;
    public final Object third;
    public final int changed;
    public final int kind;

    public SelectionHandlesOrTextContent(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt", "HandlePopup$lambda$1", (OffsetProvider) this.first, (Alignment) this.second, (Function2) this.third, this.changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                String str2 = (String) this.third;
                ((Integer) obj2).intValue();
                // The captured order is text, action, second text, but TextWithAction takes both
                // strings before the callback, so second and third are swapped here.
                AppTextComponents.TextWithAction(str, str2, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
