/*
 * Holds one bill as Gson reads it from a list response, matching each public field to its
 * @SerializedName key, with getters and setters over those fields. The constructor from Details
 * rebuilds a row for a record opened from the list. A second group of fields, reached through
 * getters only, carries what the payment screens list for each bill. getContact_name hands back
 * the vendor name to callers that ask for a contact.
 */
package com.zoho.invoice.model.list.transaction;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A bill row of the bills list. */
public class BillsList implements Serializable {

    /**
     * No-argument constructor, which Gson can use before it fills the fields by their keys.
     */
    public BillsList() {
    }

    /** The row of a record opened from the list, rebuilt from its details (the fields of the same names). */
    public BillsList(com.zoho.invoice.model.transaction.Details details) {
        // Only these six fields are copied. bill_number, vendor_id, due_days and the others stay
        // null, and amount_applied stays 0.0, so a rebuilt row carries only what these six give.
        this.bill_id = details.getBill_id();
        this.vendor_name = details.getVendor_name();
        this.status = details.getStatus();
        this.date_formatted = details.getDate_formatted();
        this.total_formatted = details.getTotal_formatted();
        this.balance_formatted = details.getBalance_formatted();
    }
    @SerializedName("bill_id")
    public String bill_id;
    /**
     * bill_payment_id has no getter or setter, unlike the fields around it, so it is reached only
     * as a public field.
     */
    @SerializedName("bill_payment_id")
    public String bill_payment_id;
    @SerializedName("bill_number")
    public String bill_number;
    @SerializedName("vendor_id")
    public String vendor_id;
    @SerializedName("vendor_name")
    public String vendor_name;
    @SerializedName("reference_number")
    public String reference_number;
    @SerializedName("status")
    public String status;
    @SerializedName("status_formatted")
    public String status_formatted;
    /**
     * date and date_formatted are both kept as plain strings, and nothing here parses either one.
     */
    @SerializedName("date")
    public String date;
    @SerializedName("date_formatted")
    public String date_formatted;
    /**
     * due_days is a string rather than a number, so any arithmetic on it needs parsing first.
     */
    @SerializedName("due_days")
    public String due_days;
    @SerializedName("total_formatted")
    public String total_formatted;
    /**
     * balance is a boxed Double, so a response without a balance key leaves it null rather than
     * 0.0. Callers that unbox it must check for null first.
     */
    @SerializedName("balance")
    public Double balance;
    @SerializedName("balance_formatted")
    public String balance_formatted;
    @SerializedName("billable_amount_formatted")
    public String billable_amount_formatted;

    public String getBill_id() {
        return bill_id;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public String getBill_number() {
        return bill_number;
    }

    public void setBill_number(String bill_number) {
        this.bill_number = bill_number;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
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

    public String getDue_days() {
        return due_days;
    }

    public void setDue_days(String due_days) {
        this.due_days = due_days;
    }

    public String getTotal_formatted() {
        return total_formatted;
    }

    public void setTotal_formatted(String total_formatted) {
        this.total_formatted = total_formatted;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getBalance_formatted() {
        return balance_formatted;
    }

    public void setBalance_formatted(String balance_formatted) {
        this.balance_formatted = balance_formatted;
    }

    public String getBillable_amount_formatted() {
        return billable_amount_formatted;
    }

    public void setBillable_amount_formatted(String billable_amount_formatted) {
        this.billable_amount_formatted = billable_amount_formatted;
    }

    /** The bill's contact is its vendor. */
    public String getContact_name() {
        return vendor_name;
    }

    // The bill as the payment screens list it: its due date and amount, its purchase orders, and
    // what the payment applies to it and withholds as tax.
    @SerializedName("due_date_formatted")
    public String due_date_formatted;

    @SerializedName("balance_formatted")
    public String amount_due_formatted;

    /**
     * Filled from a JSON array of strings. When the response has no such key, Gson leaves it null
     * rather than an empty list.
     */
    @SerializedName("purchaseorder_numbers")
    public java.util.ArrayList<String> purchaseorder_numbers;

    /**
     * amount_applied is a primitive double, so it stays 0.0 when the key is absent. Unlike
     * balance, it cannot tell a missing value from zero.
     */
    @SerializedName("amount_applied")
    public double amount_applied;

    /**
     * Kept as a string, not as a number like amount_applied beside it.
     */
    @SerializedName("tax_amount_withheld")
    public String tax_amount_withheld;

    public String getDue_date_formatted() {
        return due_date_formatted;
    }

    public String getAmount_due_formatted() {
        return amount_due_formatted;
    }

    public java.util.ArrayList<String> getPurchaseorder_numbers() {
        return purchaseorder_numbers;
    }

    public double getAmount_applied() {
        return amount_applied;
    }

    public String getTax_amount_withheld() {
        return tax_amount_withheld;
    }
}
