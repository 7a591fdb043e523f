/*
 * Holds one challan type as the pair of strings Gson fills from challan_type and
 * challan_type_formatted. The getters and setters read and write the public fields directly, and
 * the class is Serializable so it can be passed as a whole.
 */
package com.zoho.invoice.model.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A delivery challan type. */
public class ChallanType implements Serializable {
    @SerializedName("challan_type")
    public String challan_type;
    @SerializedName("challan_type_formatted")
    public String challan_type_formatted;

    public String getChallan_type() {
        return challan_type;
    }

    public void setChallan_type(String challan_type) {
        this.challan_type = challan_type;
    }

    public String getChallan_type_formatted() {
        return challan_type_formatted;
    }

    public void setChallan_type_formatted(String challan_type_formatted) {
        this.challan_type_formatted = challan_type_formatted;
    }

}
