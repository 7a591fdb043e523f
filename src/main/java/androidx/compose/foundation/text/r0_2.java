/*
 * Wraps one MutableState as a no-argument action. Kind 0 reads its current value, and any other
 * kind resets it to false.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class r0_2 implements Function0 {
    public final int a;
    public final MutableState b;

    public r0_2(MutableState mutableState, int kind) {
        this.a = kind;
        this.b = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                // Reads the value at call time, so a read inside composition or a snapshot
                // observer registers a dependency on the state.
                return this.b.getValue();
            default:
                // Stores Boolean.FALSE, so this kind only suits states that hold a Boolean.
                this.b.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
