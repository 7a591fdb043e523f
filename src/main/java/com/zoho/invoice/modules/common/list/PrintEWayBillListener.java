/*
 * Print item handler in an e-way bill popup. It closes the popup and opens the fragment's action
 * sheet for "print_e_way_bill" with the bill's entity type, mirroring the download handler.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.invoice.model.list.ewaybill.EWayBillsList;

public final class PrintEWayBillListener implements View.OnClickListener {
    public final EWayBillsList eWayBill;
    public final PopupWindow popup;
    public final ListFragment fragment;

    public PrintEWayBillListener(PopupWindow popupWindow, ListFragment listFragment, EWayBillsList eWayBillsList) {
        this.popup = popupWindow;
        this.fragment = listFragment;
        this.eWayBill = eWayBillsList;
    }

    @Override
    public final void onClick(View view) {
        // Closing the popup first leaves only the action sheet visible.
        this.popup.dismiss();
        EWayBillsList eWayBillsList = this.eWayBill;
        this.fragment.showEWayBillActionSheet("print_e_way_bill", eWayBillsList.getEntityType());
    }
}
