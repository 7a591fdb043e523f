/*
 * Describes one level of an item classification code: the code, its class name, the level as text
 * and whether the code may be used. Gson fills the fields by their JSON keys, and the accessors
 * read and write the same fields.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An item classification code level. */
public class ItemClassificationCode implements Serializable {
    @SerializedName("item_classification_code")
    public String item_classification_code;
    @SerializedName("item_class_name")
    public String item_class_name;
    @SerializedName("item_class_level")
    public String item_class_level;
    /**
     * False when can_use_code is absent, because a primitive boolean cannot be null; its getter is
     * named getCan_use_code, not isCan_use_code.
     */
    @SerializedName("can_use_code")
    public boolean can_use_code;

    public String getItem_classification_code() {
        return item_classification_code;
    }

    public void setItem_classification_code(String item_classification_code) {
        this.item_classification_code = item_classification_code;
    }

    public String getItem_class_name() {
        return item_class_name;
    }

    public void setItem_class_name(String item_class_name) {
        this.item_class_name = item_class_name;
    }

    public String getItem_class_level() {
        return item_class_level;
    }

    public void setItem_class_level(String item_class_level) {
        this.item_class_level = item_class_level;
    }

    public boolean getCan_use_code() {
        return can_use_code;
    }

    public void setCan_use_code(boolean can_use_code) {
        this.can_use_code = can_use_code;
    }

}
