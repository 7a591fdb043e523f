/*
 * Holds one option that Gson parses, with the regimes it applies to as a list of strings. The
 * getter hands back the same ArrayList the field holds, so changes made through it alter this
 * object.
 */
package com.zoho.invoice.model.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** A CFDI usage or reference type, with the tax regimes it applies to. */
public class CFDIUsageAndReferenceType implements Serializable {
    @SerializedName("value")
    public String value;
    @SerializedName("value_formatted")
    public String value_formatted;
    /**
     * Null when the JSON has no supported_tax_regimes key, since Gson leaves an absent field at
     * its default; check it before iterating.
     */
    @SerializedName("supported_tax_regimes")
    public ArrayList<String> supported_tax_regimes;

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

    public ArrayList<String> getSupported_tax_regimes() {
        return supported_tax_regimes;
    }

    public void setSupported_tax_regimes(ArrayList<String> supported_tax_regimes) {
        this.supported_tax_regimes = supported_tax_regimes;
    }

}
