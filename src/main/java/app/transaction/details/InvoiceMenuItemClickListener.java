/*
 * Passes a popup menu selection to a two-argument callback as the item id and the invoice id, and
 * reports the click as handled.
 */
package app.transaction.details;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zoho.invoice.model.list.transaction.InvoiceList;

import kotlin.jvm.functions.Function2;

public final class InvoiceMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Function2 onMenuAction;
    public final InvoiceList invoiceList;

    public InvoiceMenuItemClickListener(Function2 onMenuAction, InvoiceList invoiceList) {
        this.onMenuAction = onMenuAction;
        this.invoiceList = invoiceList;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Integer itemId = Integer.valueOf(menuItem.getItemId());
        InvoiceList invoiceList = this.invoiceList;
        // With a null invoice list the callback still runs but gets null as the id. For example,
        // item 5 on a list whose id is "A1" calls the callback with (5, "A1").
        this.onMenuAction.invoke(itemId, invoiceList != null ? invoiceList.getInvoice_id() : null);
        // Returning true tells PopupMenu the click is consumed.
        return true;
    }
}
