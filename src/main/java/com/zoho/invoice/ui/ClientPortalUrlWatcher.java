/*
 * Rebuilds the portal address preview on every keystroke. It sets the activity's portalUrlView
 * from the portal_url string resource, filled with APIUtil.getDomain(""), a base domain and the
 * typed text s.
 */
package com.zoho.invoice.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.zoho.finance.util.FinanceUtil;
import com.zoho.invoice.util.APIUtil;

public final class ClientPortalUrlWatcher implements TextWatcher {
    public final ClientPortalActivity activity;

    public ClientPortalUrlWatcher(ClientPortalActivity clientPortalActivity) {
        this.activity = clientPortalActivity;
    }

    /**
     * Only onTextChanged does any work. TextWatcher requires this callback and beforeTextChanged,
     * and both bodies are empty.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before,
                                    int count) {
        // Falls back to the default domain when none is configured
        if (TextUtils.isEmpty(FinanceUtil.getBaseDomain())) {
            // The fixed domain literal fills the second format argument on this branch. The typed
            // text s is the third argument on both branches.
            this.activity.portalUrlView.setText(this.activity.getResources().getString(
                    com.zoho.erp.manufacturing.R.string.portal_url, APIUtil.getDomain(""), "zoho.com", s));
        } else {
            // FinanceUtil.getBaseDomain() is called twice: once for the emptiness test and once
            // here for the value.
            this.activity.portalUrlView.setText(this.activity.getResources().getString(
                    com.zoho.erp.manufacturing.R.string.portal_url, APIUtil.getDomain(""), FinanceUtil.getBaseDomain(), s));
        }
    }
}
