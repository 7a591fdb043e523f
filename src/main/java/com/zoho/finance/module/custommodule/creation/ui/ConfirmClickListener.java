/*
 * Dialog button listener that decides from the selected option whether to run a confirm action;
 * which button was pressed is not checked.
 */
package com.zoho.finance.module.custommodule.creation.ui;

import android.content.DialogInterface;

import events.CustomModuleEvent;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Function0 onConfirm;
    public final CustomModuleEvent selection;

    public ConfirmClickListener(CustomModuleEvent selection, Function0 onConfirm) {
        this.selection = selection;
        this.onConfirm = onConfirm;
    }

    // Runs the confirm action only when the selected option clears the data.
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The selection is cast to ConfirmOptionState, so any other CustomModuleEvent makes the
        // click throw ClassCastException.
        if (((CustomModuleEvent.ConfirmOptionState) this.selection).shouldClearData) {
            this.onConfirm.invoke();
        }
    }
}
