// Stand-in for the accounts (sign-in) SDK's close-account dialog, which is not part of this
// program: asks once more, then closes the local account through the web session (there is no
// accounts server).
package com.zoho.accounts.zohoaccounts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public final class CloseAccountDialogFragment extends DialogFragment {

    /** Hears the outcome. */
    public IAMTokenCallback a;

    /** The account to close. */
    public UserData b;

    public UserData getUser() {
        return b;
    }

    /** The id of the account to close: the user's. */
    public String getAccountId() {
        return b != null ? b.getZuid() : null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setMessage(com.zoho.erp.manufacturing.R.string.g6_close_account_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    IAMOAuth2SDKImpl.n = a;
                    WebSessionHandler.getInstance().openWebSession(requireContext(), getUser(), getAccountId());
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> a.c(IAMErrorCodes.activity_closing))
                .create();
    }
}
