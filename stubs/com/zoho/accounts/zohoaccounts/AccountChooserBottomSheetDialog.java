// Stand-in for the accounts (sign-in) SDK's account chooser sheet, which is not part of this
// program: the views the app reaches into and the chooser's own action, which just closes it.
package com.zoho.accounts.zohoaccounts;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class AccountChooserBottomSheetDialog extends BottomSheetDialogFragment {
    /** Whether the user picked an account before the sheet closed. */
    public boolean isAccountSelected;
    public View accountListView;
    public View showMoreView;
    public View sheetContainer;

    public IAMOAuth2SDK getSdk() {
        return IAMOAuth2SDK.getInstance(requireContext());
    }

    public void handleAction() {
        dismiss();
    }
}
