/*
 * Holds one warehouse as Gson reads it from JSON, filling each public field from its annotated
 * key. Absent keys leave the strings null, the primitive flags false and the boxed flag null. Each
 * getter and setter reads or writes one field and nothing more, so the object keeps no rules of
 * its own beyond those defaults.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A warehouse (location) of the organisation. */
public class Warehouse implements Serializable {
    @SerializedName("warehouse_id")
    public String warehouse_id;
    @SerializedName("warehouse_name")
    public String warehouse_name;
    @SerializedName("status")
    public String status;
    @SerializedName("tax_reg_no")
    public String tax_reg_no;
    @SerializedName("default_receiving_storage_id")
    public String default_receiving_storage_id;
    /**
     * A primitive boolean, so a warehouse whose response omits this key is not primary.
     */
    @SerializedName("is_primary")
    public boolean is_primary;
    /**
     * Unlike the other flags this is a boxed Boolean, so null means the key was absent, which
     * differs from an explicit false. Callers that unbox it must handle null.
     */
    @SerializedName("is_permitted_warehouse")
    public Boolean is_permitted_warehouse;
    /**
     * A primitive boolean, so an absent key reads as storage locations being off.
     */
    @SerializedName("is_storage_location_enabled")
    public boolean is_storage_location_enabled;
    /**
     * The JSON key is parent_id, while the field and its accessors use parentID. The field can be
     * renamed only while its annotation keeps the key.
     */
    @SerializedName("parent_id")
    public String parentID;

    public String getWarehouse_id() {
        return warehouse_id;
    }

    public void setWarehouse_id(String warehouse_id) {
        this.warehouse_id = warehouse_id;
    }

    public String getWarehouse_name() {
        return warehouse_name;
    }

    public void setWarehouse_name(String warehouse_name) {
        this.warehouse_name = warehouse_name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTax_reg_no() {
        return tax_reg_no;
    }

    public void setTax_reg_no(String tax_reg_no) {
        this.tax_reg_no = tax_reg_no;
    }

    public String getDefault_receiving_storage_id() {
        return default_receiving_storage_id;
    }

    public void setDefault_receiving_storage_id(String default_receiving_storage_id) {
        this.default_receiving_storage_id = default_receiving_storage_id;
    }

    public boolean getIs_primary() {
        return is_primary;
    }

    public void setIs_primary(boolean is_primary) {
        this.is_primary = is_primary;
    }

    public Boolean getIs_permitted_warehouse() {
        return is_permitted_warehouse;
    }

    public void setIs_permitted_warehouse(Boolean is_permitted_warehouse) {
        this.is_permitted_warehouse = is_permitted_warehouse;
    }

    public boolean getIs_storage_location_enabled() {
        return is_storage_location_enabled;
    }

    public void setIs_storage_location_enabled(boolean is_storage_location_enabled) {
        this.is_storage_location_enabled = is_storage_location_enabled;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

}
