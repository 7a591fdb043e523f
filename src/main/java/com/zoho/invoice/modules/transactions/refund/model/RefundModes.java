/*
 * Holds one refund mode as Gson reads it: payment mode id, name and default flag, kept as public
 * fields with matching getters and setters.
 */
package com.zoho.invoice.modules.transactions.refund.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A refund mode. */
public class RefundModes implements Serializable {
    @SerializedName("payment_mode_id")
    public String payment_mode_id;
    @SerializedName("name")
    public String name;
    /**
     * A primitive, so it stays false when the JSON has no is_default, while the String fields stay
     * null.
     */
    @SerializedName("is_default")
    public boolean is_default;

    public String getPayment_mode_id() {
        return payment_mode_id;
    }

    public void setPayment_mode_id(String payment_mode_id) {
        this.payment_mode_id = payment_mode_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

}
