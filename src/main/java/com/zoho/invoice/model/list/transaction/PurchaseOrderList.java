/*
 * Holds one purchase order as a list row, filled by Gson from a list response or rebuilt from
 * Details. getPurchaseOrders turns it into a row for the purchase order table. The getters and
 * setters only read and write the public fields. Storing goes one way: nothing here reads a row
 * back from a cursor, so the column names in getPurchaseOrders must match those used wherever that
 * table is read.
 */
package com.zoho.invoice.model.list.transaction;

import com.google.gson.annotations.SerializedName;
import android.content.ContentValues;

import java.io.Serializable;

/** A purchase order row of the purchase orders list. */
public class PurchaseOrderList implements Serializable {

    /**
     * No-argument constructor, which Gson can use before it fills the fields by their keys.
     */
    public PurchaseOrderList() {
    }

    /** The row of a record opened from the list, rebuilt from its details (the fields of the same names) after it changed. */
    public PurchaseOrderList(com.zoho.invoice.model.transaction.Details details, boolean isUpdated) {
        // Ten fields are copied. purchaseorder_number, reference_number, status_formatted,
        // order_status_formatted and date stay null, and is_backorder and is_drop_shipment stay
        // false. getPurchaseOrders on such a row therefore writes null or false for those columns.
        this.purchaseorder_id = details.getPurchaseorder_id();
        this.vendor_name = details.getVendor_name();
        this.status = details.getStatus();
        this.order_status = details.getOrder_status();
        this.billed_status = details.getBilled_status();
        this.billed_status_formatted = details.getBilled_status_formatted();
        this.received_status = details.getReceived_status();
        this.received_status_formatted = details.getReceived_status_formatted();
        this.date_formatted = details.getDate_formatted();
        this.total_formatted = details.getTotal_formatted();
    }
    /**
     * purchaseorder_id is written to transaction_id, so it must be set before getPurchaseOrders,
     * or the row gets a null id.
     */
    @SerializedName("purchaseorder_id")
    public String purchaseorder_id;
    @SerializedName("purchaseorder_number")
    public String purchaseorder_number;
    @SerializedName("vendor_name")
    public String vendor_name;
    @SerializedName("reference_number")
    public String reference_number;
    @SerializedName("status")
    public String status;
    @SerializedName("status_formatted")
    public String status_formatted;
    @SerializedName("order_status")
    public String order_status;
    @SerializedName("order_status_formatted")
    public String order_status_formatted;
    /**
     * Billed status and received status each come as a code plus its formatted text, and
     * getPurchaseOrders stores both halves of each.
     */
    @SerializedName("billed_status")
    public String billed_status;
    @SerializedName("billed_status_formatted")
    public String billed_status_formatted;
    @SerializedName("received_status")
    public String received_status;
    @SerializedName("received_status_formatted")
    public String received_status_formatted;
    @SerializedName("date")
    public String date;
    @SerializedName("date_formatted")
    public String date_formatted;
    /**
     * The total is kept only as formatted text.
     */
    @SerializedName("total_formatted")
    public String total_formatted;
    /**
     * Primitive booleans, so a response without these keys leaves them false.
     */
    @SerializedName("is_backorder")
    public boolean is_backorder;
    @SerializedName("is_drop_shipment")
    public boolean is_drop_shipment;

    public String getPurchaseorder_id() {
        return purchaseorder_id;
    }

    public void setPurchaseorder_id(String purchaseorder_id) {
        this.purchaseorder_id = purchaseorder_id;
    }

    public String getPurchaseorder_number() {
        return purchaseorder_number;
    }

    public void setPurchaseorder_number(String purchaseorder_number) {
        this.purchaseorder_number = purchaseorder_number;
    }

    public String getVendor_name() {
        return vendor_name;
    }

    public void setVendor_name(String vendor_name) {
        this.vendor_name = vendor_name;
    }

    public String getReference_number() {
        return reference_number;
    }

    public void setReference_number(String reference_number) {
        this.reference_number = reference_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_formatted() {
        return status_formatted;
    }

    public void setStatus_formatted(String status_formatted) {
        this.status_formatted = status_formatted;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_status_formatted() {
        return order_status_formatted;
    }

    public void setOrder_status_formatted(String order_status_formatted) {
        this.order_status_formatted = order_status_formatted;
    }

    public String getBilled_status() {
        return billed_status;
    }

    public void setBilled_status(String billed_status) {
        this.billed_status = billed_status;
    }

    public String getBilled_status_formatted() {
        return billed_status_formatted;
    }

    public void setBilled_status_formatted(String billed_status_formatted) {
        this.billed_status_formatted = billed_status_formatted;
    }

    public String getReceived_status() {
        return received_status;
    }

    public void setReceived_status(String received_status) {
        this.received_status = received_status;
    }

    public String getReceived_status_formatted() {
        return received_status_formatted;
    }

    public void setReceived_status_formatted(String received_status_formatted) {
        this.received_status_formatted = received_status_formatted;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate_formatted() {
        return date_formatted;
    }

    public void setDate_formatted(String date_formatted) {
        this.date_formatted = date_formatted;
    }

    public String getTotal_formatted() {
        return total_formatted;
    }

    public void setTotal_formatted(String total_formatted) {
        this.total_formatted = total_formatted;
    }

    public boolean getIs_backorder() {
        return is_backorder;
    }

    public void setIs_backorder(boolean is_backorder) {
        this.is_backorder = is_backorder;
    }

    public boolean getIs_drop_shipment() {
        return is_drop_shipment;
    }

    public void setIs_drop_shipment(boolean is_drop_shipment) {
        this.is_drop_shipment = is_drop_shipment;
    }

    /** The purchase order table's row for this order. */
    public ContentValues getPurchaseOrders(String companyId) {
        // A new ContentValues is made on each call, so one order can be turned into rows for
        // several companies without any shared state.
        ContentValues values = new ContentValues();
        // companyID records which company the row belongs to. It is passed in, not held by the
        // object.
        values.put("companyID", companyId);
        // The table uses generic transaction columns: purchaseorder_id goes in transaction_id,
        // purchaseorder_number in transaction_number and vendor_name in contact_name.
        values.put("transaction_id", purchaseorder_id);
        values.put("transaction_number", purchaseorder_number);
        values.put("contact_name", vendor_name);
        // reference_number and the four status pairs keep their own names as columns.
        values.put("reference_number", reference_number);
        values.put("status", status);
        values.put("status_formatted", status_formatted);
        values.put("order_status", order_status);
        values.put("order_status_formatted", order_status_formatted);
        values.put("billed_status", billed_status);
        values.put("billed_status_formatted", billed_status_formatted);
        values.put("received_status", received_status);
        values.put("received_status_formatted", received_status_formatted);
        // ContentValues holds these as Boolean objects, which SQLite binds as 1 or 0.
        values.put("is_backorder", is_backorder);
        values.put("is_drop_shipment", is_drop_shipment);
        // Only the formatted date is written; the raw date field is not stored.
        values.put("date_formatted", date_formatted);
        values.put("total_formatted", total_formatted);
        return values;
    }
}
