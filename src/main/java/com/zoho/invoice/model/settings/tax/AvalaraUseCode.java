/*
 * Holds one Avalara entity use code: its id, the code and a description. Gson reads all three into
 * public Strings, and an absent key leaves its field null. The getters and setters only copy
 * fields and check nothing.
 */
package com.zoho.invoice.model.settings.tax;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An Avalara entity use code. */
public class AvalaraUseCode implements Serializable {
    @SerializedName("use_code_id")
    public String use_code_id;
    @SerializedName("use_code")
    public String use_code;
    @SerializedName("description")
    public String description;

    public String getUse_code_id() {
        return use_code_id;
    }

    public void setUse_code_id(String use_code_id) {
        this.use_code_id = use_code_id;
    }

    public String getUse_code() {
        return use_code;
    }

    public void setUse_code(String use_code) {
        this.use_code = use_code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
