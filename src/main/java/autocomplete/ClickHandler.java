/*
 * One click listener class serves several screens. classId picks the case, and target and argument
 * are cast to the types that case expects, so a mismatched pairing fails with ClassCastException
 * only when the view is clicked. Each case forwards the argument to a callback reached through the
 * target and returns nothing.
 */
package autocomplete;

import android.view.View;

import com.zoho.invoice.model.email.User;
import com.zoho.invoice.model.items.inventoryTracking.BatchDetails;
import com.zoho.invoice.modules.autoComplete.kotlin.domain.model.AutoCompleteResult;
import com.zoho.invoice.modules.common.list.ListViewHolder;

import java.io.Serializable;

import kotlin.jvm.functions.Function2;

import model.PlanDetails;

import util.PlanDetailsFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 select the first three cases; any other value runs the default branch.
     */
    public final int classId;
    public final Object target;
    public final Serializable argument;

    public ClickHandler(Object target, Serializable argument, int classId) {
        this.classId = classId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                AutoCompleteAdapter adapter = (AutoCompleteAdapter) this.target;
                AutoCompleteResult autoCompleteResult = (AutoCompleteResult) this.argument;
                // Calls the function returned by the adapter's getInsetsModifier with the clicked
                // result.
                adapter.getInsetsModifier().invoke(autoCompleteResult);
                return;
            case 1:
                ListViewHolder holder = (ListViewHolder) this.target;
                User user = (User) this.argument;
                ListViewHolder.ListActionListener listActionListener = holder.listActionListener;
                // If the holder has no listener, the click is dropped without any effect.
                if (listActionListener != null) {
                    listActionListener.onListActionClicked("users", user, view);
                    return;
                }
                return;
            case 2:
                Function2 act = (Function2) this.target;
                final BatchDetails batchDetails = (BatchDetails) this.argument;
                // Passes the fixed value 19 and the batch as the function's two arguments.
                act.invoke(19, batchDetails);
                return;
            default:
                ((PlanDetailsFragment) this.target).showProductDetails(((PlanDetails) this.argument).getProductDetails());
                return;
        }
    }
}
