/*
 * Holds one captured value and a selector, and routes the four-argument invoke to
 * LibraryLambdas.libraryLambda by class and method name. Selector 0 passes the captured value,
 * cast to n, with an Integer, a FlowLineInfo, the Composer and changed flags to the
 * ContextualFlowRow lambda target. Any other selector passes it as AndroidParagraphIntrinsics with
 * a font family, weight, style and synthesis.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.platform.AndroidParagraphIntrinsics;

import qq.n;

public final class w implements n {
    public final int selector;
    public final Object captured;

    /**
     * The captured value comes first and the selector second, which is the reverse of the field
     * order.
     */
    public w(Object captured, int selector) {
        this.selector = selector;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int selector = this.selector;
        Object captured = this.captured;
        switch (selector) {
            case 0:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.ContextualFlowLayoutKt", "ContextualFlowRow$lambda$2", (n) captured, (Integer) p1, (FlowLineInfo) p2, (Composer) p3, (Integer) p4);
            default:
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.ui.text.platform.AndroidParagraphIntrinsics", "_init_$lambda$0", (AndroidParagraphIntrinsics) captured, (FontFamily) p1, (FontWeight) p2, (FontStyle) p3, (FontSynthesis) p4);
        }
    }
}
