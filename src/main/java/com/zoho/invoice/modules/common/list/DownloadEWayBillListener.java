/*
 * Menu item handler in an e-way bill popup. It closes the popup, then opens the fragment's action
 * sheet for the "download_e_way_bill" action with the bill's entity type.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;
import android.widget.PopupWindow;

import com.zoho.invoice.model.list.ewaybill.EWayBillsList;

public final class DownloadEWayBillListener implements View.OnClickListener {
    public final EWayBillsList eWayBill;
    public final PopupWindow popup;
    public final ListFragment fragment;

    public DownloadEWayBillListener(PopupWindow popupWindow, ListFragment listFragment, EWayBillsList eWayBillsList) {
        this.popup = popupWindow;
        this.fragment = listFragment;
        this.eWayBill = eWayBillsList;
    }

    @Override
    public final void onClick(View view) {
        // The popup is closed before the sheet opens, so only the sheet remains on screen.
        this.popup.dismiss();
        EWayBillsList eWayBillsList = this.eWayBill;
        this.fragment.showEWayBillActionSheet("download_e_way_bill", eWayBillsList.getEntityType());
    }
}
