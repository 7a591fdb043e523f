package com.zoho.modules.invoice;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zoho.erp.manufacturing.R;
import com.zoho.finance.util.AppticsTrackingHelper;
import com.zoho.invoice.model.list.transaction.InvoiceList;

import app.transaction.details.InvoiceMenuItemClickListener;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import nn.ActionItem;

/**
 * The field types depend on mode. Mode 0 expects an InvoiceActionHandler, an ActionItem and a
 * Function0. Any other mode expects a Context, a Function2 and an InvoiceList. Mismatched types
 * fail with ClassCastException only when the view is clicked.
 */
public final class InvoiceActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final Object callback;

    public InvoiceActionClickListener(Object owner, Object payload, int mode, Object callback) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 tracks and runs a selection action; otherwise a delete popup menu is shown.
        switch (mode) {
            case 0:
                InvoiceActionHandler owner = (InvoiceActionHandler) this.owner;
                Pair[] pairs = new Pair[1];
                ActionItem payload = (ActionItem) this.payload;
                Function0 callback = (Function0) this.callback;
                // Calling getClass() throws NullPointerException here if the owner is null, before
                // any event is tracked.
                owner.getClass();
                String moduleName = payload.moduleName;
                // The single event property maps the action key, turned into a string, to the
                // module name.
                pairs[0] = TuplesKt.to(String.valueOf(payload.actionKey), moduleName);
                AppticsTrackingHelper.trackEventWithProperties(moduleName, "multi_selection_action", MapsKt.hashMapOf(pairs));
                // The callback runs only after the event has been tracked.
                callback.invoke();
                return;
            default:
                Context context = (Context) this.owner;
                Function2 payload2 = (Function2) this.payload;
                InvoiceList invoice = (InvoiceList) this.callback;
                PopupMenu menu = new PopupMenu(context, view);
                // The listener sees this entry as item id 71; it is the only entry in the menu.
                menu.getMenu().add(0, 71, 0, context.getString(R.string.zohoinvoice_android_common_delete));
                menu.setOnMenuItemClickListener(new InvoiceMenuItemClickListener(payload2, invoice));
                menu.show();
                return;
        }
    }
}
