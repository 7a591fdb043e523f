/*
 * Holds one payment mode that Gson parses from snake_case keys: its id, name and default flag. The
 * accessors only read and write the public fields. Absent keys leave the strings null and
 * isDefault false, and Serializable lets the object go through Java serialization.
 */
package com.zoho.invoice.model.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment mode. */
public class PaymentMode implements Serializable {
    @SerializedName("payment_mode_id")
    public String paymentModeID;
    @SerializedName("name")
    public String name;
    @SerializedName("is_default")
    public boolean isDefault;

    public String getPaymentModeID() {
        return paymentModeID;
    }

    public void setPaymentModeID(String paymentModeID) {
        this.paymentModeID = paymentModeID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

}
