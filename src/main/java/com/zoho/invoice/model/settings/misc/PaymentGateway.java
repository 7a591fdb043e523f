/*
 * Holds one gateway as four public Strings that Gson fills from their keys. The gateway name comes
 * twice: gateway_name is the raw name and gateway_name_formatted its display form. The getters and
 * setters only copy fields.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A payment gateway configured for the organisation. */
public class PaymentGateway implements Serializable {
    @SerializedName("gateway_name")
    public String gateway_name;
    @SerializedName("gateway_name_formatted")
    public String gateway_name_formatted;
    /**
     * Kept as an opaque String; nothing in this class reads or interprets it.
     */
    @SerializedName("additional_field1")
    public String additional_field1;
    /**
     * Nullable like every field here; a gateway sent without "currency_id" leaves it null.
     */
    @SerializedName("currency_id")
    public String currency_id;

    public String getGateway_name() {
        return gateway_name;
    }

    public void setGateway_name(String gateway_name) {
        this.gateway_name = gateway_name;
    }

    public String getGateway_name_formatted() {
        return gateway_name_formatted;
    }

    public void setGateway_name_formatted(String gateway_name_formatted) {
        this.gateway_name_formatted = gateway_name_formatted;
    }

    public String getAdditional_field1() {
        return additional_field1;
    }

    public void setAdditional_field1(String additional_field1) {
        this.additional_field1 = additional_field1;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

}
