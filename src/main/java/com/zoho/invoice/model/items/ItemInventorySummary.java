/*
 * Holds four pending quantities of an item, each as text the server already formatted, so they can
 * be shown as they are but cannot be summed or compared without parsing. The class has getters
 * only, so once Gson fills it the values change only through direct writes to the public fields.
 */
package com.zoho.invoice.model.items;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The quantities of an item still to be shipped, invoiced, billed and received, as the server formats them. */
public class ItemInventorySummary implements Serializable {
    @SerializedName("qty_to_be_shipped_formatted")
    public String qty_to_be_shipped_formatted;
    @SerializedName("qty_to_be_invoiced_formatted")
    public String qty_to_be_invoiced_formatted;
    @SerializedName("qty_to_be_billed_formatted")
    public String qty_to_be_billed_formatted;
    @SerializedName("qty_to_be_received_formatted")
    public String qty_to_be_received_formatted;

    public String getQty_to_be_shipped_formatted() {
        return qty_to_be_shipped_formatted;
    }

    public String getQty_to_be_invoiced_formatted() {
        return qty_to_be_invoiced_formatted;
    }

    public String getQty_to_be_billed_formatted() {
        return qty_to_be_billed_formatted;
    }

    public String getQty_to_be_received_formatted() {
        return qty_to_be_received_formatted;
    }
}
