package androidx.compose.foundation.layout;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class q1_2 implements Function1 {
    public final Placeable a;
    public final int b;
    public final int c;

    /**
     * Stores x and y apart from the placeable and places the placeable at (x, y).
     */
    public q1_2(int x, int y, Placeable placeable) {
        this.a = placeable;
        this.b = x;
        this.c = y;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(this.a, this.b, this.c, 0f);
        return kotlin.Unit.INSTANCE;
    }
}
