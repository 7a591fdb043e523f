/*
 * Pairs an Avalara tax code with its id. Gson reads both from their keys into public Strings,
 * which the accessors expose without checks.
 */
package com.zoho.invoice.model.settings.tax;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An Avalara tax code. */
public class AvalaraTaxCode implements Serializable {
    @SerializedName("tax_code_id")
    public String tax_code_id;
    @SerializedName("tax_code")
    public String tax_code;

    public String getTax_code_id() {
        return tax_code_id;
    }

    public void setTax_code_id(String tax_code_id) {
        this.tax_code_id = tax_code_id;
    }

    public String getTax_code() {
        return tax_code;
    }

    public void setTax_code(String tax_code) {
        this.tax_code = tax_code;
    }

}
