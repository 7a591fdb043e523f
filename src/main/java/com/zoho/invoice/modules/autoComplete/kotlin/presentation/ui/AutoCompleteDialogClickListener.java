/*
 * Dialog click listener with three cases picked by the type code, which also decides how the
 * target object is cast. The clicked button index is ignored, so every button in a dialog triggers
 * the same action.
 */
package com.zoho.invoice.modules.autoComplete.kotlin.presentation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.zoho.invoice.modules.common.list.MoreActionFragment;
import com.zoho.invoice.util.InvoiceUtil;

import kotlin.Unit;

public final class AutoCompleteDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public AutoCompleteDialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        Object obj = this.target;
        switch (type) {
            // Type 0 only dismisses the target fragment.
            case 0:
                ((AutoCompleteFragment) obj).dismiss();
                return;
            case 1:
                MoreActionFragment moreActionFragment = (MoreActionFragment) obj;
                // The result is set on the parent manager before dismiss().
                // getParentFragmentManager throws IllegalStateException if the fragment is not
                // attached, so this relies on the dialog still being attached when it is clicked.
                // The "refresh_list" flag goes out under the "_list_fragment" request key to
                // whichever listener is registered there.
                FragmentManager parentFragmentManager = moreActionFragment.getParentFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putBoolean("refresh_list", true);
                Unit unit = Unit.INSTANCE;
                parentFragmentManager.setFragmentResult("_list_fragment", bundle);
                moreActionFragment.dismiss();
                return;
            // Any other type treats the target as a Context and passes it to checkIamAndLogout.
            default:
                Context context = (Context) obj;
                InvoiceUtil.INSTANCE.getClass();
                InvoiceUtil.checkIamAndLogout(context);
                return;
        }
    }
}
