package androidx.compose.material3.internal;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Semantics block that passes its receiver to the dialog helper.
 */
public final class u implements Function1 {
    @Override
    public final Object invoke(Object p1) {
        return BasicEdgeToEdgeDialog_androidKt$BasicEdgeToEdgeDialog$dialog$1$1$1.a((SemanticsPropertyReceiver) p1);
    }
}
