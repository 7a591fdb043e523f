/*
 * Click listener with two behaviours picked by variant. Variant 0 opens the creation screen's time
 * picker for a text view, seeded with that view's current text. Any other variant sends action
 * code 4 for a timesheet to a list row's more-action listener and then collapses the row's action
 * area. The untyped slots are cast per branch.
 */
package com.zoho.finance.util;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zoho.invoice.modules.common.list.ListViewHolder;
import com.zoho.invoice.model.timeTracking.Timesheet;

public final class ClickDispatchListener implements View.OnClickListener {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are (first, second, variant, third); for variant 0, first is the screen, second
     * the time text view and third its clear button.
     */
    public ClickDispatchListener(Object obj, Object obj2, int i, Object obj3) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            // The second slot is both the view the picker updates and the source of the starting
            // value, read as its current text.
            case 0:
                ((CreationScreenComposables) this.first).showTimePicker((ImageButton) this.third, (TextView) this.second, ((TextView) this.second).getText().toString());
                break;
            default:
                ListViewHolder listViewHolder = (ListViewHolder) this.first;
                String str = (String) this.second;
                Timesheet timesheet = (Timesheet) this.third;
                ListViewHolder.MoreActionListener moreActionListener = listViewHolder.moreActionListener;
                if (moreActionListener != null) {
                    // Code 4 here against 1 in ClearOrActionClickListener; everything after this
                    // call matches that class and returns the row to its collapsed state.
                    moreActionListener.moreActionClicked(str, timesheet, 4, null);
                }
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
