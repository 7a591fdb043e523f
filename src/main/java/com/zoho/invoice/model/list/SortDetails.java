/*
 * Holds one sortable column option as Gson reads it from JSON: a key, a value and a sortable flag
 * that is false when its key is absent. The accessors touch only those fields.
 */
package com.zoho.invoice.model.list;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One column a list can be sorted by: label (key) and column name (value). */
public class SortDetails implements Serializable {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;
    @SerializedName("is_sortable")
    public boolean is_sortable;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getIs_sortable() {
        return is_sortable;
    }

    public void setIs_sortable(boolean is_sortable) {
        this.is_sortable = is_sortable;
    }

    /**
     * A second setter for the same flag as setIs_sortable, so whichever of the two runs last
     * decides the value.
     */
    public void set_sortable(boolean value) {
        is_sortable = value;
    }
}
