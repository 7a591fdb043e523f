/*
 * Holds one payment form option that Gson parses from JSON: a raw value, its formatted text and a
 * default flag. The accessors only read and write the public fields. Absent keys leave the strings
 * null and isDefault false, and Serializable lets the object go through Java serialization.
 */
package com.zoho.invoice.model.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment form option (for example CFDI forms of payment). */
public class PaymentForm implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("value_formatted")
    public String value_formatted;
    @SerializedName("is_default")
    public boolean isDefault;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_formatted() {
        return value_formatted;
    }

    public void setValue_formatted(String value_formatted) {
        this.value_formatted = value_formatted;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

}
