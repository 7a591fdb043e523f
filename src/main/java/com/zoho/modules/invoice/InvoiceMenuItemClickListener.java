/*
 * Handles popup menu clicks in one of two ways, fixed by mode. In mode 0 the item id picks an
 * action from a list, which is tracked and then run. In any other mode the item id and a refund
 * record go to a callback. Payload casts run on each click, so wrong types fail only then.
 */
package com.zoho.modules.invoice;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.modules.transactions.refund.model.RefundDetails;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import nn.ActionItem;

/**
 * The field types depend on mode. Mode 0 expects an ArrayList of ActionItem and an
 * InvoiceActionHandler. Any other mode expects a Function2 and a RefundDetails.
 */
public final class InvoiceMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public InvoiceMenuItemClickListener(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean z;
        ArrayList owner;
        ActionItem action;
        InvoiceActionHandler payload;
        switch (mode) {
            case 0:
                owner = (ArrayList) this.owner;
                payload = (InvoiceActionHandler) this.payload;
                // The item id is used as a list index, and getOrNull gives null for any id outside
                // the list. For example, with three actions id 2 picks the third, while id 3 makes
                // the method return false.
                action = (ActionItem) CollectionsKt.getOrNull(owner, item.getItemId());
                if (action == null) {
                    z = false;
                } else {
                    payload.getClass();
                    Pair[] pairs = new Pair[1];
                    String moduleName = action.moduleName;
                    pairs[0] = TuplesKt.to(String.valueOf(action.actionKey), moduleName);
                    // The event carries one property, the action key as a string mapped to the
                    // module name, and it is sent before the action runs.
                    AppticsTrackingHelper.trackEventWithProperties(moduleName, "multi_selection_action", MapsKt.hashMapOf(pairs));
                    action.onClick.invoke();
                    z = true;
                }
                return z;
            default:
                Function2 callback = (Function2) this.owner;
                RefundDetails refund = (RefundDetails) this.payload;
                callback.invoke(item.getItemId(), refund);
                return true;
        }
    }
}
