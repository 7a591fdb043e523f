/*
 * Builds an overflow scope around a shared FlowLayoutOverflowState and runs the stored content
 * lambda inside it. The constructor captures the state, the content and a selector. invoke
 * receives the Composer and a changed bitmask, decides whether the group must execute, and then
 * either calls content with a new scope or skips the group; both branches return Unit.
 */
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Selector 0 renders through ContextualFlowColumnOverflow, any other value through FlowRowOverflow.
public final class s implements Function2 {
    public final int selector;
    public final FlowLayoutOverflowState overflowState;
    public final Function3 content;

    /**
     * The selector comes last here although its field is declared first.
     */
    public s(FlowLayoutOverflowState flowLayoutOverflowState, Function3 function3, int selector) {
        this.selector = selector;
        this.overflowState = flowLayoutOverflowState;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        FlowLayoutOverflowState flowLayoutOverflowState = this.overflowState;
        Function3 function3 = this.content;
        switch (selector) {
            case 0:
                // The body runs unless the low two bits of changed equal 2 and the composer
                // chooses to skip. For example, changed = 6 gives 6 & 3 = 2, so the group may end
                // in skipToGroupEnd. A fresh scope object is made on each execution, and content
                // gets 0 as its changed flags.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) function3.invoke(new ContextualFlowColumnOverflowScopeImpl(flowLayoutOverflowState), composer, 0); else composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) function3.invoke(new FlowRowOverflowScopeImpl(flowLayoutOverflowState), composer, 0); else composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
        }
    }
}
