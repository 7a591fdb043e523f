/*
 * Holds one revenue recognition rule as Gson fills it from JSON, one public field per annotated
 * key. Absent keys leave the strings null and the default flag false. The accessors only read or
 * write the matching field, so setting a value through the field or through its setter has the
 * same effect.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A revenue recognition rule. */
public class RevenueRecognitionRule implements Serializable {
    @SerializedName("rule_id")
    public String rule_id;
    @SerializedName("name")
    public String name;
    /**
     * A primitive boolean, so a rule whose response omits the key is treated as not default.
     */
    @SerializedName("is_default")
    public boolean is_default;
    /**
     * The deferred revenue account's id and display name are two independent strings. Changing one
     * through its setter does not update the other.
     */
    @SerializedName("deferred_revenue_account_id")
    public String deferred_revenue_account_id;
    @SerializedName("deferred_revenue_account_name")
    public String deferred_revenue_account_name;
    @SerializedName("allocation_mode")
    public String allocation_mode;

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    public String getDeferred_revenue_account_id() {
        return deferred_revenue_account_id;
    }

    public void setDeferred_revenue_account_id(String deferred_revenue_account_id) {
        this.deferred_revenue_account_id = deferred_revenue_account_id;
    }

    public String getDeferred_revenue_account_name() {
        return deferred_revenue_account_name;
    }

    public void setDeferred_revenue_account_name(String deferred_revenue_account_name) {
        this.deferred_revenue_account_name = deferred_revenue_account_name;
    }

    public String getAllocation_mode() {
        return allocation_mode;
    }

    public void setAllocation_mode(String allocation_mode) {
        this.allocation_mode = allocation_mode;
    }

}
