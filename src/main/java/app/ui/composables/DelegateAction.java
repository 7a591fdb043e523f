/*
 * Wraps a Function0 so it can be passed on as an action. Every branch of invoke, for variants 0 to
 * 3 and for any other value, calls the wrapped action once and returns Unit, so the variant does
 * not change the result.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegateAction implements Function0 {

    public final int variant;
    public final Function0 action;

    public DelegateAction(Function0 action, int variant) {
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
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
