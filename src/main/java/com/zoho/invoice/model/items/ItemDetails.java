package com.zoho.invoice.model.items;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.zoho.finance.common.BaseAppDelegate;
import com.zoho.finance.model.customfields.CustomField;
import com.zoho.invoice.model.transaction.EInvoiceDetails;

import java.io.Serializable;
import java.util.ArrayList;

/** An item as its details screen shows it, as the server sends it under "item". */
public class ItemDetails implements Serializable {
    @SerializedName("item_id")
    public String item_id;
    @SerializedName("item_type")
    public String item_type;
    @SerializedName("hsn_or_sac")
    public String hsn_or_sac;
    @SerializedName("can_be_sold")
    public boolean can_be_sold;
    @SerializedName("can_be_purchased")
    public boolean can_be_purchased;
    @SerializedName("is_storage_location_enabled")
    public boolean is_storage_location_enabled;
    @SerializedName("custom_fields")
    public ArrayList<CustomField> custom_fields;
    @SerializedName("einvoice_details")
    public EInvoiceDetails einvoice_details;
    @SerializedName("sku")
    public String sku;
    @SerializedName("name")
    public String name;
    @SerializedName("unit")
    public String unit;
    @SerializedName("image_document_id")
    public String image_document_id;
    @SerializedName("description")
    public String description;
    @SerializedName("purchase_description")
    public String purchase_description;
    /** The item's stock per warehouse or branch. */
    @SerializedName("locations")
    public ArrayList<WarehouseLocation> locationList;

    public String getItem_id() {
        return item_id;
    }

    public String getItem_type() {
        return item_type;
    }

    public String getHsn_or_sac() {
        return hsn_or_sac;
    }

    public boolean getCan_be_sold() {
        return can_be_sold;
    }

    public boolean getCan_be_purchased() {
        return can_be_purchased;
    }

    public boolean is_storage_location_enabled() {
        return is_storage_location_enabled;
    }

    public ArrayList<CustomField> getCustom_fields() {
        return custom_fields;
    }

    public EInvoiceDetails getEinvoice_details() {
        return einvoice_details;
    }

    /**
     * The item's value of the field that the organisation's item code setting names (its value
     * node, e.g. "hsn_or_sac"); null when the item has no such field or it is empty.
     */
    public String getItemCodeValue(String valueNode) {
        if (valueNode == null || valueNode.isEmpty()) return null;
        JsonElement value = BaseAppDelegate.gson.toJsonTree(this).getAsJsonObject().get(valueNode);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
