/*
 * Groups one view type number with two lists of label/value placeholders, one for item names and
 * one for item descriptions. Gson builds the whole tree from a single JSON object.
 */
package com.zoho.invoice.model.projects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** The name and description placeholders offered for one project invoice view type. */
public class ViewTypePlaceHolders implements Serializable {
    /**
     * A boxed Integer, so a missing "view_type" stays null; compare with equals or check for null
     * before unboxing.
     */
    @SerializedName("view_type")
    public Integer view_type;
    /**
     * Gson leaves either list null when its key is absent, so an empty list and a missing list are
     * not the same here.
     */
    @SerializedName("item_name")
    public ArrayList<ViewTypePlaceHolderDetails> item_name;
    @SerializedName("item_desc")
    public ArrayList<ViewTypePlaceHolderDetails> item_desc;

    public Integer getView_type() {
        return view_type;
    }

    public void setView_type(Integer view_type) {
        this.view_type = view_type;
    }

    public ArrayList<ViewTypePlaceHolderDetails> getItem_name() {
        return item_name;
    }

    public void setItem_name(ArrayList<ViewTypePlaceHolderDetails> item_name) {
        this.item_name = item_name;
    }

    public ArrayList<ViewTypePlaceHolderDetails> getItem_desc() {
        return item_desc;
    }

    public void setItem_desc(ArrayList<ViewTypePlaceHolderDetails> item_desc) {
        this.item_desc = item_desc;
    }

}
