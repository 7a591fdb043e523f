/*
 * Handles the pause or resume control on a timesheet row. It tells the holder's listener which
 * action to take, then swaps the row's controls for a loading indicator.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;

import com.zoho.invoice.model.timeTracking.Timesheet;

public final class TimesheetMoreActionListener implements View.OnClickListener {
    public final String entityType;
    public final ListViewHolder holder;
    public final Timesheet timesheet;

    public TimesheetMoreActionListener(ListViewHolder listViewHolder, String str, Timesheet timesheet) {
        this.holder = listViewHolder;
        this.entityType = str;
        this.timesheet = timesheet;
    }

    @Override
    public final void onClick(View view) {
        String str = this.entityType;
        Timesheet timesheet = this.timesheet;
        ListViewHolder listViewHolder = this.holder;
        ListViewHolder.MoreActionListener moreActionListener = listViewHolder.moreActionListener;
        if (moreActionListener != null) {
            // The action code depends on state: a paused timesheet sends 2 and any other sends 3,
            // with no anchor view.
            moreActionListener.moreActionClicked(str, timesheet, Integer.valueOf(timesheet.isPause() ? 2 : 3), null);
        }
        // The pause and resume controls are hidden (8 is View.GONE) even when no listener was set.
        View view2 = listViewHolder.pauseView;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        View view3 = listViewHolder.resumeView;
        if (view3 != null) {
            view3.setVisibility(8);
        }
        View view4 = listViewHolder.loadingView;
        if (view4 == null) {
            return;
        }
        // 0 is View.VISIBLE, showing the loading view in place of the hidden controls.
        view4.setVisibility(0);
    }
}
