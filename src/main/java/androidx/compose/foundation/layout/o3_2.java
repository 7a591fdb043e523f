/*
 * Acts as a two-argument callback with three uses chosen by kind a. Kind 0 passes the captured
 * vertical alignment, size and direction to WrapContentElement's height lambda. Kind 1 passes the
 * captured LayoutCoordinates and two Selectables to SelectionRegistrarImpl's sort lambda. Every
 * other kind reports a value change to the captured expense fragment's view model.
 */
package androidx.compose.foundation.layout;

import androidx.compose.foundation.text.selection.Selectable;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import com.zoho.invoice.modules.newExpense.kotlin.presentation.creation.view.ExpenseFragment;

import expense.ExpenseEvents;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class o3_2 implements Function2 {
    public final int a;
    public final Object b;

    public o3_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.layout.WrapContentElement$Companion", "height$lambda$0", (Alignment.Vertical) this.b, (IntSize) p1, layoutDirection);
            case 1:
                // Keeps the two Selectables in their given order, so swapping p1 and p2 changes
                // what the sort lambda receives.
                return app.lambda.LibraryLambdas.libraryLambda("androidx.compose.foundation.text.selection.SelectionRegistrarImpl", "sort$lambda$0", (LayoutCoordinates) this.b, (Selectable) p1, (Selectable) p2);
            // Sends OnValueChanged, built from p1 as a Long and p2 as a Boolean, to the view model
            // that getViewModel returns at call time. Both arguments must be non-null.
            default:
                ((ExpenseFragment) this.b).getViewModel().onEvent(new ExpenseEvents.OnValueChanged(((Long) p1).longValue(), ((Boolean) p2).booleanValue()));
                return Unit.INSTANCE;
        }
    }
}
