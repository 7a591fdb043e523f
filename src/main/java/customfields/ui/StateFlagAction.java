/*
 * Writes a Boolean MutableState when invoked: caseIndex 0 and 1 both set it to true, and every
 * other index flips it, so false becomes true and true becomes false.
 */
package customfields.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateFlagAction implements Function0 {
    public final MutableState state;
    public final int caseIndex;

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        MutableState mutableState = this.state;
        switch (index) {
            case 0:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                // Flipping needs a non-null Boolean already in the state, since any other value
                // fails the cast or the unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
        }
    }

    public StateFlagAction(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }
}
