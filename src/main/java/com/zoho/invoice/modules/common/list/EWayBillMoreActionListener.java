/*
 * Forwards a tap on an e-way bill row's more-action control to the holder's listener. It passes
 * the entity type, the bill, action code 1 and the holder's more-action icon as the anchor.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;

import com.zoho.invoice.model.list.ewaybill.EWayBillsList;

public final class EWayBillMoreActionListener implements View.OnClickListener {
    public final String entityType;
    public final EWayBillsList eWayBill;
    public final ListViewHolder holder;

    public EWayBillMoreActionListener(ListViewHolder listViewHolder, String str, EWayBillsList eWayBillsList) {
        this.holder = listViewHolder;
        this.entityType = str;
        this.eWayBill = eWayBillsList;
    }

    @Override
    public final void onClick(View view) {
        String str = this.entityType;
        EWayBillsList eWayBillsList = this.eWayBill;
        ListViewHolder listViewHolder = this.holder;
        ListViewHolder.MoreActionListener moreActionListener = listViewHolder.moreActionListener;
        // The listener field is read at click time. When no listener is set, the tap is ignored.
        if (moreActionListener != null) {
            // Unlike the announcement and timesheet handlers, which pass null, this one supplies
            // an anchor view.
            moreActionListener.moreActionClicked(str, eWayBillsList, 1, listViewHolder.moreActionIcon);
        }
    }
}
