/*
 * Holds a merchant's id, name and GST number as public Strings that Gson fills by key. The
 * accessors add nothing beyond reading and writing those fields.
 */
package com.zoho.invoice.model.settings.misc;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A merchant. */
public class Merchant implements Serializable {
    @SerializedName("merchant_id")
    public String merchant_id;
    @SerializedName("merchant_name")
    public String merchant_name;
    /**
     * The GST number is kept as given, with no format or length check, and is null when the key is
     * absent.
     */
    @SerializedName("gst_no")
    public String gst_no;

    public String getMerchant_id() {
        return merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public String getGst_no() {
        return gst_no;
    }

    public void setGst_no(String gst_no) {
        this.gst_no = gst_no;
    }

}
