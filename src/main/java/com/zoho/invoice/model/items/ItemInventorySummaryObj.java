package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The answer to an item's inventory summary request. */
public class ItemInventorySummaryObj implements Serializable {
    @SerializedName("inventory_summary")
    public ItemInventorySummary inventory_summary;
}
