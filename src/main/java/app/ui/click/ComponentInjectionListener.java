/*
 * Picks the screen by type. On the first call for that screen, it sets the screen's injected flag
 * and casts the result of s0 to that screen's component interface. Once the flag is set, later
 * calls do nothing. A type other than 0, 1 or 2 also does nothing.
 */
package app.ui.click;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zoho.invoice.modules.common.create.Hilt_CreateTransactionActivity;
import com.zoho.invoice.modules.newEWayBills.kotlin.activity.Hilt_AddOrEditTransportersActivity;
import com.zoho.invoice.modules.newExpense.kotlin.presentation.common.view.Hilt_ExpenseActivity;

import injection.AddOrEditTransportersActivityComponent;
import injection.CreateTransactionActivityComponent;
import injection.ExpenseActivityComponent;

/**
 * Injects a Hilt screen once its context is available; type names the screen (0: the creation
 * screen, 1: the transporter form's screen, 2: the expense flow's host; each only needs its
 * component).
 */
public final class ComponentInjectionListener implements OnContextAvailableListener {
    /**
     * Held as Object and cast to the screen class that type names, so a mismatched pair throws
     * ClassCastException.
     */
    public final Object activity;
    public final int type;

    public ComponentInjectionListener(Object activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (type == 0) {
            Hilt_CreateTransactionActivity screen = (Hilt_CreateTransactionActivity) activity;
            // The flag is set before s0 is called, so if that step throws, the flag is already
            // true and later calls skip the screen.
            if (!screen.injected) {
                screen.injected = true;
                // getClass on the cast result throws NullPointerException when s0 returns null.
                CreateTransactionActivityComponent component = (CreateTransactionActivityComponent) screen.s0();
                component.getClass();
            }
        } else if (type == 1) {
            Hilt_AddOrEditTransportersActivity screen = (Hilt_AddOrEditTransportersActivity) activity;
            if (!screen.injected) {
                screen.injected = true;
                AddOrEditTransportersActivityComponent component = (AddOrEditTransportersActivityComponent) screen.s0();
                component.getClass();
            }
        } else if (type == 2) {
            Hilt_ExpenseActivity screen = (Hilt_ExpenseActivity) activity;
            if (!screen.injected) {
                screen.injected = true;
                ExpenseActivityComponent component = (ExpenseActivityComponent) screen.s0();
                component.getClass();
            }
        }
    }
}
