/*
 * Adapts three library lambdas to one Function3, chosen by kind, and each combines the two
 * captured values with the three call arguments. Kind 0 feeds a Function0 and a Function1, plus
 * (Modifier, Composer, Integer), into the animated selection magnifier. Kind 1 feeds a Density and
 * an Animatable, plus (Path, Size, LayoutDirection), into a SearchBar lambda. Any other kind feeds
 * a Spannable and a Function4, plus (SpanStyle, Integer, Integer), into setFontAttributes's
 * lambda.
 */
package androidx.compose.foundation.text.selection;

import android.text.Spannable;

import androidx.compose.animation.core.Animatable;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class SelectionFunction3 implements Function3 {
    public final Object first;
    public final Object second;
    public final int kind;

    public SelectionFunction3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Only this branch unboxes its last argument, because here it is the composable's
                // primitive change mask.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionMagnifierKt", "animatedSelectionMagnifier$lambda$0", (Function0) this.first, (Function1) this.second, (Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.material3.SearchBarKt", "SearchBarImpl_j1jLAyQ$lambda$35$lambda$34", (Density) this.first, (Animatable) this.second, (Path) obj, (Size) obj2, (LayoutDirection) obj3);
            default:
                // Both Integer arguments are passed boxed, so a null value is not rejected at this
                // point.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.platform.extensions.SpannableExtensions_androidKt", "setFontAttributes$lambda$2", (Spannable) this.first, (Function4) this.second, (SpanStyle) obj, (Integer) obj2, (Integer) obj3);
        }
    }
}
