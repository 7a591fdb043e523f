/*
 * Holds one announcement, filled either by Gson from the server's JSON, where each field takes the
 * key named in its SerializedName, or from a stored database row through the cursor constructor.
 * Both paths write the same public fields, which the getters and setters only wrap. Being
 * Serializable, a whole announcement can travel in a Bundle or Intent extra between screens.
 */
package com.zoho.invoice.model.announcements;

import com.google.gson.annotations.SerializedName;
import android.database.Cursor;

import java.io.Serializable;

/** An announcement shown in the lists: the no-arg constructor serves JSON parsing, the cursor one reads a stored row. */
public class AnnouncementDetails implements Serializable {
    /**
     * Identifies the announcement; the cursor constructor reads it from the announcement_id
     * column, the same name as the JSON key.
     */
    @SerializedName("announcement_id")
    public String announcementId;
    @SerializedName("sub_type")
    public String subType;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("image_url")
    public String imageUrl;
    /**
     * Set only by JSON parsing: the cursor constructor reads no column for it, so an announcement
     * built from a row has it null.
     */
    @SerializedName("compressed_image_url")
    public String compressedImageUrl;
    /**
     * Each call to action pairs a button label with its URL; the secondary pair follows the same
     * layout.
     */
    @SerializedName("primary_cta_name")
    public String primaryCTAName;
    @SerializedName("primary_cta_url")
    public String primaryCTAURL;
    @SerializedName("secondary_cta_name")
    public String secondaryCTAName;
    @SerializedName("secondary_cta_url")
    public String secondaryCTAURL;
    /**
     * Kept as strings, as received; nothing here parses them into dates or times.
     */
    @SerializedName("date_formatted")
    public String dateFormatted;
    @SerializedName("time_formatted")
    public String timeFormatted;
    @SerializedName("location")
    public String location;
    /**
     * A JSON boolean when parsed, but an integer column in the stored row; see the cursor
     * constructor.
     */
    @SerializedName("is_unread")
    public boolean isUnread;

    public String getAnnouncementId() {
        return announcementId;
    }

    public void setAnnouncementId(String announcementId) {
        this.announcementId = announcementId;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getCompressedImageUrl() {
        return compressedImageUrl;
    }

    public void setCompressedImageUrl(String compressedImageUrl) {
        this.compressedImageUrl = compressedImageUrl;
    }

    public String getPrimaryCTAName() {
        return primaryCTAName;
    }

    public void setPrimaryCTAName(String primaryCTAName) {
        this.primaryCTAName = primaryCTAName;
    }

    public String getPrimaryCTAURL() {
        return primaryCTAURL;
    }

    public void setPrimaryCTAURL(String primaryCTAURL) {
        this.primaryCTAURL = primaryCTAURL;
    }

    public String getSecondaryCTAName() {
        return secondaryCTAName;
    }

    public void setSecondaryCTAName(String secondaryCTAName) {
        this.secondaryCTAName = secondaryCTAName;
    }

    public String getSecondaryCTAURL() {
        return secondaryCTAURL;
    }

    public void setSecondaryCTAURL(String secondaryCTAURL) {
        this.secondaryCTAURL = secondaryCTAURL;
    }

    public String getDateFormatted() {
        return dateFormatted;
    }

    public void setDateFormatted(String dateFormatted) {
        this.dateFormatted = dateFormatted;
    }

    public String getTimeFormatted() {
        return timeFormatted;
    }

    public void setTimeFormatted(String timeFormatted) {
        this.timeFormatted = timeFormatted;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Named isUnread rather than getIsUnread, so the pair follows the JavaBean convention for
     * booleans.
     */
    public boolean isUnread() {
        return isUnread;
    }

    public void setUnread(boolean isUnread) {
        this.isUnread = isUnread;
    }

    /**
     * Left empty for Gson, which creates the object and then sets the annotated fields.
     */
    public AnnouncementDetails() {
    }

    /**
     * Reads the row the cursor currently points at, so the caller must move it there first;
     * getColumnIndexOrThrow throws IllegalArgumentException if any listed column is missing from
     * the query.
     */
    public AnnouncementDetails(Cursor cursor) {
        announcementId = cursor.getString(cursor.getColumnIndexOrThrow("announcement_id"));
        subType = cursor.getString(cursor.getColumnIndexOrThrow("sub_type"));
        title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        // The stored image_url already holds the compressed image when there was one.
        imageUrl = cursor.getString(cursor.getColumnIndexOrThrow("image_url"));
        primaryCTAName = cursor.getString(cursor.getColumnIndexOrThrow("primary_cta_name"));
        primaryCTAURL = cursor.getString(cursor.getColumnIndexOrThrow("primary_cta_url"));
        secondaryCTAName = cursor.getString(cursor.getColumnIndexOrThrow("secondary_cta_name"));
        secondaryCTAURL = cursor.getString(cursor.getColumnIndexOrThrow("secondary_cta_url"));
        dateFormatted = cursor.getString(cursor.getColumnIndexOrThrow("date_formatted"));
        timeFormatted = cursor.getString(cursor.getColumnIndexOrThrow("time_formatted"));
        location = cursor.getString(cursor.getColumnIndexOrThrow("location"));
        // Only the stored value 1 means unread: 1 gives true, while 0 or any other number, say 2,
        // gives false.
        isUnread = cursor.getInt(cursor.getColumnIndexOrThrow("is_unread")) == 1;
    }
}
