/*
 * Holds one tax treatment: a code, a value and its formatted text, plus two flags. The flags tell
 * whether sales and purchases may use the treatment. Gson fills the public fields by key.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A tax treatment and whether sales and purchases may use it. */
public class TaxTreatments implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("value")
    public String value;
    @SerializedName("value_formatted")
    public String value_formatted;
    /**
     * The Java names drop the "is_" prefix of the JSON keys. Both flags are primitives, so a
     * treatment sent without a key counts as not allowed for that side.
     */
    @SerializedName("is_allowed_for_sales")
    public boolean allowed_for_sales;
    @SerializedName("is_allowed_for_purchase")
    public boolean allowed_for_purchase;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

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

    /**
     * Lists for sales forms should keep only treatments where this is true;
     * getAllowed_for_purchase plays the same role for purchases.
     */
    public boolean getAllowed_for_sales() {
        return allowed_for_sales;
    }

    public void setAllowed_for_sales(boolean allowed_for_sales) {
        this.allowed_for_sales = allowed_for_sales;
    }

    public boolean getAllowed_for_purchase() {
        return allowed_for_purchase;
    }

    public void setAllowed_for_purchase(boolean allowed_for_purchase) {
        this.allowed_for_purchase = allowed_for_purchase;
    }

}
