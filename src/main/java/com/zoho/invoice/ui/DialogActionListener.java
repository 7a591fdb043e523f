/*
 * A single dialog click listener shared by two screens. actionType chooses the behaviour and
 * target holds the object that behaviour acts on.
 */
package com.zoho.invoice.ui;

import android.content.DialogInterface;

import navigation.ModuleLauncher;
import app.subscription.SubscriptionFragment;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public DialogActionListener(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.actionType;
        Object obj = this.target;
        // Type 0 expects target to be an AddDataTypeCustomField and finishes it. Every other value
        // expects a SubscriptionFragment and launches the "home" module from its activity. A
        // target of the wrong type throws ClassCastException at the cast.
        switch (i2) {
            case 0:
                AddDataTypeCustomField addDataTypeCustomField = (AddDataTypeCustomField) obj;
                addDataTypeCustomField.finish();
                return;
            default:
                ModuleLauncher.launch(null, "home", ((SubscriptionFragment) obj).requireActivity());
                return;
        }
    }
}
