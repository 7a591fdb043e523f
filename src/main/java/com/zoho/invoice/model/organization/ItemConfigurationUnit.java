package com.zoho.invoice.model.organization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A unit quantity code (UQC) for items. */
public class ItemConfigurationUnit implements Serializable {
    @SerializedName("uqc")
    public String uqc;
    @SerializedName("uqc_display_name")
    public String uqcDisplayName;

    public String getUqc() {
        return uqc;
    }

    public void setUqc(String uqc) {
        this.uqc = uqc;
    }

    public String getUqcDisplayName() {
        return uqcDisplayName;
    }

    public void setUqcDisplayName(String uqcDisplayName) {
        this.uqcDisplayName = uqcDisplayName;
    }

}
