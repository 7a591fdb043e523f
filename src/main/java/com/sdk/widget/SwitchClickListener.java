/*
 * Routes a click by case number. Case 0 forwards a SelectionList item tap to
 * ItemAdapter.onItemClick; any other case treats the pair as a snackbar and a stored action.
 */
package com.sdk.widget;

import android.view.View;

import androidx.compose.foundation.text.input.internal.q;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class SwitchClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object first;
    public final Object second;

    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                SelectionList.ItemAdapter.onItemClick((SelectionList.ItemAdapter) this.first, (SelectionList.ItemAdapter.ItemHolder) this.second, view);
                return;
            default:
                {
                    BaseTransientBottomBar snackbar = (Snackbar) this.first;
                    q action = (q) this.second;
                    // The snackbar call comes first and the action second, so an exception from
                    // b(3) keeps the action from running.
                    snackbar.b(3);
                    action.invoke();
                    return;
                }
        }
    }

}
