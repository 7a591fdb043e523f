/*
 * Holds one option as a pair of strings that Gson fills from "value" and "value_formatted"; the
 * getters and setters only pass the public fields through, so both routes see the same state.
 */
package com.zoho.invoice.model.settings.tax;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A tax specific type option. */
public class TaxSpecificValues implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("value_formatted")
    public String valueFormatted;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueFormatted() {
        return valueFormatted;
    }

    public void setValueFormatted(String valueFormatted) {
        this.valueFormatted = valueFormatted;
    }

}
