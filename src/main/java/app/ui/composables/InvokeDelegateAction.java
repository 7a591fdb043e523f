/*
 * Wraps a Function0 so it can be handed on as an action. Each branch of invoke, for variants 0 to
 * 2 and for any other value, calls the wrapped action exactly once and returns Unit, so every
 * variant behaves the same way.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeDelegateAction implements Function0 {

    public final int variant;
    public final Function0 action;

    public InvokeDelegateAction(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
