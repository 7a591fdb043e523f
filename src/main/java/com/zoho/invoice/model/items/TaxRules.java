/*
 * Holds a tax rule's id and name as Gson fills them from the annotated keys, leaving a field null
 * when its key is missing. Each accessor reads or writes only its own field.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A sales or purchase tax rule. */
public class TaxRules implements Serializable {
    @SerializedName("tax_rule_id")
    public String tax_rule_id;
    @SerializedName("tax_rule_name")
    public String tax_rule_name;

    public String getTax_rule_id() {
        return tax_rule_id;
    }

    public void setTax_rule_id(String tax_rule_id) {
        this.tax_rule_id = tax_rule_id;
    }

    public String getTax_rule_name() {
        return tax_rule_name;
    }

    public void setTax_rule_name(String tax_rule_name) {
        this.tax_rule_name = tax_rule_name;
    }

}
