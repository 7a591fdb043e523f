/*
 * Carries one price book as Gson reads it from JSON. Each public field is filled from the key
 * named in its annotation, and any key the response lacks leaves its string null or its flag
 * false. Each getter and setter pairs with one field and does nothing else, so reading the field
 * or calling its getter gives the same value.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A price book of the organisation. */
public class PriceBook implements Serializable {
    @SerializedName("pricebook_id")
    public String pricebook_id;
    @SerializedName("pricebook_type")
    public String pricebook_type;
    @SerializedName("name")
    public String name;
    /**
     * The currency's id and its code are both kept as received, and nothing here derives one from
     * the other. A setter that changes one leaves the other as it was.
     */
    @SerializedName("currency_id")
    public String currency_id;
    @SerializedName("currency_code")
    public String currency_code;
    @SerializedName("status")
    public String status;
    /**
     * A primitive boolean, so a price book whose response omits this key reads as false, the same
     * as an explicit false.
     */
    @SerializedName("is_increase")
    public boolean is_increase;
    @SerializedName("sales_or_purchase_type")
    public String sales_or_purchase_type;
    @SerializedName("pricing_scheme")
    public String pricing_scheme;
    /**
     * Kept as the server's text rather than a number, so any arithmetic must parse it first and
     * cope with null when the key is absent.
     */
    @SerializedName("percentage")
    public String percentage;

    public String getPricebook_id() {
        return pricebook_id;
    }

    public void setPricebook_id(String pricebook_id) {
        this.pricebook_id = pricebook_id;
    }

    public String getPricebook_type() {
        return pricebook_type;
    }

    public void setPricebook_type(String pricebook_type) {
        this.pricebook_type = pricebook_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean getIs_increase() {
        return is_increase;
    }

    public void setIs_increase(boolean is_increase) {
        this.is_increase = is_increase;
    }

    public String getSales_or_purchase_type() {
        return sales_or_purchase_type;
    }

    public void setSales_or_purchase_type(String sales_or_purchase_type) {
        this.sales_or_purchase_type = sales_or_purchase_type;
    }

    public String getPricing_scheme() {
        return pricing_scheme;
    }

    public void setPricing_scheme(String pricing_scheme) {
        this.pricing_scheme = pricing_scheme;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

}
