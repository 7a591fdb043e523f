package com.zoho.invoice.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A plain id and text pair (timezones, states, industries, languages, recurrence frequencies). */
public class CommonDetails implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("text")
    public String text;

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

}
