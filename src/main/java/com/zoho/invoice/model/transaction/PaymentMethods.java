/*
 * Holds one payment method option as a code and its formatted text, filled by Gson from "code" and
 * "value_formatted"; the getters and setters only pass the public fields through.
 */
package com.zoho.invoice.model.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment method option. */
public class PaymentMethods implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("value_formatted")
    public String value_formatted;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getValue_formatted() {
        return value_formatted;
    }

    public void setValue_formatted(String value_formatted) {
        this.value_formatted = value_formatted;
    }

}
