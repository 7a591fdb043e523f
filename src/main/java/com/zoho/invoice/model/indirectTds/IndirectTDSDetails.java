/*
 * Holds one indirect TDS section as Gson reads it. The percentage stays text, so any rate
 * arithmetic has to parse it first and handle a null or non-numeric value; the accessors wrap the
 * same public fields.
 */
package com.zoho.invoice.model.indirectTds;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An indirect TDS section: id, label text and percentage. */
public class IndirectTDSDetails implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("text")
    public String text;
    @SerializedName("percentage")
    public String percentage;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

}
