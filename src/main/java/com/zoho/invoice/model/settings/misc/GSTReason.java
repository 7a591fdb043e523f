/*
 * Gson reads "reason" and "reason_formatted" into two public Strings: the raw reason and its
 * formatted text. Because the fields are public, the getters and setters are plain copies with no
 * checks.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A GST reason option. */
public class GSTReason implements Serializable {
    @SerializedName("reason")
    public String reason;
    @SerializedName("reason_formatted")
    public String reason_formatted;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason_formatted() {
        return reason_formatted;
    }

    public void setReason_formatted(String reason_formatted) {
        this.reason_formatted = reason_formatted;
    }

}
