package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A project invoice view type: how an item of a project invoice is named. */
public class ViewTypeDetails implements Serializable {
    @SerializedName("item_name")
    public String item_name;
    @SerializedName("view_type")
    public Integer view_type;

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public Integer getView_type() {
        return view_type;
    }

    public void setView_type(Integer view_type) {
        this.view_type = view_type;
    }

}
