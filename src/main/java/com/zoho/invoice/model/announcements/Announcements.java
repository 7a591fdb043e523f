/*
 * Wraps the list Gson reads from the JSON key announcements; when that key is absent the field
 * stays null, so callers must check before iterating.
 */
package com.zoho.invoice.model.announcements;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A group of announcements. */
public class Announcements implements Serializable {
    @SerializedName("announcements")
    public ArrayList<AnnouncementDetails> announcements;

    public ArrayList<AnnouncementDetails> getAnnouncements() {
        return announcements;
    }

    public void setAnnouncements(ArrayList<AnnouncementDetails> announcements) {
        this.announcements = announcements;
    }

}
