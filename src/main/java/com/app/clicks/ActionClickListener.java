/*
 * Dispatches one View click to one of several unrelated handlers, chosen by the integer case given
 * to the constructor along with the object that handler needs. onClick casts target to the type
 * its case expects, so each instance must be built with a matching pair; a mismatch only shows up
 * as a ClassCastException when the view is clicked.
 */
package com.app.clicks;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.zoho.invoice.launcher.GSFragmentActivity;
import com.zoho.invoice.modules.common.details.email.EmailTransactionActivity;
import com.zoho.invoice.modules.common.list.ListMoreActionsFragment;

import app.demo.request.ScheduleDemoBottomSheet;
import app.pelnolin.ForteSetUpFragment;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 to 3 each have their own branch, and every other value falls
     * to the default.
     */
    public final int caseId;
    public final Object target;

    public ActionClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ChoicePrompt.onSecondaryClick((Function1) this.target, view);
                return;
            case 1:
                {
                    FragmentActivity activity = (GSFragmentActivity) this.target;
                    ScheduleDemoBottomSheet bottomSheet = new ScheduleDemoBottomSheet();
                    // Passes the request type as a fragment argument Bundle, which the sheet can
                    // read again after it is recreated.
                    bottomSheet.setArguments(BundleKt.bundleOf(TuplesKt.to("supportRequestType", Integer.valueOf(2))));
                    bottomSheet.show(activity.getSupportFragmentManager(), "");
                    return;
                }
            case 2:
                ((EmailTransactionActivity) this.target).onViewClicked(view);
                return;
            case 3:
                {
                    ListMoreActionsFragment fragment = (ListMoreActionsFragment) this.target;
                    // Posts the chosen action to the parent fragment manager before dismissing, so
                    // a listener registered for this request key receives it.
                    fragment.getParentFragmentManager()
                            .setFragmentResult("list_more_options_result",
                            BundleKt.bundleOf(TuplesKt.to("action", "open_list_column_customization")));
                    fragment.dismiss();
                    return;
                }
            default:
                ((ForteSetUpFragment) this.target).onSetUpClick();
                return;
        }
    }

}
