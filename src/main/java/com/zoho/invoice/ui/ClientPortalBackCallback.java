/*
 * Handles back presses on the client portal screen by finishing the activity and playing the
 * reverse push-up animations in place of the default transition.
 */
package com.zoho.invoice.ui;

import androidx.activity.OnBackPressedCallback;

public final class ClientPortalBackCallback extends OnBackPressedCallback {
    public final ClientPortalActivity activity;

    public ClientPortalBackCallback(ClientPortalActivity activity) {
        // Passing true creates the callback already enabled, so it takes over back as soon as it
        // is registered.
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ClientPortalActivity clientPortalActivity = this.activity;
        clientPortalActivity.finish();
        // This is called right after finish so the two reverse animations become the exit
        // transition.
        clientPortalActivity.overridePendingTransition(com.zoho.erp.manufacturing.R.anim.reverse_push_up_in, com.zoho.erp.manufacturing.R.anim.reverse_push_up_out);
    }
}
