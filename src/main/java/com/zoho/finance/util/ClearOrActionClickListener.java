/*
 * Click listener with two behaviours picked by variant: variant 0 empties two text views and hides
 * an image button. Any other variant reports action code 1 for a timesheet to a list row's
 * more-action listener, then collapses that row's action area. The three untyped slots are cast
 * per branch, so the constructor arguments must match the variant.
 */
package com.zoho.finance.util;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zoho.invoice.modules.common.list.ListViewHolder;
import com.zoho.invoice.model.timeTracking.Timesheet;

public final class ClearOrActionClickListener implements View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Argument order is (first, second, variant, third).
     */
    public ClearOrActionClickListener(Object obj, Object obj2, int i, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                TextView textView = (TextView) this.first;
                TextView textView2 = (TextView) this.second;
                ImageButton imageButton = (ImageButton) this.third;
                // Either text view may be null and is then skipped, but the image button is used
                // without a check and must be non-null.
                if (textView != null) {
                    textView.setText("");
                }
                if (textView2 != null) {
                    textView2.setText("");
                }
                imageButton.setVisibility(View.GONE);
                break;
            // Here first must be a ListViewHolder, second the String passed as the action's first
            // argument, and third a Timesheet.
            default:
                ListViewHolder listViewHolder = (ListViewHolder) this.first;
                String str = (String) this.second;
                Timesheet timesheet = (Timesheet) this.third;
                ListViewHolder.MoreActionListener moreActionListener = listViewHolder.moreActionListener;
                if (moreActionListener != null) {
                    // Action code 1 separates this listener from ClickDispatchListener, which
                    // sends 4 for the same kind of row; the last argument is always null.
                    moreActionListener.moreActionClicked(str, timesheet, 1, null);
                }
                // After the action, the row goes back to its collapsed state: expanded actions and
                // overlay hidden, collapsed action shown. Each of these views is skipped if null.
                View expandedActionsView = listViewHolder.expandedActionsView;
                if (expandedActionsView != null) {
                    expandedActionsView.setVisibility(View.GONE);
                }
                View actionsOverlayView = listViewHolder.actionsOverlayView;
                if (actionsOverlayView != null) {
                    actionsOverlayView.setVisibility(View.GONE);
                }
                View collapsedActionView = listViewHolder.collapsedActionView;
                if (collapsedActionView != null) {
                    collapsedActionView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
