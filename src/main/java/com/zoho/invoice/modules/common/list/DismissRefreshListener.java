/*
 * Dialog button handler that tells the list screen not to refresh, then closes the more-action
 * sheet.
 */
package com.zoho.invoice.modules.common.list;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

public final class DismissRefreshListener implements DialogInterface.OnClickListener {
    public final MoreActionFragment fragment;

    public DismissRefreshListener(MoreActionFragment moreActionFragment) {
        this.fragment = moreActionFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        MoreActionFragment fragment = this.fragment;
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putBoolean("refresh_list", false);
        // Listeners on the parent fragment manager receive this under the key "_list_fragment". It
        // is set before dismiss, so the list learns the choice as the sheet closes.
        parentFragmentManager.setFragmentResult("_list_fragment", bundle);
        fragment.dismiss();
    }
}
