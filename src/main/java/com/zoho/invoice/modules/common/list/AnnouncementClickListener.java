/*
 * Forwards a tap on an announcement row to the holder's more-action listener, tagged with the
 * "announcements" type, action code 2 and no anchor view.
 */
package com.zoho.invoice.modules.common.list;

import android.view.View;

import com.zoho.invoice.model.announcements.AnnouncementDetails;

public final class AnnouncementClickListener implements View.OnClickListener {
    public final AnnouncementDetails announcement;
    public final ListViewHolder holder;

    public AnnouncementClickListener(ListViewHolder listViewHolder, AnnouncementDetails announcementDetails) {
        this.holder = listViewHolder;
        this.announcement = announcementDetails;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ListViewHolder.MoreActionListener moreActionListener = this.holder.moreActionListener;
        // The listener is read at click time, so one set after binding is still used. With none
        // set, the tap does nothing.
        if (moreActionListener != null) {
            moreActionListener.moreActionClicked("announcements", this.announcement, 2, null);
        }
    }
}
