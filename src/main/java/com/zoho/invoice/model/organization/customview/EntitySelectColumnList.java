package com.zoho.invoice.model.organization.customview;

import com.google.gson.annotations.SerializedName;
import com.zoho.invoice.modules.common.list.customization.EntityListColumn;

import java.io.Serializable;
import java.util.ArrayList;

/** The list columns an organisation can pick for a module; picklist holds the picklist module's columns. */
public class EntitySelectColumnList implements Serializable {
    @SerializedName("picklist")
    public ArrayList<EntityListColumn> picklist;

    public ArrayList<EntityListColumn> getPicklist() {
        return picklist;
    }

    public void setPicklist(ArrayList<EntityListColumn> picklist) {
        this.picklist = picklist;
    }

}
