/*
 * Turns a receiver and an int into a Function0. Kind 0 uses the int as a character offset and
 * returns the line of the SelectableInfo's text layout that contains it. Any other kind passes the
 * int to a Function1 callback and returns Unit.
 */
package androidx.compose.foundation.text.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableInfoOrCallback implements Function0 {
    public final int kind;
    public final Object receiver;
    public final int selectableId;

    /**
     * Kind is the last argument, so (info, 5, 0) asks for the line that holds offset 5.
     */
    public SelectableInfoOrCallback(Object obj, int i, int i2) {
        this.kind = i2;
        this.receiver = obj;
        this.selectableId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((SelectableInfo) this.receiver).getTextLayoutResult().getLineForOffset(this.selectableId);
            default:
                ((Function1) this.receiver).invoke(Integer.valueOf(this.selectableId));
                return Unit.INSTANCE;
        }
    }
}
