/*
 * Holds one brand as Gson reads it: the name and its id from the keys brand and brand_id.
 * isSelected comes from is_selected and reads false when absent; its accessors use the JavaBean
 * boolean names.
 */
package com.zoho.invoice.model.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** An item brand. */
public class Brand implements Serializable {
    @SerializedName("brand")
    public String brand;
    @SerializedName("brand_id")
    public String brand_id;
    @SerializedName("is_selected")
    public boolean isSelected;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
