package androidx.compose.foundation.text.selection;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class MagnifierOrNavigationSupplier implements Function0 {
    public final int kind;
    public final State state;

    public MagnifierOrNavigationSupplier(int i, State state) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches read the same State; only kind decides which function consumes it.
        switch (this.kind) {
            case 0:
                return SelectionMagnifierKt.c(this.state);
            default:
                return NavigationItemKt.k(this.state);
        }
    }
}
