/*
 * Holds one sales order row of a list. Gson fills it from a list response, where each annotated
 * field takes the JSON key named in its annotation, or the Details constructor fills it when a
 * record already on screen has changed. Both paths write the same public fields, which the getters
 * and setters read and replace directly, with no checks or copies. Every field is a String or a
 * boolean, so a whole row can pass through Java serialization with no further work.
 */
package com.zoho.invoice.model.list.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A sales order row of the sales orders list. */
public class SalesOrderList implements Serializable {

    /**
     * Declared because adding the Details constructor removes Java's implicit no-argument one.
     * Gson uses it to build rows from JSON, and every field stays null or false until its key is
     * read.
     */
    public SalesOrderList() {
    }

    /** The row of a record opened from the list, rebuilt from its details (the fields of the same names) after it changed. */
    public SalesOrderList(com.zoho.invoice.model.transaction.Details details, boolean isUpdated) {
        // Only these five values are copied. Number, customer name, reference, formatted statuses,
        // color code, raw date and both flags keep their defaults, so a rebuilt row carries only
        // what is taken from details here. A null details throws NullPointerException at this
        // first call.
        this.salesorder_id = details.getSalesorder_id();
        this.status = details.getStatus();
        this.order_status = details.getOrder_status();
        this.date_formatted = details.getDate_formatted();
        this.total_formatted = details.getTotal_formatted();
    }
    @SerializedName("salesorder_id")
    public String salesorder_id;
    @SerializedName("salesorder_number")
    public String salesorder_number;
    /**
     * The JSON key is customer_name while the field and its accessors say contact_name, so the
     * annotation alone ties them together.
     */
    @SerializedName("customer_name")
    public String contact_name;
    @SerializedName("reference_number")
    public String reference_number;
    @SerializedName("status")
    public String status;
    @SerializedName("status_formatted")
    public String status_formatted;
    /**
     * Kept apart from status, so the row carries two raw status values, each with its own
     * formatted text. The Details constructor copies both raw values and neither formatted one.
     */
    @SerializedName("order_status")
    public String order_status;
    @SerializedName("order_status_formatted")
    public String order_status_formatted;
    @SerializedName("order_sub_status_formatted")
    public String order_sub_status_formatted;
    @SerializedName("color_code")
    public String color_code;
    @SerializedName("date")
    public String date;
    @SerializedName("date_formatted")
    public String date_formatted;
    @SerializedName("total_formatted")
    public String total_formatted;
    /**
     * Primitive booleans read false when the key is absent from the JSON, so a missing flag cannot
     * be told apart from an explicit false.
     */
    @SerializedName("is_backorder")
    public boolean is_backorder;
    @SerializedName("is_drop_shipment")
    public boolean is_drop_shipment;

    public String getSalesorder_id() {
        return salesorder_id;
    }

    public void setSalesorder_id(String salesorder_id) {
        this.salesorder_id = salesorder_id;
    }

    public String getSalesorder_number() {
        return salesorder_number;
    }

    public void setSalesorder_number(String salesorder_number) {
        this.salesorder_number = salesorder_number;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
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

    public String getOrder_sub_status_formatted() {
        return order_sub_status_formatted;
    }

    public void setOrder_sub_status_formatted(String order_sub_status_formatted) {
        this.order_sub_status_formatted = order_sub_status_formatted;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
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

    /**
     * Boolean accessors use get rather than is. Gson maps the fields directly, so renaming these
     * accessors does not change parsing.
     */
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

}
