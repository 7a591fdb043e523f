// Stand-in for the accounts (sign-in) SDK's privacy policy dialog, which is not part of this
// program: its accept and close buttons both just close it.
package com.zoho.accounts.zohoaccounts;

import androidx.fragment.app.DialogFragment;

public class PrivacyPolicyDialogFragment extends DialogFragment {
    /** The accept button. */
    public static void onButtonClicked(PrivacyPolicyDialogFragment dialog) {
        dialog.dismiss();
    }

    /** The close button. */
    public static void M0(PrivacyPolicyDialogFragment dialog) {
        dialog.dismiss();
    }
}
