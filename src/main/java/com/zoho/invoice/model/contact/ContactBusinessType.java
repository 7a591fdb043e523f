/*
 * Pairs a business type's server value with the label shown for it, both read by Gson from the
 * value and label keys; the accessors wrap the same public fields.
 */
package com.zoho.invoice.model.contact;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A contact business type option. */
public class ContactBusinessType implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("label")
    public String label;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
