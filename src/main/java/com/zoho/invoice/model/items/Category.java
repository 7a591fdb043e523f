/*
 * Holds an item category as Gson reads it, with the id of its parent category and a selection flag
 * that the JSON can set through is_selected. The accessors wrap the same public fields.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An item category; "-1" marks the no-category entry. */
public class Category implements Serializable {
    @SerializedName("category_id")
    public String category_id;
    @SerializedName("name")
    public String name;
    @SerializedName("parent_category_id")
    public String parent_category_id;
    /**
     * A primitive, so it reads false when the key is missing; setSelected only changes the field
     * on this object.
     */
    @SerializedName("is_selected")
    public boolean isSelected;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParent_category_id() {
        return parent_category_id;
    }

    public void setParent_category_id(String parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
