/*
 * Holds one package unit code as Gson reads it from JSON. Gson fills each public field from the
 * key in its annotation and leaves absent keys at their Java defaults. Every getter and setter
 * reads or writes exactly one of those fields, so the fields and accessors always agree.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A package unit code. */
public class PackageUnitCode implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("code_name")
    public String code_name;
    @SerializedName("code_description")
    public String code_description;
    /**
     * A primitive boolean, so a response without this key reads as false rather than unknown.
     */
    @SerializedName("can_use_code")
    public boolean can_use_code;
    /**
     * A primitive int, so a missing sort order becomes 0 and cannot be told apart from an explicit
     * 0.
     */
    @SerializedName("sort_order")
    public int sort_order;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode_name() {
        return code_name;
    }

    public void setCode_name(String code_name) {
        this.code_name = code_name;
    }

    public String getCode_description() {
        return code_description;
    }

    public void setCode_description(String code_description) {
        this.code_description = code_description;
    }

    public boolean getCan_use_code() {
        return can_use_code;
    }

    public void setCan_use_code(boolean can_use_code) {
        this.can_use_code = can_use_code;
    }

    public int getSort_order() {
        return sort_order;
    }

    public void setSort_order(int sort_order) {
        this.sort_order = sort_order;
    }

}
