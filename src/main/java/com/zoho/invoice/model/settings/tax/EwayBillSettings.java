package com.zoho.invoice.model.settings.tax;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The organisation's e-way bill settings: whether e-way bills are on, whether the e-way bill
 * portal account is connected (active) and under which user, and the GSTIN it is registered with.
 */
public class EwayBillSettings implements Serializable {

    @SerializedName("is_ewaybill_enabled")
    private boolean ewayBillEnabled;

    @SerializedName("is_active")
    private boolean active;

    @SerializedName("ewaybill_username")
    private String ewayBillUserName;

    @SerializedName("ewaybill_password")
    private String password;

    @SerializedName("tax_reg_no")
    private String taxRegNumber;

    public boolean isEwayBillEnabled() {
        return ewayBillEnabled;
    }

    public boolean isActive() {
        return active;
    }

    public String getEwayBillUserName() {
        return ewayBillUserName;
    }

    public void setEwayBillUserName(String ewayBillUserName) {
        this.ewayBillUserName = ewayBillUserName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTaxRegNumber() {
        return taxRegNumber;
    }
}
