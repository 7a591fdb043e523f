/*
 * Builds an edit and delete popup menu under the clicked view for a refund. Selections go to an
 * InvoiceMenuItemClickListener created with the value 1, the action callback and the refund
 * details.
 */
package app.transaction.details;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.modules.transactions.refund.model.RefundDetails;
import com.zoho.modules.invoice.InvoiceMenuItemClickListener;

import kotlin.jvm.functions.Function2;

public final class RefundMenuClickListener implements View.OnClickListener {
    public final Context context;
    public final Function2 onMenuAction;
    public final RefundDetails refundDetails;

    public RefundMenuClickListener(Context context, Function2 function2, RefundDetails refundDetails) {
        this.context = context;
        this.onMenuAction = function2;
        this.refundDetails = refundDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        // Edit uses id 8 and delete uses id 9. Both have order 0, so they appear in the order they
        // are added.
        popupMenu.getMenu().add(0, 8, 0, context.getString(R.string.edit_action));
        popupMenu.getMenu().add(0, 9, 0, context.getString(R.string.zohoinvoice_android_common_delete));
        // This InvoiceMenuItemClickListener is imported from another package than the two-argument
        // class beside this one, and it takes a leading int and the refund details.
        popupMenu.setOnMenuItemClickListener(new InvoiceMenuItemClickListener(1, this.onMenuAction, this.refundDetails));
        popupMenu.show();
    }
}
