/*
 * Click handler for a bottom bar item. It passes the item to onItemClick only if isSelected was
 * false when the handler was built, so tapping the current item does nothing until a new handler
 * is created.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GuardedInvokeAction implements Function0 {

    public final boolean isSelected;
    public final Function1 onItemClick;
    public final RenbeLioNavItem item;

    public GuardedInvokeAction(boolean isSelected, Function1 onItemClick, RenbeLioNavItem item) {
        this.isSelected = isSelected;
        this.onItemClick = onItemClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        if (!this.isSelected) {
            this.onItemClick.invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
