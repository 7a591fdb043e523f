/*
 * Holds one column as Gson reads it from JSON, with its fields mapped to "key" and "value". The
 * public fields and the accessors reach the same two strings.
 */
package com.zoho.invoice.modules.common.list.customization;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** One list column: its key (label) and value (column name). */
public class EntityListColumn implements Serializable {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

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

}
