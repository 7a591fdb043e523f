/*
 * Pairs a label with a value, both Strings that Gson reads from the keys "label" and "value". The
 * fields are public, so the getters and setters are only another way to reach the same data.
 */
package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A placeholder offered for a project invoice's item name or description. */
public class ViewTypePlaceHolderDetails implements Serializable {
    @SerializedName("label")
    public String label;
    @SerializedName("value")
    public String value;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
