/*
 * Opens a popup menu anchored to the clicked view with a single delete entry. It registers an l
 * instance, built from the value 3, the action callback and the bills list, as the item click
 * listener.
 */
package app.transaction.details;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.stripe.teldedor.io.sentry.l;
import com.zoho.erp.manufacturing.R;
import com.zoho.invoice.model.list.transaction.BillsList;

import kotlin.jvm.functions.Function2;

public final class BillsMenuClickListener implements View.OnClickListener {
    public final Context context;
    public final Function2 onMenuAction;
    public final BillsList bills;

    public BillsMenuClickListener(Context context, Function2 function2, BillsList billsList) {
        this.context = context;
        this.onMenuAction = function2;
        this.bills = billsList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        PopupMenu popupMenu = new PopupMenu(context, view);
        // Item id 69 is the value the selection listener receives from getItemId; group and order
        // are both 0.
        popupMenu.getMenu().add(0, 69, 0, context.getString(R.string.zohoinvoice_android_common_delete));
        popupMenu.setOnMenuItemClickListener(new l(3, this.onMenuAction, this.bills));
        // A new menu is built on every click, so nothing from an earlier popup carries over.
        popupMenu.show();
    }
}
